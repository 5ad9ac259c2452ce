package cn.taltatra.grpc.pushtoken;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.a.b;
import io.grpc.a_2;
import io.grpc.b.a;
import io.grpc.b.c;
import io.grpc.b_2;
import io.grpc.q;

/**
 * Holds the method descriptors, three client stub variants and the server binding for one service.
 * The class is never instantiated.
 */
public class PushTokenServiceGrpc {

    private PushTokenServiceGrpc() {
    }

    /**
     * Every method's full name starts with this string, and bindService registers its handlers
     * under it. Client and server must use the exact same value, or calls find no handler.
     */
    public static final String SERVICE_NAME = "cn.taltatra.grpc.pushtoken.PushTokenService";

    // Static method descriptors that strictly reflect the proto.
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest, cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse> METHOD_REGISTER_DEVICE_PUSH_TOKEN = MethodDescriptor
            .a(io.grpc.MethodDescriptor.MethodType.UNARY, MethodDescriptor
                    .a(SERVICE_NAME,
                            "registerDevicePushToken"),
                    b
                            .a(cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest.getDefaultInstance()),
                    b
                            .a(cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse.getDefaultInstance()));
    /**
     * The strings "registerDevicePushToken", "registerMemberPushToken" and "unRegisterPushToken"
     * are the wire names of the methods, and they differ from the constant names. Change them only
     * together with every peer, since a mismatch gives no handler. Each descriptor is typed by the
     * request and response classes whose default instances it is given. All three methods are
     * UNARY, so one request gets one response.
     */
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest, cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse> METHOD_REGISTER_MEMBER_PUSH_TOKEN = io.grpc.MethodDescriptor
            .a(io.grpc.MethodDescriptor.MethodType.UNARY, MethodDescriptor
                    .a(SERVICE_NAME,
                            "registerMemberPushToken"),
                    b
                            .a(cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest.getDefaultInstance()),
                    b
                            .a(cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse.getDefaultInstance()));
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest, cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse> METHOD_UN_REGISTER_PUSH_TOKEN = io.grpc.MethodDescriptor
            .a(io.grpc.MethodDescriptor.MethodType.UNARY, MethodDescriptor
                    .a(SERVICE_NAME,
                            "unRegisterPushToken"),
                    b
                            .a(cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest.getDefaultInstance()),
                    b
                            .a(cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse.getDefaultInstance()));

    /**
     * Each factory call makes a new stub around the given channel argument. Stubs from newStub,
     * newBlockingStub and newFutureStub differ only in how results come back.
     */
    public static PushTokenServiceStub newStub(b_2 channel) {
        return new PushTokenServiceStub(channel);
    }

    public static PushTokenServiceBlockingStub newBlockingStub(b_2 channel) {
        return new PushTokenServiceBlockingStub(
                channel);
    }

    public static PushTokenServiceFutureStub newFutureStub(b_2 channel) {
        return new PushTokenServiceFutureStub(
                channel);
    }

    /**
     * Server-side contract. Implementations give results through responseObserver, not a return
     * value. bindService routes each wire method to the matching method here.
     */
    public static interface PushTokenService {

        public void registerDevicePushToken(cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request,
                io.grpc.b.d<cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse> responseObserver);

        public void registerMemberPushToken(cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request,
                io.grpc.b.d<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse> responseObserver);

        public void unRegisterPushToken(cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request,
                io.grpc.b.d<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse> responseObserver);
    }

    /**
     * Client contract where each method returns the response object directly.
     */
    public static interface PushTokenServiceBlockingClient {

        public cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse registerDevicePushToken(cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request);

        public cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse registerMemberPushToken(cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request);

        public cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse unRegisterPushToken(cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request);
    }

    /**
     * Client contract where each method returns a ListenableFuture of the response, not the
     * response itself.
     */
    public static interface PushTokenServiceFutureClient {

        public ListenableFuture<cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse> registerDevicePushToken(
                cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request);

        public ListenableFuture<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse> registerMemberPushToken(
                cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request);

        public ListenableFuture<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse> unRegisterPushToken(
                cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request);
    }

