/*
 * Wires the expert detail messages into gRPC as one unary call named getExpertDetail under the
 * service name. The method descriptor, with protobuf marshallers made from each message's default
 * instance, is shared by both sides: bindService routes incoming calls to a supplied
 * implementation, and the stub sends requests over a channel. Replies arrive through a
 * StreamObserver on both sides, so the calls here do not block.
 */
package cn.taltatra.grpc.expert.detail;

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
 * The method descriptors, the server binding and the async client stub of ExpertDetailService.
 */
public class ExpertDetailServiceGrpc {

  private ExpertDetailServiceGrpc() {}

  public static final String SERVICE_NAME = "cn.taltatra.grpc.expert.detail.ExpertDetailService";

  /**
   * The full name joins the service name and method name with a slash, and it must match on client
   * and server.
   */
  public static final MethodDescriptor<ExpertDetailRequest, ExpertDetailResponse> METHOD_GET_EXPERT_DETAIL =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getExpertDetail"),
          ProtoUtils.marshaller(ExpertDetailRequest.getDefaultInstance()),
          ProtoUtils.marshaller(ExpertDetailResponse.getDefaultInstance()));

  public static ExpertDetailServiceStub newStub(Channel channel) { return new ExpertDetailServiceStub(channel); }

  public static interface ExpertDetailService {

    public void getExpertDetail(ExpertDetailRequest request, StreamObserver<ExpertDetailResponse> responseObserver);
  }

  public static ServerServiceDefinition bindService(final ExpertDetailService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
      .addMethod(
        METHOD_GET_EXPERT_DETAIL,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<ExpertDetailRequest, ExpertDetailResponse>() {
            @Override
            public void invoke(ExpertDetailRequest request, StreamObserver<ExpertDetailResponse> responseObserver) {
              // Passing the observer straight through leaves onNext and onCompleted or onError to
              // the implementation.
              serviceImpl.getExpertDetail(request, responseObserver);
            }
          }))
      .build();
  }

  public static class ExpertDetailServiceStub extends AbstractStub<ExpertDetailServiceStub> implements ExpertDetailService {
    private ExpertDetailServiceStub(Channel channel) { super(channel); }

    private ExpertDetailServiceStub(Channel channel, CallOptions callOptions) { super(channel, callOptions); }

    @Override
    protected ExpertDetailServiceStub build(Channel channel, CallOptions callOptions) {
      return new ExpertDetailServiceStub(channel, callOptions);
    }

    @Override
    public void getExpertDetail(ExpertDetailRequest request, StreamObserver<ExpertDetailResponse> responseObserver) {
      // A new call is created for each request using this stub's call options; the response or
      // error is delivered to the observer.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_EXPERT_DETAIL, getCallOptions()), request, responseObserver);
    }
  }
}
