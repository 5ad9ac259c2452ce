/*
 * Client and server plumbing for a gRPC service with four unary methods: authLogin, bindMember,
 * bindPlatformAuth and unBindPlatformAuth. The four static MethodDescriptors pair each full method
 * name with protobuf marshallers for its request and response types, and every stub and the server
 * definition refer to them. On the client side, three stub kinds built from a Channel send each
 * request through ClientCalls and differ only in how the result comes back: a StreamObserver
 * callback, a blocking return value, or a ListenableFuture. On the server side, bindService wraps
 * an AuthGrpcService implementation into a ServerServiceDefinition that routes each incoming call,
 * by descriptor, to the matching implementation method.
 */
package cn.taltatra.grpc.auth;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;

public class AuthGrpcServiceGrpc {

  /**
   * The private constructor means the class only holds static members and nested types and is
   * never instantiated.
   */
  private AuthGrpcServiceGrpc() {}

  /**
   * bindService uses this name, but the descriptors below repeat the same literal instead of
   * referencing it, so the two must be edited together to keep the service name consistent.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.auth.AuthGrpcService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<AuthLoginRequest,
      AuthLoginResponse> METHOD_AUTH_LOGIN =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.auth.AuthGrpcService", "authLogin"),
          ProtoUtils.marshaller(
              AuthLoginRequest.getDefaultInstance()),
          ProtoUtils.marshaller(
              AuthLoginResponse.getDefaultInstance()));
  /**
   * generateFullMethodName joins service and method with a slash, giving
   * "cn.taltatra.grpc.auth.AuthGrpcService/bindMember" as the name on the wire. Each default
   * instance serves as the prototype the marshaller parses incoming bytes into.
   */
  public static final MethodDescriptor<BindMemberRequest,
      BindMemberResponse> METHOD_BIND_MEMBER =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.auth.AuthGrpcService", "bindMember"),
          ProtoUtils.marshaller(
              BindMemberRequest.getDefaultInstance()),
          ProtoUtils.marshaller(
              BindMemberResponse.getDefaultInstance()));
  /**
   * Client and server match calls by this exact, case-sensitive method name, so renaming it on one
   * side only makes calls fail as unimplemented.
   */
  public static final MethodDescriptor<BindPlatformAuthRequest,
      BindPlatformAuthResponse> METHOD_BIND_PLATFORM_AUTH =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.auth.AuthGrpcService", "bindPlatformAuth"),
          ProtoUtils.marshaller(
              BindPlatformAuthRequest.getDefaultInstance()),
          ProtoUtils.marshaller(
              BindPlatformAuthResponse.getDefaultInstance()));
  /**
   * The wire name is spelled "unBindPlatformAuth" while the message types use "Unbind". The
   * string, not the type names, must match the peer's descriptor.
   */
  public static final MethodDescriptor<UnbindPlatformAuthRequest,
      UnbindPlatformAuthResponse> METHOD_UN_BIND_PLATFORM_AUTH =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.auth.AuthGrpcService", "unBindPlatformAuth"),
          ProtoUtils.marshaller(
              UnbindPlatformAuthRequest.getDefaultInstance()),
          ProtoUtils.marshaller(
              UnbindPlatformAuthResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AuthGrpcServiceStub newStub(Channel channel) {
    // A stub holds only the channel and its call options, so creating one is cheap. Many stubs can
    // share one Channel.
    return new AuthGrpcServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AuthGrpcServiceBlockingStub newBlockingStub(
      Channel channel) {
    return new AuthGrpcServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static AuthGrpcServiceFutureStub newFutureStub(
      Channel channel) {
    return new AuthGrpcServiceFutureStub(channel);
  }

  /**
   * Server-side contract, also implemented by the async stub. For each unary call an
   * implementation should pass one response to onNext and then call onCompleted, or call onError
   * instead.
   */
  public static interface AuthGrpcService {

    public void authLogin(AuthLoginRequest request,
        StreamObserver<AuthLoginResponse> responseObserver);

    public void bindMember(BindMemberRequest request,
        StreamObserver<BindMemberResponse> responseObserver);

    public void bindPlatformAuth(BindPlatformAuthRequest request,
        StreamObserver<BindPlatformAuthResponse> responseObserver);

    public void unBindPlatformAuth(UnbindPlatformAuthRequest request,
        StreamObserver<UnbindPlatformAuthResponse> responseObserver);
  }

  /**
   * Blocking client contract: each method returns the single response or throws when the call
   * fails.
   */
  public static interface AuthGrpcServiceBlockingClient {

    public AuthLoginResponse authLogin(AuthLoginRequest request);

    public BindMemberResponse bindMember(BindMemberRequest request);

    public BindPlatformAuthResponse bindPlatformAuth(BindPlatformAuthRequest request);

    public UnbindPlatformAuthResponse unBindPlatformAuth(UnbindPlatformAuthRequest request);
  }

  /**
   * Future-based client contract: each method returns at once with a future that completes with
   * the response or with the call's failure.
   */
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
   * AbstractStub's with* methods such as withDeadline never change this stub. They call build to
   * make a copy with new CallOptions, so a configured stub can be shared.
   */
  public static class AuthGrpcServiceStub extends AbstractStub<AuthGrpcServiceStub>
      implements AuthGrpcService {
    private AuthGrpcServiceStub(Channel channel) {
      super(channel);
    }

    private AuthGrpcServiceStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub requires this override so that copies made by the with* methods keep the
     * concrete stub type and its service methods.
     */
    @Override
    protected AuthGrpcServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new AuthGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void authLogin(AuthLoginRequest request,
        StreamObserver<AuthLoginResponse> responseObserver) {
      // asyncUnaryCall returns without waiting. Each invocation opens a new ClientCall with this
      // stub's current options, and the result or error reaches responseObserver on a gRPC thread.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_AUTH_LOGIN, getCallOptions()), request, responseObserver);
    }

    @Override
    public void bindMember(BindMemberRequest request,
        StreamObserver<BindMemberResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_BIND_MEMBER, getCallOptions()), request, responseObserver);
    }

    @Override
    public void bindPlatformAuth(BindPlatformAuthRequest request,
        StreamObserver<BindPlatformAuthResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_BIND_PLATFORM_AUTH, getCallOptions()), request, responseObserver);
    }

    @Override
    public void unBindPlatformAuth(UnbindPlatformAuthRequest request,
        StreamObserver<UnbindPlatformAuthResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UN_BIND_PLATFORM_AUTH, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A blocking stub ties up the calling thread for each call, so a deadline in its call options is
   * the way to bound how long that wait lasts.
   */
  public static class AuthGrpcServiceBlockingStub extends AbstractStub<AuthGrpcServiceBlockingStub>
      implements AuthGrpcServiceBlockingClient {
    private AuthGrpcServiceBlockingStub(Channel channel) {
      super(channel);
    }

    private AuthGrpcServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AuthGrpcServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new AuthGrpcServiceBlockingStub(channel, callOptions);
    }

    @Override
    public AuthLoginResponse authLogin(AuthLoginRequest request) {
      // blockingUnaryCall waits for the single response. A non-OK status is thrown as a
      // StatusRuntimeException instead of being returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_AUTH_LOGIN, getCallOptions()), request);
    }

    @Override
    public BindMemberResponse bindMember(BindMemberRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_BIND_MEMBER, getCallOptions()), request);
    }

    @Override
    public BindPlatformAuthResponse bindPlatformAuth(BindPlatformAuthRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_BIND_PLATFORM_AUTH, getCallOptions()), request);
    }

    @Override
    public UnbindPlatformAuthResponse unBindPlatformAuth(UnbindPlatformAuthRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_UN_BIND_PLATFORM_AUTH, getCallOptions()), request);
    }
  }

  /**
   * A future stub suits callers that want to chain or combine results without tying up a thread.
   */
  public static class AuthGrpcServiceFutureStub extends AbstractStub<AuthGrpcServiceFutureStub>
      implements AuthGrpcServiceFutureClient {
    private AuthGrpcServiceFutureStub(Channel channel) {
      super(channel);
    }

    private AuthGrpcServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AuthGrpcServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new AuthGrpcServiceFutureStub(channel, callOptions);
    }

    @Override
    public ListenableFuture<AuthLoginResponse> authLogin(
        AuthLoginRequest request) {
      // futureUnaryCall completes the future with the response or fails it with the call's status,
      // and cancelling the future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_AUTH_LOGIN, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<BindMemberResponse> bindMember(
        BindMemberRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_BIND_MEMBER, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<BindPlatformAuthResponse> bindPlatformAuth(
        BindPlatformAuthRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_BIND_PLATFORM_AUTH, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<UnbindPlatformAuthResponse> unBindPlatformAuth(
        UnbindPlatformAuthRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UN_BIND_PLATFORM_AUTH, getCallOptions()), request);
    }
  }

  /**
   * The returned definition must be added to a server before calls can reach serviceImpl. Each
   * method is keyed by its descriptor, so any method not added here would be rejected as
   * unimplemented.
   */
  public static ServerServiceDefinition bindService(
      final AuthGrpcService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
      .addMethod(
        METHOD_AUTH_LOGIN,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<
              AuthLoginRequest,
              AuthLoginResponse>() {
            @Override
            public void invoke(
                AuthLoginRequest request,
                StreamObserver<AuthLoginResponse> responseObserver) {
              // serviceImpl is captured by each anonymous UnaryMethod, so a single implementation
              // instance serves all concurrent calls and must handle being called from several
              // threads at once.
              serviceImpl.authLogin(request, responseObserver);
            }
          }))
      .addMethod(
        METHOD_BIND_MEMBER,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<
              BindMemberRequest,
              BindMemberResponse>() {
            @Override
            public void invoke(
                BindMemberRequest request,
                StreamObserver<BindMemberResponse> responseObserver) {
              serviceImpl.bindMember(request, responseObserver);
            }
          }))
      .addMethod(
        METHOD_BIND_PLATFORM_AUTH,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<
              BindPlatformAuthRequest,
              BindPlatformAuthResponse>() {
            @Override
            public void invoke(
                BindPlatformAuthRequest request,
                StreamObserver<BindPlatformAuthResponse> responseObserver) {
              // Each adapter only forwards. Validation, errors and completion of responseObserver
              // are left entirely to the implementation.
              serviceImpl.bindPlatformAuth(request, responseObserver);
            }
          }))
      .addMethod(
        METHOD_UN_BIND_PLATFORM_AUTH,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<
              UnbindPlatformAuthRequest,
              UnbindPlatformAuthResponse>() {
            @Override
            public void invoke(
                UnbindPlatformAuthRequest request,
                StreamObserver<UnbindPlatformAuthResponse> responseObserver) {
              // The definition is built after the last addMethod, so a fifth service method needs
              // its own descriptor and an addMethod entry above this point.
              serviceImpl.unBindPlatformAuth(request, responseObserver);
            }
          }))
        .build();
  }
}
