/*
 * gRPC bindings for a single unary call, redPoint, which takes a RedPointRequest and returns a
 * RedPointResponse. METHOD_RED_POINT fixes the call's wire name and marshallers. Clients make
 * calls through the stub returned by newStub, while servers register an implementation of
 * RemindGrpcService with bindService, which routes each incoming call to it. The stub and server
 * implementations satisfy the same interface.
 */
package cn.taltatra.grpc.remind;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public class RemindGrpcServiceGrpc {

  private RemindGrpcServiceGrpc() {
  }

  public static final String SERVICE_NAME = "cn.taltatra.grpc.remind.RemindGrpcService";

  /**
   * generateFullMethodName joins the parts with a slash, giving
   * "cn.taltatra.grpc.remind.RemindGrpcService/redPoint". Each marshaller serializes and parses
   * through the message type of the default instance it is given.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.remind.RedPointRequest, cn.taltatra.grpc.remind.RedPointResponse> METHOD_RED_POINT =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "redPoint"),
          ProtoUtils.marshaller(cn.taltatra.grpc.remind.RedPointRequest.getDefaultInstance()),
          ProtoUtils.marshaller(cn.taltatra.grpc.remind.RedPointResponse.getDefaultInstance()));

  public static RemindGrpcServiceStub newStub(Channel channel) {
    return new RemindGrpcServiceStub(channel);
  }

  public interface RemindGrpcService {

    void redPoint(cn.taltatra.grpc.remind.RedPointRequest request, StreamObserver<cn.taltatra.grpc.remind.RedPointResponse> responseObserver);
  }

  public static class RemindGrpcServiceStub extends AbstractStub<RemindGrpcServiceStub> implements RemindGrpcService {
    private RemindGrpcServiceStub(Channel channel) {
      super(channel);
    }

    private RemindGrpcServiceStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected RemindGrpcServiceStub build(Channel channel, CallOptions callOptions) {
      return new RemindGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void redPoint(cn.taltatra.grpc.remind.RedPointRequest request, StreamObserver<cn.taltatra.grpc.remind.RedPointResponse> responseObserver) {
      // Returns immediately; the response or error arrives later on responseObserver.
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_RED_POINT, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * The returned definition must be added to a server. Each redPoint call is passed unchanged to
   * serviceImpl, which must complete it through the observer.
   */
  public static ServerServiceDefinition bindService(final RemindGrpcService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_RED_POINT, ServerCalls.asyncUnaryCall(
            new ServerCalls.UnaryMethod<cn.taltatra.grpc.remind.RedPointRequest, cn.taltatra.grpc.remind.RedPointResponse>() {
              @Override
              public void invoke(cn.taltatra.grpc.remind.RedPointRequest request, StreamObserver<cn.taltatra.grpc.remind.RedPointResponse> responseObserver) {
                serviceImpl.redPoint(request, responseObserver);
              }
            }))
        .build();
  }
}
