/*
 * Defines the client and server plumbing for one unary gRPC method, recharge, which sends one
 * RechargeRequest and gets back one RechargeResponse. METHOD_RECHARGE ties the full method name to
 * protobuf marshallers for both messages. Each of the three client stubs (callback, blocking and
 * future) opens a new call on its channel with that descriptor and its own CallOptions. On the
 * server side, bindService registers the same descriptor and forwards each incoming request to the
 * supplied RechargeGrpcService implementation. Stubs are obtained only through the newStub,
 * newBlockingStub and newFutureStub factories because their constructors are private.
 */
package cn.taltatra.grpc.pay.recharge;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;

public class RechargeGrpcServiceGrpc {

    /**
     * Prefixes the method path, so servers and clients must agree on it exactly; a call to a name
     * no server registered fails with UNIMPLEMENTED.
     */
    public static final String SERVICE_NAME = "cn.taltatra.grpc.pay.recharge.RechargeGrpcService";

    // Static method descriptors that strictly reflect the proto.
    public static final MethodDescriptor<RechargeRequest,
            RechargeResponse> METHOD_RECHARGE =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "recharge"),
                    ProtoUtils.marshaller(RechargeRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(RechargeResponse.getDefaultInstance()));

    /**
     * Holds only static members and nested types, so it is never instantiated.
     */
    private RechargeGrpcServiceGrpc() {
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static RechargeGrpcServiceStub newStub(Channel channel) {
        // Each call makes a fresh stub with default CallOptions; copies with a deadline or other
        // options come from AbstractStub's with-methods, which go through build.
        return new RechargeGrpcServiceStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static RechargeGrpcServiceBlockingStub newBlockingStub(
            Channel channel) {
        return new RechargeGrpcServiceBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static RechargeGrpcServiceFutureStub newFutureStub(
            Channel channel) {
        return new RechargeGrpcServiceFutureStub(channel);
    }

    /**
     * <pre>
     * 用戶充值
     * </pre>
     */
    public static interface RechargeGrpcService {

        /**
         * Implementations must end each call on responseObserver, either with onNext followed by
         * onCompleted or with onError; the async client stub implements the same signature.
         */
        public void recharge(RechargeRequest request,
                             StreamObserver<RechargeResponse> responseObserver);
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

    public static class RechargeGrpcServiceStub extends AbstractStub<RechargeGrpcServiceStub>
            implements RechargeGrpcService {
        private RechargeGrpcServiceStub(Channel channel) {
            super(channel);
        }

        private RechargeGrpcServiceStub(Channel channel,
                                        CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this when an options variant is requested, such as one with a
         * deadline, so the copy keeps this stub type and reuses the same channel.
         */
        @Override
        protected RechargeGrpcServiceStub build(Channel channel,
                                                CallOptions callOptions) {
            return new RechargeGrpcServiceStub(channel, callOptions);
        }

        @Override
        public void recharge(RechargeRequest request,
                             StreamObserver<RechargeResponse> responseObserver) {
            // Returns as soon as the call starts; the response or the failure arrives later
            // through responseObserver.
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_RECHARGE, getCallOptions()), request, responseObserver);
        }
    }

    public static class RechargeGrpcServiceBlockingStub extends AbstractStub<RechargeGrpcServiceBlockingStub>
            implements RechargeGrpcServiceBlockingClient {
        private RechargeGrpcServiceBlockingStub(Channel channel) {
            super(channel);
        }

        private RechargeGrpcServiceBlockingStub(Channel channel,
                                                CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected RechargeGrpcServiceBlockingStub build(Channel channel,
                                                        CallOptions callOptions) {
            return new RechargeGrpcServiceBlockingStub(channel, callOptions);
        }

        @Override
        public RechargeResponse recharge(RechargeRequest request) {
            // Blocks the calling thread until the server answers; a failed call throws
            // StatusRuntimeException instead of returning a value.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_RECHARGE, getCallOptions()), request);
        }
    }

    public static class RechargeGrpcServiceFutureStub extends AbstractStub<RechargeGrpcServiceFutureStub>
            implements RechargeGrpcServiceFutureClient {
        private RechargeGrpcServiceFutureStub(Channel channel) {
            super(channel);
        }

        private RechargeGrpcServiceFutureStub(Channel channel,
                                              CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected RechargeGrpcServiceFutureStub build(Channel channel,
                                                      CallOptions callOptions) {
            return new RechargeGrpcServiceFutureStub(channel, callOptions);
        }

        @Override
        public ListenableFuture<RechargeResponse> recharge(
                RechargeRequest request) {
            // The future completes with the response or fails with the call's status, and
            // cancelling it cancels the call.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_RECHARGE, getCallOptions()), request);
        }
    }

    public static io.grpc.ServerServiceDefinition bindService(
            final RechargeGrpcService serviceImpl) {
        // Adapts the unary handler so that each request on METHOD_RECHARGE under SERVICE_NAME
        // reaches serviceImpl together with the observer that sends its reply.
        return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
                .addMethod(
                        METHOD_RECHARGE,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        RechargeRequest,
                                        RechargeResponse>() {
                                    @Override
                                    public void invoke(
                                            RechargeRequest request,
                                            StreamObserver<RechargeResponse> responseObserver) {
                                        // One serviceImpl instance serves every call, so it has to
                                        // handle concurrent invocations.
                                        serviceImpl.recharge(request, responseObserver);
                                    }
                                })).build();
    }
}