    public static class PushTokenServiceStub extends a<PushTokenServiceStub>
            implements PushTokenService {
        private PushTokenServiceStub(b_2 channel) {
            super(channel);
        }

        private PushTokenServiceStub(b_2 channel,
                a_2 callOptions) {
            super(channel, callOptions);
        }

        /**
         * Returns a new stub of the same class with the given arguments, so a derived copy keeps
         * this class's methods. The constructors are private, so the factory methods and build are
         * the only ways to get an instance.
         */
        @Override
        protected PushTokenServiceStub build(b_2 channel,
                a_2 callOptions) {
            return new PushTokenServiceStub(channel,
                    callOptions);
        }

        @Override
        public void registerDevicePushToken(cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request,
                io.grpc.b.d<cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse> responseObserver) {
            // Call options are read on each call, not stored at construction. The options carried
            // by this stub instance are the ones that apply. The result reaches responseObserver
            // instead of being returned.
            io.grpc.b.b.a(getChannel()
                            .a(METHOD_REGISTER_DEVICE_PUSH_TOKEN,
                                    getCallOptions()),
                    request, responseObserver);
        }

        @Override
        public void registerMemberPushToken(cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request,
                io.grpc.b.d<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse> responseObserver) {
            io.grpc.b.b.a(getChannel()
                            .a(METHOD_REGISTER_MEMBER_PUSH_TOKEN,
                                    getCallOptions()),
                    request, responseObserver);
        }

        @Override
        public void unRegisterPushToken(cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request,
                io.grpc.b.d<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse> responseObserver) {
            io.grpc.b.b.a(getChannel()
                            .a(METHOD_UN_REGISTER_PUSH_TOKEN,
                                    getCallOptions()),
                    request, responseObserver);
        }
    }

    public static class PushTokenServiceBlockingStub extends a<PushTokenServiceBlockingStub>
            implements PushTokenServiceBlockingClient {
        private PushTokenServiceBlockingStub(b_2 channel) {
            super(channel);
        }

        private PushTokenServiceBlockingStub(b_2 channel, a_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PushTokenServiceBlockingStub build(b_2 channel,
                a_2 callOptions) {
            return new PushTokenServiceBlockingStub(channel, callOptions);
        }

        @Override
        public cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse registerDevicePushToken(cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request) {
            // Returns the response value itself, matching PushTokenServiceBlockingClient.
            return io.grpc.b.b.a(getChannel()
                    .a(METHOD_REGISTER_DEVICE_PUSH_TOKEN, getCallOptions()), request);
        }

        @Override
        public cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse registerMemberPushToken(cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request) {
            return io.grpc.b.b.a(getChannel()
                    .a(METHOD_REGISTER_MEMBER_PUSH_TOKEN, getCallOptions()), request);
        }

        @Override
        public cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse unRegisterPushToken(cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request) {
            return io.grpc.b.b.a(getChannel()
                    .a(METHOD_UN_REGISTER_PUSH_TOKEN, getCallOptions()), request);
        }
    }

    public static class PushTokenServiceFutureStub extends a<PushTokenServiceFutureStub>
            implements PushTokenServiceFutureClient {
        private PushTokenServiceFutureStub(b_2 channel) {
            super(channel);
        }

        private PushTokenServiceFutureStub(b_2 channel,
                a_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PushTokenServiceFutureStub build(b_2 channel,
                a_2 callOptions) {
            return new PushTokenServiceFutureStub(channel,
                    callOptions);
        }

        @Override
        public ListenableFuture<cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse> registerDevicePushToken(
                cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request) {
            // Returns a ListenableFuture instead of the response, matching
            // PushTokenServiceFutureClient.
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_REGISTER_DEVICE_PUSH_TOKEN,
                            getCallOptions()),
                    request);
        }

        @Override
        public ListenableFuture<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse> registerMemberPushToken(
                cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_REGISTER_MEMBER_PUSH_TOKEN,
                            getCallOptions()),
                    request);
        }

        @Override
        public ListenableFuture<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse> unRegisterPushToken(
                cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_UN_REGISTER_PUSH_TOKEN,
                            getCallOptions()),
                    request);
        }
    }

    /**
     * Registers all three descriptors under SERVICE_NAME. A descriptor left out of this chain gets
     * no server handler, even if PushTokenService declares the method. The same serviceImpl
     * instance receives every call to all three methods, so any state it holds is shared across
     * them.
     */
    public static q bindService(
            final PushTokenService serviceImpl) {
        return q.a(SERVICE_NAME).a(
                METHOD_REGISTER_DEVICE_PUSH_TOKEN,
                c
                        .a(new c.c_2<cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest, cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse>() {
                            // Only forwards the request and observer. Nothing here checks or
                            // changes the request, so any input check belongs in serviceImpl.
                            @Override
                            public void invoke(
                                    cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest request,
                                    io.grpc.b.d<cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse> responseObserver) {
                                serviceImpl
                                        .registerDevicePushToken(
                                                request,
                                                responseObserver);
                            }
                        }))
                .a(
                        METHOD_REGISTER_MEMBER_PUSH_TOKEN,
                        c
                                .a(new c.c_2<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest, cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse>() {
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest request,
                                            io.grpc.b.d<cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse> responseObserver) {
                                        serviceImpl
                                                .registerMemberPushToken(
                                                        request,
                                                        responseObserver);
                                    }
                                }))
                .a(
                        METHOD_UN_REGISTER_PUSH_TOKEN,
                        c
                                .a(new c.c_2<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest, cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse>() {
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest request,
                                            io.grpc.b.d<cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse> responseObserver) {
                                        serviceImpl
                                                .unRegisterPushToken(
                                                        request,
                                                        responseObserver);
                                    }
                                })).a();
    }
}
