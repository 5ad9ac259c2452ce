/*
 * Defines the client and server bindings for a service of four unary gRPC calls. Four method
 * descriptors name each call and pair protobuf marshallers for its request and response. Each of
 * the three stub classes turns a call into a new ClientCall on its channel with its call options,
 * and returns the result through an observer, a blocking return or a ListenableFuture. On the
 * server side, bindService wraps an implementation of LoginVerifyService in handlers keyed by the
 * same descriptors, so client and server agree only while both use these descriptors and
 * SERVICE_NAME.
 */
package cn.taltatra.grpc.login;

/**
 * Holds only static members. The private constructor stops instantiation, so the entry points are
 * the three stub factories and bindService.
 */
public class LoginVerifyServiceGrpc {

    /**
     * Must equal the service part of every full method name below. bindService registers under
     * this name, and the server definition builder rejects a method whose service part differs.
     */
    public static final String SERVICE_NAME = "cn.taltatra.grpc.login.LoginVerifyService";

    // Static method descriptors that strictly reflect the proto.
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.login.SendMobileVerifyCodeRequest,
            cn.taltatra.grpc.login.SendMobileVerifyCodeResponse> METHOD_SEND_MOBILE_VERIFY_CODE =
            io.grpc.MethodDescriptor.create(
                    io.grpc.MethodDescriptor.MethodType.UNARY,
                    io.grpc.MethodDescriptor.generateFullMethodName(
                            "cn.taltatra.grpc.login.LoginVerifyService", "sendMobileVerifyCode"),
                    io.grpc.protobuf.ProtoUtils.marshaller(cn.taltatra.grpc.login.SendMobileVerifyCodeRequest.getDefaultInstance()),
                    io.grpc.protobuf.ProtoUtils.marshaller(cn.taltatra.grpc.login.SendMobileVerifyCodeResponse.getDefaultInstance()));
    /**
     * The full name becomes cn.taltatra.grpc.login.LoginVerifyService/verifyMobileCode, because
     * generateFullMethodName joins service and method with a slash; client and server match calls
     * on this exact string. Each marshaller parses incoming bytes with the parser of the default
     * instance it was given, so the types here must be the ones the peer actually sends.
     */
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.login.VerifyMobileCodeRequest,
            cn.taltatra.grpc.login.VerifyMobileCodeResponse> METHOD_VERIFY_MOBILE_CODE =
            io.grpc.MethodDescriptor.create(
                    io.grpc.MethodDescriptor.MethodType.UNARY,
                    io.grpc.MethodDescriptor.generateFullMethodName(
                            "cn.taltatra.grpc.login.LoginVerifyService", "verifyMobileCode"),
                    io.grpc.protobuf.ProtoUtils.marshaller(cn.taltatra.grpc.login.VerifyMobileCodeRequest.getDefaultInstance()),
                    io.grpc.protobuf.ProtoUtils.marshaller(cn.taltatra.grpc.login.VerifyMobileCodeResponse.getDefaultInstance()));
    /**
     * Declared UNARY like the others, meaning one request and one response. The stubs and
     * bindService use unary helpers, so a different call type would also need different helpers.
     */
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.login.CompleteMemberInfoRequest,
            cn.taltatra.grpc.login.CompleteMemberInfoResponse> METHOD_COMPLETE_MEMBER_INFO =
            io.grpc.MethodDescriptor.create(
                    io.grpc.MethodDescriptor.MethodType.UNARY,
                    io.grpc.MethodDescriptor.generateFullMethodName(
                            "cn.taltatra.grpc.login.LoginVerifyService", "completeMemberInfo"),
                    io.grpc.protobuf.ProtoUtils.marshaller(cn.taltatra.grpc.login.CompleteMemberInfoRequest.getDefaultInstance()),
                    io.grpc.protobuf.ProtoUtils.marshaller(cn.taltatra.grpc.login.CompleteMemberInfoResponse.getDefaultInstance()));
    /**
     * The service name is written out as a literal here instead of using SERVICE_NAME, so renaming
     * the service means changing all four descriptors and the constant together.
     */
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.login.LoginoutRequest,
            cn.taltatra.grpc.login.LoginoutResponse> METHOD_LOGINOUT =
            io.grpc.MethodDescriptor.create(
                    io.grpc.MethodDescriptor.MethodType.UNARY,
                    io.grpc.MethodDescriptor.generateFullMethodName(
                            "cn.taltatra.grpc.login.LoginVerifyService", "loginout"),
                    io.grpc.protobuf.ProtoUtils.marshaller(cn.taltatra.grpc.login.LoginoutRequest.getDefaultInstance()),
                    io.grpc.protobuf.ProtoUtils.marshaller(cn.taltatra.grpc.login.LoginoutResponse.getDefaultInstance()));

