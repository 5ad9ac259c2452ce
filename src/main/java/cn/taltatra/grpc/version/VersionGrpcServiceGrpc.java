/*
 * Describes the single unary RPC getNewestVersion, which takes a NewestVersionRequest and returns
 * a NewestVersionResponse, and wires it up for both clients and servers. One shared
 * METHOD_GET_NEWEST_VERSION descriptor drives every path. Each of the three stubs opens a call
 * with it on its channel and hands that call to a different ClientCalls helper: callback, blocking
 * or future. On the server side, bindService registers the same descriptor and forwards each
 * incoming request to a VersionGrpcService you supply. Stub constructors are private, so clients
 * can get stubs only through the three factory methods.
 */
package cn.taltatra.grpc.version;

import com.google.common.util.concurrent.ListenableFuture;

public class VersionGrpcServiceGrpc {

  /**
   * Holds only static members and nested types, so it is never instantiated.
   */
  private VersionGrpcServiceGrpc() {}

  /**
   * Name that bindService registers the service under; it must equal the service part of the full
   * method name in the descriptor below, or client calls will not reach the server.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.version.VersionGrpcService";

  // 静态方法描述符

  public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.version.NewestVersionRequest,
      cn.taltatra.grpc.version.NewestVersionResponse> METHOD_GET_NEWEST_VERSION =
      io.grpc.MethodDescriptor.create(io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.version.VersionGrpcService", "getNewestVersion"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              cn.taltatra.grpc.version.NewestVersionRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              cn.taltatra.grpc.version.NewestVersionResponse.getDefaultInstance()));

  /**
   * 创建一个新的异步stub，用于发起接口调用
   */
  public static VersionGrpcServiceStub newStub(io.grpc.Channel channel) {
    // Each factory only wraps the channel with default call options; no network call happens until
    // a stub method is invoked.
    return new VersionGrpcServiceStub(channel);
  }

  /**
   * 创建一个新的阻塞stub，用于发起接口调用
   */
  public static VersionGrpcServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls made through this stub hold the caller's thread until the server answers or the call
    // fails.
    return new VersionGrpcServiceBlockingStub(channel);
  }

  /**
   * 创建一个新的{@link ListenableFuture}的stub，用于发起接口调用
   */
  public static VersionGrpcServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new VersionGrpcServiceFutureStub(channel);
  }

  /**
   * Server-side contract, also implemented by the async client stub; a unary implementation
   * answers by passing one response to onNext and then calling onCompleted, or by calling onError.
   */
  public static interface VersionGrpcService {

    /**
     * 通过gRPC从客户端消息请求的最新的版本信息
     */
    public void getNewestVersion(cn.taltatra.grpc.version.NewestVersionRequest request,
        io.grpc.stub.StreamObserver<cn.taltatra.grpc.version.NewestVersionResponse> responseObserver);
  }

  /**
   * Client view that returns the response directly instead of through an observer.
   */
  public static interface VersionGrpcServiceBlockingClient {

    /**
     * 通过gRPC从客户端消息请求的最新的版本信息
     */
    public cn.taltatra.grpc.version.NewestVersionResponse getNewestVersion(cn.taltatra.grpc.version.NewestVersionRequest request);
  }

  /**
   * Client view whose result arrives later through a Guava ListenableFuture.
   */
  public static interface VersionGrpcServiceFutureClient {

    /**
     * 通过gRPC从客户端消息请求的最新的版本信息
     */
    public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.version.NewestVersionResponse> getNewestVersion(
        cn.taltatra.grpc.version.NewestVersionRequest request);
  }

  /**
   * Callback-style client: results and errors are pushed to the StreamObserver passed to each
   * call.
   */
  public static class VersionGrpcServiceStub extends io.grpc.stub.AbstractStub<VersionGrpcServiceStub>
      implements VersionGrpcService {
    private VersionGrpcServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private VersionGrpcServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from its with... methods to make a copy carrying new CallOptions,
     * such as a deadline, while the original stub stays unchanged.
     */
    @Override
    protected VersionGrpcServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new VersionGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void getNewestVersion(cn.taltatra.grpc.version.NewestVersionRequest request,
        io.grpc.stub.StreamObserver<cn.taltatra.grpc.version.NewestVersionResponse> responseObserver) {
      // Starts the call and returns at once; the single response, or the failure status, is
      // delivered later to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_NEWEST_VERSION, getCallOptions()), request, responseObserver);
    }
  }

  public static class VersionGrpcServiceBlockingStub extends io.grpc.stub.AbstractStub<VersionGrpcServiceBlockingStub>
      implements VersionGrpcServiceBlockingClient {
    private VersionGrpcServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private VersionGrpcServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected VersionGrpcServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new VersionGrpcServiceBlockingStub(channel, callOptions);
    }

    @Override
    public cn.taltatra.grpc.version.NewestVersionResponse getNewestVersion(cn.taltatra.grpc.version.NewestVersionRequest request) {
      // Waits for the one response and returns it; a failed call surfaces as a
      // StatusRuntimeException thrown to the caller.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_GET_NEWEST_VERSION, getCallOptions()), request);
    }
  }

  public static class VersionGrpcServiceFutureStub extends io.grpc.stub.AbstractStub<VersionGrpcServiceFutureStub>
      implements VersionGrpcServiceFutureClient {
    private VersionGrpcServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private VersionGrpcServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected VersionGrpcServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new VersionGrpcServiceFutureStub(channel, callOptions);
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.version.NewestVersionResponse> getNewestVersion(
        cn.taltatra.grpc.version.NewestVersionRequest request) {
      // Returns immediately with a future that completes with the response or fails with the
      // call's error status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_NEWEST_VERSION, getCallOptions()), request);
    }
  }

  /**
   * Builds the server-side definition that maps the shared method descriptor to serviceImpl; the
   * result is added to a gRPC server to expose the service.
   */
  public static io.grpc.ServerServiceDefinition bindService(
      final VersionGrpcService serviceImpl) {
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          METHOD_GET_NEWEST_VERSION,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                cn.taltatra.grpc.version.NewestVersionRequest,
                cn.taltatra.grpc.version.NewestVersionResponse>() {
              @Override
              public void invoke(
                  cn.taltatra.grpc.version.NewestVersionRequest request,
                  io.grpc.stub.StreamObserver<cn.taltatra.grpc.version.NewestVersionResponse> responseObserver) {
                // Each incoming request is forwarded unchanged, and serviceImpl alone decides what
                // reaches the observer.
                serviceImpl.getNewestVersion(request, responseObserver);
              }
            })).build();
  }
}
