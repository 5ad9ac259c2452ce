/*
 * Defines the client and server bindings for one unary gRPC call, enterActivityCode, which sends a
 * PromoCodeRequest and gets back one PromoCodeResponse. A single shared method descriptor is used
 * on both sides. The three client stubs (callback, blocking and future styles) each open a new
 * call on their channel with it for every request. bindService uses it to register a server
 * handler that passes each incoming request to a supplied implementation. Stubs can only be made
 * through the static factory methods, because their constructors are private.
 */
package cn.taltatra.grpc.promo;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;

public class PromoCodeGrpcServiceGrpc {

  private PromoCodeGrpcServiceGrpc() {}

  /**
   * This is the same string passed literally to generateFullMethodName below and to the server
   * builder in bindService; all three must stay equal so that clients and server address the same
   * service.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.promo.PromoCodeGrpcService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<PromoCodeRequest,
      PromoCodeResponse> METHOD_ENTER_ACTIVITY_CODE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.promo.PromoCodeGrpcService", "enterActivityCode"),
          ProtoUtils.marshaller(
              PromoCodeRequest.getDefaultInstance()),
          ProtoUtils.marshaller(
              PromoCodeResponse.getDefaultInstance()));

  /**
   * Each factory wraps the channel with default CallOptions; a deadline or other option is added
   * later through the stub's inherited with-methods, which go through build.
   */
  public static PromoCodeGrpcServiceStub newStub(Channel channel) {
    return new PromoCodeGrpcServiceStub(channel);
  }

  public static PromoCodeGrpcServiceBlockingStub newBlockingStub(
      Channel channel) {
    return new PromoCodeGrpcServiceBlockingStub(channel);
  }

  public static PromoCodeGrpcServiceFutureStub newFutureStub(
      Channel channel) {
    return new PromoCodeGrpcServiceFutureStub(channel);
  }

  /**
   * The async stub implements this same interface as server code, so one signature serves both the
   * calling and the serving side.
   */
  public static interface PromoCodeGrpcService {

    public void enterActivityCode(PromoCodeRequest request,
        StreamObserver<PromoCodeResponse> responseObserver);
  }

  public static interface PromoCodeGrpcServiceBlockingClient {

    public PromoCodeResponse enterActivityCode(PromoCodeRequest request);
  }

  public static interface PromoCodeGrpcServiceFutureClient {

    public ListenableFuture<PromoCodeResponse> enterActivityCode(
        PromoCodeRequest request);
  }

  public static class PromoCodeGrpcServiceStub extends
      AbstractStub<PromoCodeGrpcServiceStub>
      implements PromoCodeGrpcService {
    private PromoCodeGrpcServiceStub(Channel channel) {
      super(channel);
    }

    private PromoCodeGrpcServiceStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever an option is changed, for example by withDeadline, to
     * return a new stub carrying the new CallOptions while the original stub keeps its own.
     */
    @Override
    protected PromoCodeGrpcServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new PromoCodeGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void enterActivityCode(PromoCodeRequest request,
        StreamObserver<PromoCodeResponse> responseObserver) {
      // Returns at once; the single response, or the failure status, is delivered later to
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ENTER_ACTIVITY_CODE, getCallOptions()), request, responseObserver);
    }
  }

  public static class PromoCodeGrpcServiceBlockingStub extends
      AbstractStub<PromoCodeGrpcServiceBlockingStub>
      implements PromoCodeGrpcServiceBlockingClient {
    private PromoCodeGrpcServiceBlockingStub(Channel channel) {
      super(channel);
    }

    private PromoCodeGrpcServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PromoCodeGrpcServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new PromoCodeGrpcServiceBlockingStub(channel, callOptions);
    }

    @Override
    public PromoCodeResponse enterActivityCode(PromoCodeRequest request) {
      // Blocks the calling thread until the response arrives; a failed call surfaces as a thrown
      // StatusRuntimeException instead of a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_ENTER_ACTIVITY_CODE, getCallOptions()), request);
    }
  }

  public static class PromoCodeGrpcServiceFutureStub extends
      AbstractStub<PromoCodeGrpcServiceFutureStub>
      implements PromoCodeGrpcServiceFutureClient {
    private PromoCodeGrpcServiceFutureStub(Channel channel) {
      super(channel);
    }

    private PromoCodeGrpcServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PromoCodeGrpcServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new PromoCodeGrpcServiceFutureStub(channel, callOptions);
    }

    @Override
    public ListenableFuture<PromoCodeResponse> enterActivityCode(
        PromoCodeRequest request) {
      // The returned future completes with the response, or fails with the call's status if the
      // RPC fails.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ENTER_ACTIVITY_CODE, getCallOptions()), request);
    }
  }

  /**
   * The returned definition is what a gRPC server registers; every incoming enterActivityCode call
   * is routed to serviceImpl.
   */
  public static ServerServiceDefinition bindService(
      final PromoCodeGrpcService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          METHOD_ENTER_ACTIVITY_CODE,
          ServerCalls.asyncUnaryCall(
            new ServerCalls.UnaryMethod<
                PromoCodeRequest,
                PromoCodeResponse>() {
              @Override
              public void invoke(
                  PromoCodeRequest request,
                  StreamObserver<PromoCodeResponse> responseObserver) {
                // serviceImpl must finish the call on responseObserver, with onNext then
                // onCompleted or with onError; if it does neither, the client waits until its
                // deadline, if any.
                serviceImpl.enterActivityCode(request, responseObserver);
              }
            })).build();
  }
}