    private LoginVerifyServiceGrpc() {
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static LoginVerifyServiceStub newStub(io.grpc.Channel channel) {
        // Async calls return at once. Results and errors arrive later on the observer passed to
        // each method.
        return new LoginVerifyServiceStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static LoginVerifyServiceBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        // Each call runs on the caller's thread until the response or a failure arrives.
        return new LoginVerifyServiceBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static LoginVerifyServiceFutureStub newFutureStub(
            io.grpc.Channel channel) {
        // Each call completes its returned future with the response, or fails it with the call's
        // status.
        return new LoginVerifyServiceFutureStub(channel);
    }

    /**
     * Shared by the async client and server implementations: LoginVerifyServiceStub implements it,
     * and bindService serves an instance of it. A server implementation must finish each call on
     * responseObserver, normally with one onNext followed by onCompleted, or with onError.
     */
    public static interface LoginVerifyService {

        /**
         * <pre>
         * 发送手机验证码
         * </pre>
         */
        public void sendMobileVerifyCode(cn.taltatra.grpc.login.SendMobileVerifyCodeRequest request,
                                         io.grpc.stub.StreamObserver<cn.taltatra.grpc.login.SendMobileVerifyCodeResponse> responseObserver);

        /**
         * <pre>
         * 验证手机验证码
         * </pre>
         */
        public void verifyMobileCode(cn.taltatra.grpc.login.VerifyMobileCodeRequest request,
                                     io.grpc.stub.StreamObserver<cn.taltatra.grpc.login.VerifyMobileCodeResponse> responseObserver);

        /**
         * <pre>
         * 完善会员资料
         * </pre>
         */
        public void completeMemberInfo(cn.taltatra.grpc.login.CompleteMemberInfoRequest request,
                                       io.grpc.stub.StreamObserver<cn.taltatra.grpc.login.CompleteMemberInfoResponse> responseObserver);

        /**
         * <pre>
         * 登出
         * </pre>
         */
        public void loginout(cn.taltatra.grpc.login.LoginoutRequest request,
                             io.grpc.stub.StreamObserver<cn.taltatra.grpc.login.LoginoutResponse> responseObserver);
    }

    /**
     * Synchronous client view, implemented by LoginVerifyServiceBlockingStub. Each method returns
     * the decoded response directly and reports a failed call by throwing.
     */
    public static interface LoginVerifyServiceBlockingClient {

        /**
         * <pre>
         * 发送手机验证码
         * </pre>
         */
        public cn.taltatra.grpc.login.SendMobileVerifyCodeResponse sendMobileVerifyCode(cn.taltatra.grpc.login.SendMobileVerifyCodeRequest request);

        /**
         * <pre>
         * 验证手机验证码
         * </pre>
         */
        public cn.taltatra.grpc.login.VerifyMobileCodeResponse verifyMobileCode(cn.taltatra.grpc.login.VerifyMobileCodeRequest request);

        /**
         * <pre>
         * 完善会员资料
         * </pre>
         */
        public cn.taltatra.grpc.login.CompleteMemberInfoResponse completeMemberInfo(cn.taltatra.grpc.login.CompleteMemberInfoRequest request);

        /**
         * <pre>
         * 登出
         * </pre>
         */
        public cn.taltatra.grpc.login.LoginoutResponse loginout(cn.taltatra.grpc.login.LoginoutRequest request);
    }

    /**
     * Implemented by LoginVerifyServiceFutureStub. Each method starts the call and returns a
     * future that completes later.
     */
    public static interface LoginVerifyServiceFutureClient {

        /**
         * <pre>
         * 发送手机验证码
         * </pre>
         */
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.login.SendMobileVerifyCodeResponse> sendMobileVerifyCode(
                cn.taltatra.grpc.login.SendMobileVerifyCodeRequest request);

        /**
         * <pre>
         * 验证手机验证码
         * </pre>
         */
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.login.VerifyMobileCodeResponse> verifyMobileCode(
                cn.taltatra.grpc.login.VerifyMobileCodeRequest request);

        /**
         * <pre>
         * 完善会员资料
         * </pre>
         */
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.login.CompleteMemberInfoResponse> completeMemberInfo(
                cn.taltatra.grpc.login.CompleteMemberInfoRequest request);

        /**
         * <pre>
         * 登出
         * </pre>
         */
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.login.LoginoutResponse> loginout(
                cn.taltatra.grpc.login.LoginoutRequest request);
    }

    /**
     * Async client. Both constructors are private, so instances come only from newStub, or from
     * build when call options change.
     */
    public static class LoginVerifyServiceStub extends io.grpc.stub.AbstractStub<LoginVerifyServiceStub>
            implements LoginVerifyService {
        private LoginVerifyServiceStub(io.grpc.Channel channel) {
            super(channel);
        }

        /**
         * Carries explicit call options such as a deadline. build uses it when AbstractStub
         * derives a modified copy.
         */
        private LoginVerifyServiceStub(io.grpc.Channel channel,
                                       io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this from its with… methods, for example withDeadlineAfter, to make a
         * new stub with the changed options. The original stub is left unchanged, so one stub can
         * be shared while callers derive variants.
         */
        @Override
        protected LoginVerifyServiceStub build(io.grpc.Channel channel,
                                               io.grpc.CallOptions callOptions) {
            return new LoginVerifyServiceStub(channel, callOptions);
        }

        @Override
        public void sendMobileVerifyCode(cn.taltatra.grpc.login.SendMobileVerifyCodeRequest request,
                                         io.grpc.stub.StreamObserver<cn.taltatra.grpc.login.SendMobileVerifyCodeResponse> responseObserver) {
            // Creates a fresh ClientCall from the stub's channel and options on every invocation
            // and starts it with the single request. The observer then receives onNext once
            // followed by onCompleted, or onError on failure.
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_SEND_MOBILE_VERIFY_CODE, getCallOptions()), request, responseObserver);
        }

        @Override
        public void verifyMobileCode(cn.taltatra.grpc.login.VerifyMobileCodeRequest request,
                                     io.grpc.stub.StreamObserver<cn.taltatra.grpc.login.VerifyMobileCodeResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_VERIFY_MOBILE_CODE, getCallOptions()), request, responseObserver);
        }

