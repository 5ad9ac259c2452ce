/*
 * Defines the client and server bindings for one unary call, reward, which takes a RewardRequest
 * and returns a RewardResponse. Each of the three client stubs wraps a Channel and sends
 * METHOD_REWARD with its own CallOptions. They differ only in how the result comes back: through a
 * StreamObserver, as a blocking return value, or as a ListenableFuture. On the server side,
 * bindService routes incoming calls for that method to a RewardGrpcService implementation. Beyond
 * the channel and options each stub carries, nothing here holds mutable state.
 */
package cn.taltatra.grpc.pay.reward;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;

public class RewardGrpcServiceGrpc {

    private RewardGrpcServiceGrpc() {}

    /**
     * The method descriptor below repeats this literal instead of referencing the constant, so
     * renaming the service means changing both places to keep them equal.
     */
    public static final String SERVICE_NAME = "cn.taltatra.grpc.pay.reward.RewardGrpcService";


    // Static method descriptors that strictly reflect the proto.
    public static final
    MethodDescriptor<RewardRequest, RewardResponse> METHOD_REWARD =
            io.grpc.MethodDescriptor.create(io.grpc.MethodDescriptor.MethodType.UNARY,
                    io.grpc.MethodDescriptor.generateFullMethodName(
                            "cn.taltatra.grpc.pay.reward.RewardGrpcService", "reward"),
                    ProtoUtils.marshaller(RewardRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(RewardResponse.getDefaultInstance()));


    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static RewardGrpcServiceStub newStub(Channel channel) {
        // Each call builds a new stub over the caller's channel with default call options; nothing
        // is cached, and the channel stays owned by the caller.
        return new RewardGrpcServiceStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static RewardGrpcServiceBlockingStub newBlockingStub(
            Channel channel) {
        // The stub holds only the channel and options, so one instance can be shared and reused
        // for many calls.
        return new RewardGrpcServiceBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static RewardGrpcServiceFutureStub newFutureStub(
            Channel channel) {
        // Also a fresh instance per call; deadlines or other options are added afterwards through
        // the stub's with methods.
        return new RewardGrpcServiceFutureStub(channel);
    }

    /**
     * <pre>
     * 打赏
     * </pre>
     */
    public static interface RewardGrpcService {

        /**
         * <pre>
         * 打赏支付
         * </pre>
         */
        public void reward(RewardRequest request,
                           StreamObserver<RewardResponse> responseObserver);
    }

    /**
     * Synchronous counterpart of RewardGrpcService, where reward hands back the response directly
     * instead of through an observer.
     */
    public static interface RewardGrpcServiceBlockingClient {

        /**
         * <pre>
         * 打赏支付
         * </pre>
         */
        public RewardResponse reward(RewardRequest request);
    }

    /**
     * Asynchronous variant whose future completes once the single response or an error arrives.
     */
    public static interface RewardGrpcServiceFutureClient {

        /**
         * <pre>
         * 打赏支付
         * </pre>
         */
        public ListenableFuture<RewardResponse> reward(
                RewardRequest request);
    }

    /**
     * AbstractStub's with methods, such as a deadline or call options, call build to get a new
     * instance, so configured options travel with each copy rather than changing this one.
     */
    public static class RewardGrpcServiceStub extends AbstractStub<RewardGrpcServiceStub>
            implements RewardGrpcService {
        /**
         * Private, so instances come only from newStub or build.
         */
        private RewardGrpcServiceStub(Channel channel) {
            super(channel);
        }

        private RewardGrpcServiceStub(Channel channel,
                                      CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        protected RewardGrpcServiceStub build(Channel channel,
                                              CallOptions callOptions) {
            return new RewardGrpcServiceStub(channel, callOptions);
        }

        @java.lang.Override
        public void reward(RewardRequest request,
                           StreamObserver<RewardResponse> responseObserver) {
            // Returns at once; the single response and completion, or an error, are delivered to
            // responseObserver, and a new ClientCall is created per invocation with the stub's
            // current options.
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_REWARD, getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Blocking stub: the calling thread waits for each reward call to finish.
     */
    public static class RewardGrpcServiceBlockingStub extends AbstractStub<RewardGrpcServiceBlockingStub>
            implements RewardGrpcServiceBlockingClient {
        private RewardGrpcServiceBlockingStub(Channel channel) {
            super(channel);
        }

        private RewardGrpcServiceBlockingStub(Channel channel,
                                              CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        protected RewardGrpcServiceBlockingStub build(Channel channel,
                                                      CallOptions callOptions) {
            return new RewardGrpcServiceBlockingStub(channel, callOptions);
        }

        @java.lang.Override
        public RewardResponse reward(RewardRequest request) {
            // Blocks until the server answers; a failed call surfaces as a StatusRuntimeException
            // instead of a return value.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_REWARD, getCallOptions()), request);
        }
    }

    /**
     * Future stub, built and copied the same way as the other two stubs.
     */
    public static class RewardGrpcServiceFutureStub extends AbstractStub<RewardGrpcServiceFutureStub>
            implements RewardGrpcServiceFutureClient {
        private RewardGrpcServiceFutureStub(Channel channel) {
            super(channel);
        }

        private RewardGrpcServiceFutureStub(Channel channel,
                                            CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        protected RewardGrpcServiceFutureStub build(Channel channel,
                                                    CallOptions callOptions) {
            return new RewardGrpcServiceFutureStub(channel, callOptions);
        }

        @java.lang.Override
        public ListenableFuture<RewardResponse> reward(
                RewardRequest request) {
            // Returns immediately; the future fails with the call's status if the call fails, and
            // cancelling the future cancels the call.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_REWARD, getCallOptions()), request);
        }
    }

    /**
     * Produces the definition a server registers; serviceImpl is invoked for every incoming reward
     * call and must finish the observer with onNext then onCompleted, or with onError, or the
     * client call never completes.
     */
    public static ServerServiceDefinition bindService(
            final RewardGrpcService serviceImpl) {
        return ServerServiceDefinition.builder(SERVICE_NAME)
                .addMethod(
                        METHOD_REWARD,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        RewardRequest,
                                        RewardResponse>() {
                                    public void invoke(
                                            RewardRequest request,
                                            StreamObserver<RewardResponse> responseObserver) {
                                        // Delegates as is; the adapter adds no checks of its own.
                                        serviceImpl.reward(request, responseObserver);
                                    }
                                })).build();
    }
}
