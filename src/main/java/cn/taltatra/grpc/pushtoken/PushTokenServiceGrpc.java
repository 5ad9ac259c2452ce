/*
 * Defines the gRPC contract for three unary push-token calls and the client and server glue around
 * it. Each call is described once by a static MethodDescriptor that joins the service name with a
 * method name and uses protobuf marshallers built from each message's default instance. Three stub
 * flavours wrap a Channel: callback-based, blocking and ListenableFuture-based. Each stub opens a
 * fresh ClientCall per invocation from the shared descriptor and its own CallOptions. On the
 * server side, bindService registers the same descriptors and routes each incoming request to a
 * PushTokenService implementation. Client and server therefore agree only through these shared
 * descriptors.
 */
package cn.taltatra.grpc.pushtoken;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;

/**
 * Static holder only; the private constructor blocks instantiation.
 */
public class PushTokenServiceGrpc {

    private PushTokenServiceGrpc() {
    }

    /**
     * Joined with a method name by generateFullMethodName, e.g.
     * "cn.taltatra.grpc.pushtoken.PushTokenService/registerDevicePushToken", the path clients send
     * and the server routes on.
     */
    public static final String SERVICE_NAME = "cn.taltatra.grpc.pushtoken.PushTokenService";

    // Static method descriptors that strictly reflect the proto.
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest, cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse> METHOD_REGISTER_DEVICE_PUSH_TOKEN = MethodDescriptor
            .create(io.grpc.MethodDescriptor.MethodType.UNARY, MethodDescriptor
                    .generateFullMethodName(SERVICE_NAME,
                            "registerDevicePushToken"),
                    ProtoUtils
                            .marshaller(cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest.getDefaultInstance()),
                    ProtoUtils
                            .marshaller(cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse.getDefaultInstance()));
    /**
     * UNARY means exactly one request and one response per call; the marshallers parse wire bytes
     * back into these message types.
     */
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest, cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse> METHOD_REGISTER_MEMBER_PUSH_TOKEN = io.grpc.MethodDescriptor
            .create(io.grpc.MethodDescriptor.MethodType.UNARY, MethodDescriptor
                    .generateFullMethodName(SERVICE_NAME,
                            "registerMemberPushToken"),
                    ProtoUtils
                            .marshaller(cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest.getDefaultInstance()),
                    ProtoUtils
                            .marshaller(cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse.getDefaultInstance()));
    /**
     * Same construction as the other two descriptors; the method name string must match the server
     * side exactly or calls fail as unimplemented.
     */
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest, cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse> METHOD_UN_REGISTER_PUSH_TOKEN = io.grpc.MethodDescriptor
            .create(io.grpc.MethodDescriptor.MethodType.UNARY, MethodDescriptor
                    .generateFullMethodName(SERVICE_NAME,
                            "unRegisterPushToken"),
                    ProtoUtils
                            .marshaller(cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest.getDefaultInstance()),
                    ProtoUtils
                            .marshaller(cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse.getDefaultInstance()));

    /**
     * Asynchronous stub: calls return at once and results arrive through the StreamObserver passed
     * in.
     */
    public static PushTokenServiceStub newStub(Channel channel) {
        return new PushTokenServiceStub(channel);
    }

    /**
     * Blocking stub: the calling thread waits until the response or an error arrives.
     */
    public static PushTokenServiceBlockingStub newBlockingStub(Channel channel) {
        return new PushTokenServiceBlockingStub(
                channel);
    }

    /**
     * Future stub: each call returns a ListenableFuture that completes with the response or fails
     * with the call's error.
     */
    public static PushTokenServiceFutureStub newFutureStub(Channel channel) {
        return new PushTokenServiceFutureStub(
                channel);
    }

    /**
     * Implemented by server-side handlers and by the async client stub; an implementation answers
     * through responseObserver, normally onNext then onCompleted, or onError on failure.
     */
    public static interface PushTokenService {

        public void registerDevicePushToken(cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request,
                io.grpc.stub.StreamObserver<cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse> responseObserver);

        public void registerMemberPushToken(cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request,
                io.grpc.stub.StreamObserver<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse> responseObserver);

        public void unRegisterPushToken(cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request,
                io.grpc.stub.StreamObserver<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse> responseObserver);
    }

    /**
     * Synchronous client view: each method returns the response directly instead of using an
     * observer.
     */
    public static interface PushTokenServiceBlockingClient {

        public cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse registerDevicePushToken(cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request);

        public cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse registerMemberPushToken(cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request);

        public cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse unRegisterPushToken(cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request);
    }

    /**
     * Client view whose methods hand back ListenableFutures, letting callers attach listeners or
     * combine results.
     */
    public static interface PushTokenServiceFutureClient {

        public ListenableFuture<cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse> registerDevicePushToken(
                cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request);

        public ListenableFuture<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse> registerMemberPushToken(
                cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request);

        public ListenableFuture<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse> unRegisterPushToken(
                cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request);
    }

    /**
     * AbstractStub keeps the Channel and CallOptions; its with-methods such as a deadline setter
     * produce a new stub through build rather than changing this one.
     */
    public static class PushTokenServiceStub extends AbstractStub<PushTokenServiceStub>
            implements PushTokenService {
        private PushTokenServiceStub(Channel channel) {
            super(channel);
        }

        private PushTokenServiceStub(Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Called by AbstractStub when options change; it must return this concrete type so chained
         * calls keep the stub's own methods.
         */
        @Override
        protected PushTokenServiceStub build(Channel channel,
                CallOptions callOptions) {
            return new PushTokenServiceStub(channel,
                    callOptions);
        }

        /**
         * Each invocation opens a new ClientCall carrying this stub's CallOptions; asyncUnaryCall
         * sends the request, half-closes and delivers the single response or the error to
         * responseObserver.
         */
        @Override
        public void registerDevicePushToken(cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request,
                io.grpc.stub.StreamObserver<cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel()
                            .newCall(METHOD_REGISTER_DEVICE_PUSH_TOKEN,
                                    getCallOptions()),
                    request, responseObserver);
        }

        /**
         * Same pattern, bound to the member-token descriptor.
         */
        @Override
        public void registerMemberPushToken(cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request,
                io.grpc.stub.StreamObserver<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel()
                            .newCall(METHOD_REGISTER_MEMBER_PUSH_TOKEN,
                                    getCallOptions()),
                    request, responseObserver);
        }

