/*
 * Wires the single unary call of the subject service into gRPC through three pieces. A method
 * descriptor carries protobuf marshallers, a server binding hands each incoming request to an
 * implementation, and an async client stub sends requests. Both sides share
 * METHOD_SHOW_SUBJECT_EXPERT_LIST, so its name and message types must match on client and server.
 */
package cn.taltatra.grpc.subject.v1;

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
 * The method descriptors, the server binding and the async client stub of SubjectGrpcService.
 */
public class SubjectGrpcServiceGrpc {

  private SubjectGrpcServiceGrpc() {}

  public static final String SERVICE_NAME = "cn.taltatra.grpc.subject.v1.SubjectGrpcService";

  /**
   * The full name joins service and method with a slash, giving
   * cn.taltatra.grpc.subject.v1.SubjectGrpcService/showSubjectExpertList; each default instance
   * serves as the parsing prototype for its marshaller.
   */
  public static final MethodDescriptor<ShowSubjectExpertListRequest, ShowSubjectExpertListResponse> METHOD_SHOW_SUBJECT_EXPERT_LIST =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "showSubjectExpertList"),
          ProtoUtils.marshaller(ShowSubjectExpertListRequest.getDefaultInstance()),
          ProtoUtils.marshaller(ShowSubjectExpertListResponse.getDefaultInstance()));

  public static SubjectGrpcServiceStub newStub(Channel channel) { return new SubjectGrpcServiceStub(channel); }

  public static interface SubjectGrpcService {

    public void showSubjectExpertList(ShowSubjectExpertListRequest request, StreamObserver<ShowSubjectExpertListResponse> responseObserver);
  }

  /**
   * The returned definition is registered on a server; each call reaches serviceImpl, which must
   * deliver the response or error to the observer itself.
   */
  public static ServerServiceDefinition bindService(final SubjectGrpcService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
      .addMethod(
        METHOD_SHOW_SUBJECT_EXPERT_LIST,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<ShowSubjectExpertListRequest, ShowSubjectExpertListResponse>() {
            @Override
            public void invoke(ShowSubjectExpertListRequest request, StreamObserver<ShowSubjectExpertListResponse> responseObserver) {
              serviceImpl.showSubjectExpertList(request, responseObserver);
            }
          }))
      .build();
  }

  public static class SubjectGrpcServiceStub extends AbstractStub<SubjectGrpcServiceStub> implements SubjectGrpcService {
    private SubjectGrpcServiceStub(Channel channel) { super(channel); }

    private SubjectGrpcServiceStub(Channel channel, CallOptions callOptions) { super(channel, callOptions); }

    /**
     * Lets the with-methods of AbstractStub produce copies that carry changed call options on the
     * same channel.
     */
    @Override
    protected SubjectGrpcServiceStub build(Channel channel, CallOptions callOptions) {
      return new SubjectGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void showSubjectExpertList(ShowSubjectExpertListRequest request, StreamObserver<ShowSubjectExpertListResponse> responseObserver) {
      // Returns at once; the single response or an error arrives later on responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SHOW_SUBJECT_EXPERT_LIST, getCallOptions()), request, responseObserver);
    }
  }
}
