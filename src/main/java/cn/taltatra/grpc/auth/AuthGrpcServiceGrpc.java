package cn.taltatra.grpc.auth;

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
 * Four unary methods of one service, and three client stubs built on the same descriptors: a
 * callback stub, a blocking stub and a ListenableFuture stub.
 */
public class AuthGrpcServiceGrpc {

  /**
   * Holds only static members and is never instantiated.
   */
  private AuthGrpcServiceGrpc() {}

  /**
   * The descriptors below repeat this string as a literal instead of using the constant, so
   * renaming the service means changing this field and all four descriptors together.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.auth.AuthGrpcService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<AuthLoginRequest,
      AuthLoginResponse> METHOD_AUTH_LOGIN =
      MethodDescriptor.a(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.auth.AuthGrpcService", "authLogin"),
          b.a(
              AuthLoginRequest.getDefaultInstance()),
          b.a(
              AuthLoginResponse.getDefaultInstance()));
  /**
   * Each descriptor pairs a wire method name with its request and response types. All three stubs
   * and bindService share it, so an edit here changes client and server together. All four methods
   * are UNARY.
   */
  public static final MethodDescriptor<BindMemberRequest,
      BindMemberResponse> METHOD_BIND_MEMBER =
      MethodDescriptor.a(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.auth.AuthGrpcService", "bindMember"),
          b.a(
              BindMemberRequest.getDefaultInstance()),
          b.a(
              BindMemberResponse.getDefaultInstance()));
  public static final MethodDescriptor<BindPlatformAuthRequest,
      BindPlatformAuthResponse> METHOD_BIND_PLATFORM_AUTH =
      MethodDescriptor.a(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.auth.AuthGrpcService", "bindPlatformAuth"),
          b.a(
              BindPlatformAuthRequest.getDefaultInstance()),
          b.a(
              BindPlatformAuthResponse.getDefaultInstance()));
  /**
   * The wire name spells unBind with a capital B while the message types spell Unbind. Keep the
   * string as it is; renaming the Java method does not change what is sent.
   */
  public static final MethodDescriptor<UnbindPlatformAuthRequest,
      UnbindPlatformAuthResponse> METHOD_UN_BIND_PLATFORM_AUTH =
      MethodDescriptor.a(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.auth.AuthGrpcService", "unBindPlatformAuth"),
          b.a(
              UnbindPlatformAuthRequest.getDefaultInstance()),
          b.a(
              UnbindPlatformAuthResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AuthGrpcServiceStub newStub(b_2 channel) {
    return new AuthGrpcServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AuthGrpcServiceBlockingStub newBlockingStub(
      b_2 channel) {
    return new AuthGrpcServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static AuthGrpcServiceFutureStub newFutureStub(
      b_2 channel) {
    return new AuthGrpcServiceFutureStub(channel);
  }

  /**
   * The server-side contract that bindService wires up. Each method gets its request and the
   * observer that receives its reply.
   */
  public static interface AuthGrpcService {

    public void authLogin(AuthLoginRequest request,
        d<AuthLoginResponse> responseObserver);

    public void bindMember(BindMemberRequest request,
        d<BindMemberResponse> responseObserver);

    public void bindPlatformAuth(BindPlatformAuthRequest request,
        d<BindPlatformAuthResponse> responseObserver);

    public void unBindPlatformAuth(UnbindPlatformAuthRequest request,
        d<UnbindPlatformAuthResponse> responseObserver);
  }

  public static interface AuthGrpcServiceBlockingClient {

    public AuthLoginResponse authLogin(AuthLoginRequest request);

    public BindMemberResponse bindMember(BindMemberRequest request);

    public BindPlatformAuthResponse bindPlatformAuth(BindPlatformAuthRequest request);

    public UnbindPlatformAuthResponse unBindPlatformAuth(UnbindPlatformAuthRequest request);
  }

  public static interface AuthGrpcServiceFutureClient {

    public ListenableFuture<AuthLoginResponse> authLogin(
        AuthLoginRequest request);

    public ListenableFuture<BindMemberResponse> bindMember(
        BindMemberRequest request);

    public ListenableFuture<BindPlatformAuthResponse> bindPlatformAuth(
        BindPlatformAuthRequest request);

    public ListenableFuture<UnbindPlatformAuthResponse> unBindPlatformAuth(
        UnbindPlatformAuthRequest request);
  }

  /**
   * The constructors are private, so instances come only from newStub and from build.
   */
  public static class AuthGrpcServiceStub extends a<AuthGrpcServiceStub>
      implements AuthGrpcService {
    private AuthGrpcServiceStub(b_2 channel) {
      super(channel);
    }

    private AuthGrpcServiceStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Must return this same stub class, so that copies made with other call options still offer
     * these methods.
     */
    @Override
    protected AuthGrpcServiceStub build(b_2 channel,
        a_2 callOptions) {
      return new AuthGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void authLogin(AuthLoginRequest request,
        d<AuthLoginResponse> responseObserver) {
      // Reads the channel and call options when each call is made, so a copy with changed options
      // affects only calls made through that copy.
      io.grpc.b.b.a(
          getChannel().a(METHOD_AUTH_LOGIN, getCallOptions()), request, responseObserver);
    }

    @Override
    public void bindMember(BindMemberRequest request,
        d<BindMemberResponse> responseObserver) {
      io.grpc.b.b.a(
          getChannel().a(METHOD_BIND_MEMBER, getCallOptions()), request, responseObserver);
    }

    @Override
    public void bindPlatformAuth(BindPlatformAuthRequest request,
        d<BindPlatformAuthResponse> responseObserver) {
      io.grpc.b.b.a(
          getChannel().a(METHOD_BIND_PLATFORM_AUTH, getCallOptions()), request, responseObserver);
    }

    @Override
    public void unBindPlatformAuth(UnbindPlatformAuthRequest request,
        d<UnbindPlatformAuthResponse> responseObserver) {
      io.grpc.b.b.a(
          getChannel().a(METHOD_UN_BIND_PLATFORM_AUTH, getCallOptions()), request, responseObserver);
    }
  }

  public static class AuthGrpcServiceBlockingStub extends a<AuthGrpcServiceBlockingStub>
      implements AuthGrpcServiceBlockingClient {
    private AuthGrpcServiceBlockingStub(b_2 channel) {
      super(channel);
    }

    private AuthGrpcServiceBlockingStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AuthGrpcServiceBlockingStub build(b_2 channel,
        a_2 callOptions) {
      return new AuthGrpcServiceBlockingStub(channel, callOptions);
    }

    /**
     * Returns the response directly instead of delivering it to an observer.
     */
    @Override
    public AuthLoginResponse authLogin(AuthLoginRequest request) {
      return io.grpc.b.b.a(
          getChannel().a(METHOD_AUTH_LOGIN, getCallOptions()), request);
    }

    @Override
    public BindMemberResponse bindMember(BindMemberRequest request) {
      return io.grpc.b.b.a(
          getChannel().a(METHOD_BIND_MEMBER, getCallOptions()), request);
    }

    @Override
    public BindPlatformAuthResponse bindPlatformAuth(BindPlatformAuthRequest request) {
      return io.grpc.b.b.a(
          getChannel().a(METHOD_BIND_PLATFORM_AUTH, getCallOptions()), request);
    }

    @Override
    public UnbindPlatformAuthResponse unBindPlatformAuth(UnbindPlatformAuthRequest request) {
      return io.grpc.b.b.a(
          getChannel().a(METHOD_UN_BIND_PLATFORM_AUTH, getCallOptions()), request);
    }
  }

  public static class AuthGrpcServiceFutureStub extends a<AuthGrpcServiceFutureStub>
      implements AuthGrpcServiceFutureClient {
    private AuthGrpcServiceFutureStub(b_2 channel) {
      super(channel);
    }

    private AuthGrpcServiceFutureStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AuthGrpcServiceFutureStub build(b_2 channel,
        a_2 callOptions) {
      return new AuthGrpcServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns a ListenableFuture for the single response instead of blocking.
     */
    @Override
    public ListenableFuture<AuthLoginResponse> authLogin(
        AuthLoginRequest request) {
      return io.grpc.b.b.b(
          getChannel().a(METHOD_AUTH_LOGIN, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<BindMemberResponse> bindMember(
        BindMemberRequest request) {
      return io.grpc.b.b.b(
          getChannel().a(METHOD_BIND_MEMBER, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<BindPlatformAuthResponse> bindPlatformAuth(
        BindPlatformAuthRequest request) {
      return io.grpc.b.b.b(
          getChannel().a(METHOD_BIND_PLATFORM_AUTH, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<UnbindPlatformAuthResponse> unBindPlatformAuth(
        UnbindPlatformAuthRequest request) {
      return io.grpc.b.b.b(
          getChannel().a(METHOD_UN_BIND_PLATFORM_AUTH, getCallOptions()), request);
    }
  }

  /**
   * Every descriptor declared above has to be added here with a handler. A method left out has no
   * handler in the returned definition.
   */
  public static q bindService(
      final AuthGrpcService serviceImpl) {
    return q.a(SERVICE_NAME)
      .a(
        METHOD_AUTH_LOGIN,
        c.a(
          new c.c_2<
              AuthLoginRequest,
              AuthLoginResponse>() {
            @Override
            public void invoke(
                AuthLoginRequest request,
                d<AuthLoginResponse> responseObserver) {
              // Passes the request and observer on unchanged. The same serviceImpl instance
              // handles every call of every method.
              serviceImpl.authLogin(request, responseObserver);
            }
          }))
      .a(
        METHOD_BIND_MEMBER,
        c.a(
          new c.c_2<
              BindMemberRequest,
              BindMemberResponse>() {
            @Override
            public void invoke(
                BindMemberRequest request,
                d<BindMemberResponse> responseObserver) {
              serviceImpl.bindMember(request, responseObserver);
            }
          }))
      .a(
        METHOD_BIND_PLATFORM_AUTH,
        c.a(
          new c.c_2<
              BindPlatformAuthRequest,
              BindPlatformAuthResponse>() {
            @Override
            public void invoke(
                BindPlatformAuthRequest request,
                d<BindPlatformAuthResponse> responseObserver) {
              serviceImpl.bindPlatformAuth(request, responseObserver);
            }
          }))
      .a(
        METHOD_UN_BIND_PLATFORM_AUTH,
        c.a(
          new c.c_2<
              UnbindPlatformAuthRequest,
              UnbindPlatformAuthResponse>() {
            @Override
            public void invoke(
                UnbindPlatformAuthRequest request,
                d<UnbindPlatformAuthResponse> responseObserver) {
              serviceImpl.unBindPlatformAuth(request, responseObserver);
            }
          }))
        .a();
  }
}