        /**
         * Same pattern, bound to the unregister descriptor.
         */
        @Override
        public void unRegisterPushToken(cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request,
                io.grpc.stub.StreamObserver<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel()
                            .newCall(METHOD_UN_REGISTER_PUSH_TOKEN,
                                    getCallOptions()),
                    request, responseObserver);
        }
    }

    /**
     * Blocking variant; options changed through AbstractStub's with-methods, such as a deadline,
     * apply to every call made on the new stub.
     */
    public static class PushTokenServiceBlockingStub extends AbstractStub<PushTokenServiceBlockingStub>
            implements PushTokenServiceBlockingClient {
        private PushTokenServiceBlockingStub(Channel channel) {
            super(channel);
        }

        private PushTokenServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PushTokenServiceBlockingStub build(Channel channel,
                CallOptions callOptions) {
            return new PushTokenServiceBlockingStub(channel, callOptions);
        }

        /**
         * blockingUnaryCall waits for completion; a non-OK status surfaces as a
         * StatusRuntimeException instead of a returned value.
         */
        @Override
        public cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse registerDevicePushToken(cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel()
                    .newCall(METHOD_REGISTER_DEVICE_PUSH_TOKEN, getCallOptions()), request);
        }

        /**
         * Same blocking pattern for the member-token call.
         */
        @Override
        public cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse registerMemberPushToken(cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel()
                    .newCall(METHOD_REGISTER_MEMBER_PUSH_TOKEN, getCallOptions()), request);
        }

        /**
         * Same blocking pattern for the unregister call.
         */
        @Override
        public cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse unRegisterPushToken(cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel()
                    .newCall(METHOD_UN_REGISTER_PUSH_TOKEN, getCallOptions()), request);
        }
    }

    /**
     * Future variant; the returned futures carry the outcome instead of an observer.
     */
    public static class PushTokenServiceFutureStub extends AbstractStub<PushTokenServiceFutureStub>
            implements PushTokenServiceFutureClient {
        private PushTokenServiceFutureStub(Channel channel) {
            super(channel);
        }

        private PushTokenServiceFutureStub(Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PushTokenServiceFutureStub build(Channel channel,
                CallOptions callOptions) {
            return new PushTokenServiceFutureStub(channel,
                    callOptions);
        }

        /**
         * futureUnaryCall starts the call and returns immediately; cancelling the returned future
         * cancels the underlying call.
         */
        @Override
        public ListenableFuture<cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse> registerDevicePushToken(
                cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_REGISTER_DEVICE_PUSH_TOKEN,
                            getCallOptions()),
                    request);
        }

        /**
         * Same future pattern for the member-token call.
         */
        @Override
        public ListenableFuture<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse> registerMemberPushToken(
                cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_REGISTER_MEMBER_PUSH_TOKEN,
                            getCallOptions()),
                    request);
        }

        /**
         * Same future pattern for the unregister call.
         */
        @Override
        public ListenableFuture<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse> unRegisterPushToken(
                cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_UN_REGISTER_PUSH_TOKEN,
                            getCallOptions()),
                    request);
        }
    }

    /**
     * Builds the server definition under SERVICE_NAME with one handler per descriptor; the result
     * is what gets registered with a gRPC server. asyncUnaryCall waits for the single request
     * before calling invoke, and the implementation must complete the observer or the client call
     * stays open.
     */
    public static ServerServiceDefinition bindService(
            final PushTokenService serviceImpl) {
        return ServerServiceDefinition.builder(SERVICE_NAME).addMethod(
                METHOD_REGISTER_DEVICE_PUSH_TOKEN,
                ServerCalls
                        .asyncUnaryCall(new ServerCalls.UnaryMethod<cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest, cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse>() {
                            // Passes the request and observer straight to the implementation,
                            // adding no checks or error handling of its own.
                            @Override
                            public void invoke(
                                    cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request,
                                    io.grpc.stub.StreamObserver<cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse> responseObserver) {
                                serviceImpl
                                        .registerDevicePushToken(
                                                request,
                                                responseObserver);
                            }
                        }))
                .addMethod(
                        METHOD_REGISTER_MEMBER_PUSH_TOKEN,
                        ServerCalls
                                .asyncUnaryCall(new ServerCalls.UnaryMethod<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest, cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse>() {
                                    // Routes the member-token request to the implementation
                                    // unchanged.
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request,
                                            io.grpc.stub.StreamObserver<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse> responseObserver) {
                                        serviceImpl
                                                .registerMemberPushToken(
                                                        request,
                                                        responseObserver);
                                    }
                                }))
                .addMethod(
                        METHOD_UN_REGISTER_PUSH_TOKEN,
                        ServerCalls
                                .asyncUnaryCall(new ServerCalls.UnaryMethod<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest, cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse>() {
                                    // Routes the unregister request to the implementation
                                    // unchanged; build() then freezes the three-method definition.
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request,
                                            io.grpc.stub.StreamObserver<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse> responseObserver) {
                                        serviceImpl
                                                .unRegisterPushToken(
                                                        request,
                                                        responseObserver);
                                    }
                                })).build();
    }
}
