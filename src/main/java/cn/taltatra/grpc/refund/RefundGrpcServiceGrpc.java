package cn.taltatra.grpc.refund;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.a.b;
import io.grpc.a_2;
import io.grpc.b.a;
import io.grpc.b.c;
import io.grpc.b.d;
import io.grpc.b_2;
import io.grpc.q;

/**
 * The three stubs all send through METHOD_REFUND with the stub's own call options, so they differ
 * only in how the caller receives the response.
 */
public class RefundGrpcServiceGrpc {


    public static RefundGrpcServiceStub newStub(b_2 channel) {
        return new RefundGrpcServiceStub(channel);
    }

  
    public static RefundGrpcServiceBlockingStub newBlockingStub(
            b_2 channel) {
        return new RefundGrpcServiceBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static RefundGrpcServiceFutureStub newFutureStub(
            b_2 channel) {
        return new RefundGrpcServiceFutureStub(channel);
    }


    /**
     * Holds only static members and nested types; no instances are created.
     */
    private RefundGrpcServiceGrpc() {}

    public static final String SERVICE_NAME = "cn.taltatra.grpc.refund.RefundGrpcService";

    /**
     * Unary method: one RefundRequest in, one RefundResponse out. The service and method names
     * here must match the ones registered in bindService, or clients and server will not find each
     * other.
     */
    public static final MethodDescriptor<RefundRequest, RefundResponse> METHOD_REFUND =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(
                            "cn.taltatra.grpc.refund.RefundGrpcService", "refund"),
                    b.a(RefundRequest.getDefaultInstance()),
                    b.a(RefundResponse.getDefaultInstance()));



    public static q bindService(
            final RefundGrpcService serviceImpl) {
        // This literal repeats SERVICE_NAME and the name in METHOD_REFUND; change all three
        // together.
        return q.a("cn.taltatra.grpc.refund.RefundGrpcService")
                .a(
                        METHOD_REFUND,
                        c.a(
                                new c.c_2<RefundRequest, RefundResponse>() {
                                    @Override
                                    public void invoke(
                                            RefundRequest request,
                                            d<RefundResponse> responseObserver) {
                                        // The whole response is left to the implementation;
                                        // nothing here answers the call for it.
                                        serviceImpl.refund(request, responseObserver);
                                    }
                                }))
                .a();
    }

    public static interface RefundGrpcServiceFutureClient {

        public com.google.common.util.concurrent.ListenableFuture<RefundResponse> refund(
                RefundRequest request);
    }

    public static interface RefundGrpcService {

        public void refund(RefundRequest request,
                           d<RefundResponse> responseObserver);
    }

    public static interface RefundGrpcServiceBlockingClient {

        public RefundResponse refund(RefundRequest request);
    }

    public static class RefundGrpcServiceStub extends a<RefundGrpcServiceStub>
            implements RefundGrpcService {

        private RefundGrpcServiceStub(b_2 channel) {
            super(channel);
        }

        private RefundGrpcServiceStub(b_2 channel,
                                      a_2 callOptions) {
            super(channel, callOptions);
        }

        /**
         * Returns a fresh stub with the given call options; the current stub keeps its own
         * options.
         */
        @Override
        protected RefundGrpcServiceStub build(b_2 channel,
                                              a_2 callOptions) {
            return new RefundGrpcServiceStub(channel, callOptions);
        }

        @Override
        public void refund(RefundRequest request,
                           d<RefundResponse> responseObserver) {
            // Asynchronous form: results go to responseObserver, and the method returns without
            // waiting.
            io.grpc.b.b.a(
                    getChannel().a(METHOD_REFUND, getCallOptions()), request, responseObserver);
        }
    }

    public static class RefundGrpcServiceBlockingStub extends a<RefundGrpcServiceBlockingStub>
            implements RefundGrpcServiceBlockingClient {

        private RefundGrpcServiceBlockingStub(b_2 channel) {
            super(channel);
        }

        private RefundGrpcServiceBlockingStub(b_2 channel,
                                              a_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected RefundGrpcServiceBlockingStub build(b_2 channel,
                                                      a_2 callOptions) {
            return new RefundGrpcServiceBlockingStub(channel, callOptions);
        }

        @Override
        public RefundResponse refund(RefundRequest request) {
            // Blocking form: the calling thread waits until the response arrives.
            return io.grpc.b.b.a(
                    getChannel().a(METHOD_REFUND, getCallOptions()), request);
        }
    }

    public static class RefundGrpcServiceFutureStub extends a<RefundGrpcServiceFutureStub>
            implements RefundGrpcServiceFutureClient {

        private RefundGrpcServiceFutureStub(b_2 channel) {
            super(channel);
        }

        private RefundGrpcServiceFutureStub(b_2 channel,
                                            a_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected RefundGrpcServiceFutureStub build(b_2 channel,
                                                    a_2 callOptions) {
            return new RefundGrpcServiceFutureStub(channel, callOptions);
        }

        @Override
        public ListenableFuture<RefundResponse> refund(
                RefundRequest request) {
            // Future form: returns at once, and the response is read from the future.
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_REFUND, getCallOptions()), request);
        }
    }
    
}
