/*
 * Defines the client and server bindings for one unary RPC, refund, which takes a RefundRequest
 * and yields a RefundResponse. METHOD_REFUND binds the full method name to protobuf marshallers
 * for both messages. Each of the three stubs opens a call on its Channel with that descriptor and
 * its own CallOptions; they differ only in how the reply arrives: through a StreamObserver, as a
 * return value after blocking, or as a ListenableFuture. On the server side, bindService sends
 * incoming calls for that descriptor to a RefundGrpcService implementation.
 */
package cn.taltatra.grpc.refund;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;

public class RefundGrpcServiceGrpc {


    /**
     * The async stub returns at once, and the response or error goes to the caller's
     * StreamObserver.
     */
    public static RefundGrpcServiceStub newStub(Channel channel) {
        return new RefundGrpcServiceStub(channel);
    }

  
    /**
     * The blocking stub's refund holds the calling thread until the response arrives or the call
     * fails.
     */
    public static RefundGrpcServiceBlockingStub newBlockingStub(
            Channel channel) {
        return new RefundGrpcServiceBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static RefundGrpcServiceFutureStub newFutureStub(
            Channel channel) {
        return new RefundGrpcServiceFutureStub(channel);
    }


    /**
     * The private constructor stops instantiation, so the class is reached only through its static
     * members.
     */
    private RefundGrpcServiceGrpc() {}

    public static final String SERVICE_NAME = "cn.taltatra.grpc.refund.RefundGrpcService";

    /**
     * UNARY means one request and one response per call. generateFullMethodName joins service and
     * method with a slash, giving "cn.taltatra.grpc.refund.RefundGrpcService/refund". Each
     * marshaller parses bytes using its message's default instance.
     */
    public static final MethodDescriptor<RefundRequest, RefundResponse> METHOD_REFUND =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(
                            "cn.taltatra.grpc.refund.RefundGrpcService", "refund"),
                    ProtoUtils.marshaller(RefundRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(RefundResponse.getDefaultInstance()));



    public static ServerServiceDefinition bindService(
            final RefundGrpcService serviceImpl) {
        // This literal repeats SERVICE_NAME and the service part of METHOD_REFUND's name, so a
        // rename must change all three together.
        return ServerServiceDefinition.builder("cn.taltatra.grpc.refund.RefundGrpcService")
                .addMethod(
                        METHOD_REFUND,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<RefundRequest, RefundResponse>() {
                                    @Override
                                    public void invoke(
                                            RefundRequest request,
                                            StreamObserver<RefundResponse> responseObserver) {
                                        // The implementation must end the call through
                                        // responseObserver, with onNext then onCompleted, or with
                                        // onError; otherwise the client never gets a reply.
                                        serviceImpl.refund(request, responseObserver);
                                    }
                                }))
                .build();
    }

    public static interface RefundGrpcServiceFutureClient {

        public com.google.common.util.concurrent.ListenableFuture<RefundResponse> refund(
                RefundRequest request);
    }

    /**
     * The async stub also implements this server-side contract, so either can be used where a
     * RefundGrpcService is expected.
     */
    public static interface RefundGrpcService {

        public void refund(RefundRequest request,
                           StreamObserver<RefundResponse> responseObserver);
    }

    public static interface RefundGrpcServiceBlockingClient {

        public RefundResponse refund(RefundRequest request);
    }

    public static class RefundGrpcServiceStub extends AbstractStub<RefundGrpcServiceStub>
            implements RefundGrpcService {

        private RefundGrpcServiceStub(Channel channel) {
            super(channel);
        }

        private RefundGrpcServiceStub(Channel channel,
                                      CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build when a withX method such as withDeadline is used, returning a
         * copy on the same channel with the changed CallOptions.
         */
        @Override
        protected RefundGrpcServiceStub build(Channel channel,
                                              CallOptions callOptions) {
            return new RefundGrpcServiceStub(channel, callOptions);
        }

        @Override
        public void refund(RefundRequest request,
                           StreamObserver<RefundResponse> responseObserver) {
            // Each invocation creates a fresh ClientCall carrying this stub's current CallOptions,
            // so one stub can issue many calls.
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_REFUND, getCallOptions()), request, responseObserver);
        }
    }

    public static class RefundGrpcServiceBlockingStub extends AbstractStub<RefundGrpcServiceBlockingStub>
            implements RefundGrpcServiceBlockingClient {

        private RefundGrpcServiceBlockingStub(Channel channel) {
            super(channel);
        }

        private RefundGrpcServiceBlockingStub(Channel channel,
                                              CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected RefundGrpcServiceBlockingStub build(Channel channel,
                                                      CallOptions callOptions) {
            return new RefundGrpcServiceBlockingStub(channel, callOptions);
        }

        @Override
        public RefundResponse refund(RefundRequest request) {
            // On a non-OK status this throws a StatusRuntimeException instead of returning a
            // response.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_REFUND, getCallOptions()), request);
        }
    }

    public static class RefundGrpcServiceFutureStub extends AbstractStub<RefundGrpcServiceFutureStub>
            implements RefundGrpcServiceFutureClient {

        private RefundGrpcServiceFutureStub(Channel channel) {
            super(channel);
        }

        private RefundGrpcServiceFutureStub(Channel channel,
                                            CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected RefundGrpcServiceFutureStub build(Channel channel,
                                                    CallOptions callOptions) {
            return new RefundGrpcServiceFutureStub(channel, callOptions);
        }

        @Override
        public ListenableFuture<RefundResponse> refund(
                RefundRequest request) {
            // The future completes with the response, or fails with the call's status if the call
            // does not succeed.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_REFUND, getCallOptions()), request);
        }
    }
    
}
