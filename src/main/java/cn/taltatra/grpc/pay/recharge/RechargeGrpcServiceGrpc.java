package cn.taltatra.grpc.pay.recharge;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.a.b;
import io.grpc.a_2;
import io.grpc.b.a;
import io.grpc.b.c;
import io.grpc.b.d;
import io.grpc.b_2;

public class RechargeGrpcServiceGrpc {

    /**
     * This exact name is part of METHOD_RECHARGE and is also what bindService registers, so client
     * and server only match when both use this string unchanged.
     */
    public static final String SERVICE_NAME = "cn.taltatra.grpc.pay.recharge.RechargeGrpcService";

    // Static method descriptors that strictly reflect the proto.
    public static final MethodDescriptor<RechargeRequest,
            RechargeResponse> METHOD_RECHARGE =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "recharge"),
                    b.a(RechargeRequest.getDefaultInstance()),
                    b.a(RechargeResponse.getDefaultInstance()));

    /**
     * Holds only the service constants and the stub factories, so it is never instantiated.
     */
    private RechargeGrpcServiceGrpc() {
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static RechargeGrpcServiceStub newStub(b_2 channel) {
        // Every stub made here shares the given channel and starts with the default call options.
        return new RechargeGrpcServiceStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static RechargeGrpcServiceBlockingStub newBlockingStub(
            b_2 channel) {
        return new RechargeGrpcServiceBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static RechargeGrpcServiceFutureStub newFutureStub(
            b_2 channel) {
        return new RechargeGrpcServiceFutureStub(channel);
    }

    /**
     * <pre>
     * 用戶充值
     * </pre>
     */
    public static interface RechargeGrpcService {

        public void recharge(RechargeRequest request,
                             d<RechargeResponse> responseObserver);
    }

    public static interface RechargeGrpcServiceBlockingClient {

        /**
         * <pre>
         * 用戶充值
         * </pre>
         */
        public RechargeResponse recharge(RechargeRequest request);
    }

    /**
     * <pre>
     * 用戶充值
     * </pre>
     */
    public static interface RechargeGrpcServiceFutureClient {

        public ListenableFuture<RechargeResponse> recharge(
                RechargeRequest request);
    }

    public static class RechargeGrpcServiceStub extends a<RechargeGrpcServiceStub>
            implements RechargeGrpcService {
        private RechargeGrpcServiceStub(b_2 channel) {
            super(channel);
        }

        private RechargeGrpcServiceStub(b_2 channel,
                                        a_2 callOptions) {
            super(channel, callOptions);
        }

        /**
         * Each stub rebuilds itself as its own type, so changing call options keeps a blocking,
         * future or async stub in the same form.
         */
        @Override
        protected RechargeGrpcServiceStub build(b_2 channel,
                                                a_2 callOptions) {
            return new RechargeGrpcServiceStub(channel, callOptions);
        }

        /**
         * Returns without a result; the response or error reaches the caller only through
         * responseObserver.
         */
        @Override
        public void recharge(RechargeRequest request,
                             d<RechargeResponse> responseObserver) {
            io.grpc.b.b.a(
                    getChannel().a(METHOD_RECHARGE, getCallOptions()), request, responseObserver);
        }
    }

    public static class RechargeGrpcServiceBlockingStub extends a<RechargeGrpcServiceBlockingStub>
            implements RechargeGrpcServiceBlockingClient {
        private RechargeGrpcServiceBlockingStub(b_2 channel) {
            super(channel);
        }

        private RechargeGrpcServiceBlockingStub(b_2 channel,
                                                a_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected RechargeGrpcServiceBlockingStub build(b_2 channel,
                                                        a_2 callOptions) {
            return new RechargeGrpcServiceBlockingStub(channel, callOptions);
        }

        /**
         * Returns the single response directly, so the calling thread waits for the whole call.
         */
        @Override
        public RechargeResponse recharge(RechargeRequest request) {
            return io.grpc.b.b.a(
                    getChannel().a(METHOD_RECHARGE, getCallOptions()), request);
        }
    }

    public static class RechargeGrpcServiceFutureStub extends a<RechargeGrpcServiceFutureStub>
            implements RechargeGrpcServiceFutureClient {
        private RechargeGrpcServiceFutureStub(b_2 channel) {
            super(channel);
        }

        private RechargeGrpcServiceFutureStub(b_2 channel,
                                              a_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected RechargeGrpcServiceFutureStub build(b_2 channel,
                                                      a_2 callOptions) {
            return new RechargeGrpcServiceFutureStub(channel, callOptions);
        }

        /**
         * Returns a future that holds the single response, so the caller is not held up while the
         * call runs.
         */
        @Override
        public ListenableFuture<RechargeResponse> recharge(
                RechargeRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_RECHARGE, getCallOptions()), request);
        }
    }

    public static io.grpc.q bindService(
            final RechargeGrpcService serviceImpl) {
        return io.grpc.q.a(SERVICE_NAME)
                .a(
                        METHOD_RECHARGE,
                        c.a(
                                new c.c_2<
                                        RechargeRequest,
                                        RechargeResponse>() {
                                    @Override
                                    public void invoke(
                                            RechargeRequest request,
                                            d<RechargeResponse> responseObserver) {
                                        // Each incoming call is passed straight to serviceImpl
                                        // with the same observer, so the implementation must
                                        // itself complete or fail that observer, or the call never
                                        // finishes.
                                        serviceImpl.recharge(request, responseObserver);
                                    }
                                })).a();
    }
}
