/*
 * Defines the two unary RPCs of WeixinPayGrpcService, prepay and callback, plus the glue for both
 * ends. The MethodDescriptor constants carry each full method name and the protobuf marshallers.
 * bindService routes incoming calls for those descriptors to a server implementation, and the stub
 * sends requests over a Channel using the same descriptors, so client and server agree on names
 * and message types.
 */
package cn.taltatra.grpc.pay.weixin;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * The method descriptors, the server binding and the async client stub of WeixinPayGrpcService.
 */
public class WeixinPayGrpcServiceGrpc {

  /**
   * Only static members are exposed, so no instance is ever created.
   */
  private WeixinPayGrpcServiceGrpc() {}

  public static final String SERVICE_NAME = "cn.taltatra.grpc.pay.weixin.WeixinPayGrpcService";

  /**
   * The full name joins SERVICE_NAME and "prepay" with a slash. Each marshaller is made from a
   * default instance, which gives ProtoUtils the parser for that message type.
   */
  public static final MethodDescriptor<WeixinPrepayRequest, WeixinPrepayResponse> METHOD_PREPAY =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "prepay"),
          ProtoUtils.marshaller(WeixinPrepayRequest.getDefaultInstance()),
          ProtoUtils.marshaller(WeixinPrepayResponse.getDefaultInstance()));
  public static final MethodDescriptor<WeixinPayCallbackRequest, WeixinPayCallbackResponse> METHOD_CALLBACK =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "callback"),
          ProtoUtils.marshaller(WeixinPayCallbackRequest.getDefaultInstance()),
          ProtoUtils.marshaller(WeixinPayCallbackResponse.getDefaultInstance()));

  /**
   * The stub starts with default call options; AbstractStub's with methods return adjusted copies.
   */
  public static WeixinPayGrpcServiceStub newStub(Channel channel) { return new WeixinPayGrpcServiceStub(channel); }

  public static interface WeixinPayGrpcService {

    public void prepay(WeixinPrepayRequest request, StreamObserver<WeixinPrepayResponse> responseObserver);

    public void callback(WeixinPayCallbackRequest request, StreamObserver<WeixinPayCallbackResponse> responseObserver);
  }

  /**
   * Each incoming unary call reaches serviceImpl once, with its single request. The implementation
   * completes the call through responseObserver, using onNext then onCompleted, or onError.
   */
  public static ServerServiceDefinition bindService(final WeixinPayGrpcService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
      .addMethod(
        METHOD_PREPAY,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<WeixinPrepayRequest, WeixinPrepayResponse>() {
            @Override
            public void invoke(WeixinPrepayRequest request, StreamObserver<WeixinPrepayResponse> responseObserver) {
              serviceImpl.prepay(request, responseObserver);
            }
          }))
      .addMethod(
        METHOD_CALLBACK,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<WeixinPayCallbackRequest, WeixinPayCallbackResponse>() {
            @Override
            public void invoke(WeixinPayCallbackRequest request, StreamObserver<WeixinPayCallbackResponse> responseObserver) {
              serviceImpl.callback(request, responseObserver);
            }
          }))
      .build();
  }

  public static class WeixinPayGrpcServiceStub extends AbstractStub<WeixinPayGrpcServiceStub> implements WeixinPayGrpcService {
    private WeixinPayGrpcServiceStub(Channel channel) { super(channel); }

    private WeixinPayGrpcServiceStub(Channel channel, CallOptions callOptions) { super(channel, callOptions); }

    /**
     * AbstractStub calls this to make the copies returned by its with methods, so the original
     * stub keeps its options.
     */
    @Override
    protected WeixinPayGrpcServiceStub build(Channel channel, CallOptions callOptions) {
      return new WeixinPayGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void prepay(WeixinPrepayRequest request, StreamObserver<WeixinPrepayResponse> responseObserver) {
      // Opens a new call with the stub's current options and returns immediately; the single
      // response or the error arrives later on responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_PREPAY, getCallOptions()), request, responseObserver);
    }

    @Override
    public void callback(WeixinPayCallbackRequest request, StreamObserver<WeixinPayCallbackResponse> responseObserver) {
      // Follows the same asynchronous pattern as prepay, using the callback descriptor.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CALLBACK, getCallOptions()), request, responseObserver);
    }
  }
}
