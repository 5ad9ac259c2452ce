/*
 * Declares the one unary RPC of the expert search service and wires it on both ends. bindService
 * routes incoming calls to a server-side ExpertSearchService implementation, while
 * ExpertSearchServiceStub sends requests over a Channel and delivers the reply to a
 * StreamObserver. Both ends use the same method descriptor, so its name and marshallers must agree
 * between client and server.
 */
package cn.taltatra.grpc.expert.search;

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
 * The method descriptors, the server binding and the async client stub of ExpertSearchService.
 */
public class ExpertSearchServiceGrpc {

  private ExpertSearchServiceGrpc() {}

  public static final String SERVICE_NAME = "cn.taltatra.grpc.expert.search.ExpertSearchService";

  /**
   * The full method name joins SERVICE_NAME and getExpertSummary with a slash. The marshallers use
   * the default instances to serialize and parse requests and responses.
   */
  public static final MethodDescriptor<ExpertSearchRequest, ExpertSearchResponse> METHOD_GET_EXPERT_SUMMARY =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getExpertSummary"),
          ProtoUtils.marshaller(ExpertSearchRequest.getDefaultInstance()),
          ProtoUtils.marshaller(ExpertSearchResponse.getDefaultInstance()));

  /**
   * Each call creates a new stub on the given channel with default call options.
   */
  public static ExpertSearchServiceStub newStub(Channel channel) { return new ExpertSearchServiceStub(channel); }

  public static interface ExpertSearchService {

    public void getExpertSummary(ExpertSearchRequest request, StreamObserver<ExpertSearchResponse> responseObserver);
  }

  public static ServerServiceDefinition bindService(final ExpertSearchService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
      .addMethod(
        METHOD_GET_EXPERT_SUMMARY,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<ExpertSearchRequest, ExpertSearchResponse>() {
            @Override
            public void invoke(ExpertSearchRequest request, StreamObserver<ExpertSearchResponse> responseObserver) {
              // The implementation answers through responseObserver, normally with one onNext
              // followed by onCompleted, or with onError.
              serviceImpl.getExpertSummary(request, responseObserver);
            }
          }))
      .build();
  }

  public static class ExpertSearchServiceStub extends AbstractStub<ExpertSearchServiceStub> implements ExpertSearchService {
    private ExpertSearchServiceStub(Channel channel) { super(channel); }

    private ExpertSearchServiceStub(Channel channel, CallOptions callOptions) { super(channel, callOptions); }

    @Override
    protected ExpertSearchServiceStub build(Channel channel, CallOptions callOptions) {
      return new ExpertSearchServiceStub(channel, callOptions);
    }

    @Override
    public void getExpertSummary(ExpertSearchRequest request, StreamObserver<ExpertSearchResponse> responseObserver) {
      // Returns immediately; the response or error arrives later on responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_EXPERT_SUMMARY, getCallOptions()), request, responseObserver);
    }
  }
}