        @Override
        public void completeMemberInfo(cn.taltatra.grpc.login.CompleteMemberInfoRequest request,
                                       io.grpc.stub.StreamObserver<cn.taltatra.grpc.login.CompleteMemberInfoResponse> responseObserver) {
            // Same pattern as the other async methods, bound to METHOD_COMPLETE_MEMBER_INFO.
            // Pairing it with another descriptor would route the request to a different server
            // method.
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_COMPLETE_MEMBER_INFO, getCallOptions()), request, responseObserver);
        }

        @Override
        public void loginout(cn.taltatra.grpc.login.LoginoutRequest request,
                             io.grpc.stub.StreamObserver<cn.taltatra.grpc.login.LoginoutResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_LOGINOUT, getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Blocking client. It takes no per-call observer, so the channel and options held by the stub
     * fully describe each call.
     */
    public static class LoginVerifyServiceBlockingStub extends io.grpc.stub.AbstractStub<LoginVerifyServiceBlockingStub>
            implements LoginVerifyServiceBlockingClient {
        private LoginVerifyServiceBlockingStub(io.grpc.Channel channel) {
            super(channel);
        }

        private LoginVerifyServiceBlockingStub(io.grpc.Channel channel,
                                               io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Lets withDeadline and the other option methods return a blocking stub of the same type.
         */
        @Override
        protected LoginVerifyServiceBlockingStub build(io.grpc.Channel channel,
                                                       io.grpc.CallOptions callOptions) {
            return new LoginVerifyServiceBlockingStub(channel, callOptions);
        }

        @Override
        public cn.taltatra.grpc.login.SendMobileVerifyCodeResponse sendMobileVerifyCode(cn.taltatra.grpc.login.SendMobileVerifyCodeRequest request) {
            // Waits on the calling thread for the unary result. A non-OK status is thrown as
            // StatusRuntimeException rather than returned.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_SEND_MOBILE_VERIFY_CODE, getCallOptions()), request);
        }

        @Override
        public cn.taltatra.grpc.login.VerifyMobileCodeResponse verifyMobileCode(cn.taltatra.grpc.login.VerifyMobileCodeRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_VERIFY_MOBILE_CODE, getCallOptions()), request);
        }

        @Override
        public cn.taltatra.grpc.login.CompleteMemberInfoResponse completeMemberInfo(cn.taltatra.grpc.login.CompleteMemberInfoRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_COMPLETE_MEMBER_INFO, getCallOptions()), request);
        }

        @Override
        public cn.taltatra.grpc.login.LoginoutResponse loginout(cn.taltatra.grpc.login.LoginoutRequest request) {
            // Unless a deadline was set through the stub's options, this waits until the server
            // answers or the call fails.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_LOGINOUT, getCallOptions()), request);
        }
    }

    /**
     * Future client. The returned futures are Guava ListenableFutures, so callers can attach
     * listeners instead of blocking.
     */
    public static class LoginVerifyServiceFutureStub extends io.grpc.stub.AbstractStub<LoginVerifyServiceFutureStub>
            implements LoginVerifyServiceFutureClient {
        private LoginVerifyServiceFutureStub(io.grpc.Channel channel) {
            super(channel);
        }

        private LoginVerifyServiceFutureStub(io.grpc.Channel channel,
                                             io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected LoginVerifyServiceFutureStub build(io.grpc.Channel channel,
                                                     io.grpc.CallOptions callOptions) {
            return new LoginVerifyServiceFutureStub(channel, callOptions);
        }

        @Override
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.login.SendMobileVerifyCodeResponse> sendMobileVerifyCode(
                cn.taltatra.grpc.login.SendMobileVerifyCodeRequest request) {
            // Starts the call immediately and returns the future. The future fails with the call's
            // status if the call does not end OK, and cancelling the future cancels the call.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_SEND_MOBILE_VERIFY_CODE, getCallOptions()), request);
        }

        @Override
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.login.VerifyMobileCodeResponse> verifyMobileCode(
                cn.taltatra.grpc.login.VerifyMobileCodeRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_VERIFY_MOBILE_CODE, getCallOptions()), request);
        }

        @Override
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.login.CompleteMemberInfoResponse> completeMemberInfo(
                cn.taltatra.grpc.login.CompleteMemberInfoRequest request) {
            // Same future pattern, bound to METHOD_COMPLETE_MEMBER_INFO.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_COMPLETE_MEMBER_INFO, getCallOptions()), request);
        }

        @Override
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.login.LoginoutResponse> loginout(
                cn.taltatra.grpc.login.LoginoutRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_LOGINOUT, getCallOptions()), request);
        }
    }

    /**
     * Builds the server-side definition: each descriptor is paired with a handler that passes the
     * decoded request and the response observer to serviceImpl. A call naming a method not added
     * here is answered by the server as unimplemented.
     */
    public static io.grpc.ServerServiceDefinition bindService(
            final LoginVerifyService serviceImpl) {
        return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
                .addMethod(
                        METHOD_SEND_MOBILE_VERIFY_CODE,
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new io.grpc.stub.ServerCalls.UnaryMethod<
                                        cn.taltatra.grpc.login.SendMobileVerifyCodeRequest,
                                        cn.taltatra.grpc.login.SendMobileVerifyCodeResponse>() {
                                    // The unary server handler calls this once the single request
                                    // message has arrived and been parsed.
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.login.SendMobileVerifyCodeRequest request,
                                            io.grpc.stub.StreamObserver<cn.taltatra.grpc.login.SendMobileVerifyCodeResponse> responseObserver) {
                                        // Delegates straight to the implementation, which is
                                        // responsible for completing the call through
                                        // responseObserver.
                                        serviceImpl.sendMobileVerifyCode(request, responseObserver);
                                    }
                                }))
                .addMethod(
                        METHOD_VERIFY_MOBILE_CODE,
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new io.grpc.stub.ServerCalls.UnaryMethod<
                                        cn.taltatra.grpc.login.VerifyMobileCodeRequest,
                                        cn.taltatra.grpc.login.VerifyMobileCodeResponse>() {
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.login.VerifyMobileCodeRequest request,
                                            io.grpc.stub.StreamObserver<cn.taltatra.grpc.login.VerifyMobileCodeResponse> responseObserver) {
                                        // Same delegation for verifyMobileCode. The descriptor and
                                        // the forwarded method must name the same call, or
                                        // requests reach the wrong handler.
                                        serviceImpl.verifyMobileCode(request, responseObserver);
                                    }
                                }))
                .addMethod(
                        METHOD_COMPLETE_MEMBER_INFO,
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new io.grpc.stub.ServerCalls.UnaryMethod<
                                        cn.taltatra.grpc.login.CompleteMemberInfoRequest,
                                        cn.taltatra.grpc.login.CompleteMemberInfoResponse>() {
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.login.CompleteMemberInfoRequest request,
                                            io.grpc.stub.StreamObserver<cn.taltatra.grpc.login.CompleteMemberInfoResponse> responseObserver) {
                                        serviceImpl.completeMemberInfo(request, responseObserver);
                                    }
                                }))
                .addMethod(
                        METHOD_LOGINOUT,
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new io.grpc.stub.ServerCalls.UnaryMethod<
                                        cn.taltatra.grpc.login.LoginoutRequest,
                                        cn.taltatra.grpc.login.LoginoutResponse>() {
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.login.LoginoutRequest request,
                                            io.grpc.stub.StreamObserver<cn.taltatra.grpc.login.LoginoutResponse> responseObserver) {
                                        // This is the last registration before build fixes the
                                        // definition, so a new call needs its own addMethod before
                                        // build.
                                        serviceImpl.loginout(request, responseObserver);
                                    }
                                }))
                .build();
    }
}
