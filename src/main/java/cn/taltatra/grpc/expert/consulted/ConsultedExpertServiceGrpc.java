/*
 * Declares the client and server bindings for one unary RPC, getConsultedExperts, on the service
 * named by SERVICE_NAME. METHOD_GET_CONSULTED_EXPERTS is the single descriptor every path shares.
 * Each of the three client stubs (callback, blocking and ListenableFuture) opens a new call with
 * it on its channel, using the stub's CallOptions. bindService registers the same descriptor on
 * the server side, so incoming calls reach the supplied ConsultedExpertService. Requests and
 * responses are serialized by protobuf marshallers built from each message type's default
 * instance.
 */
package cn.taltatra.grpc.expert.consulted;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;

/**
 * <pre>
 *  Consulted Expert Service Definition
 * </pre>
 */
public class ConsultedExpertServiceGrpc {

  /**
   * The class holds only static members and nested types, so this private constructor keeps it
   * from being instantiated.
   */
  private ConsultedExpertServiceGrpc() {}

  /**
   * The method descriptor below repeats this same string when it builds its full method name, so
   * the two must stay equal for bindService to register the method under this service.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.expert.consulted.ConsultedExpertService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<ConsultedExpertRequest,
      ConsultedExpertResponse> METHOD_GET_CONSULTED_EXPERTS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.expert.consulted.ConsultedExpertService", "getConsultedExperts"),
          ProtoUtils.marshaller(
              ConsultedExpertRequest.getDefaultInstance()),
          ProtoUtils.marshaller(
              ConsultedExpertResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ConsultedExpertServiceStub newStub(Channel channel) {
    // The stub starts with default CallOptions. AbstractStub's with* methods return a copy through
    // build and leave this stub unchanged.
    return new ConsultedExpertServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ConsultedExpertServiceBlockingStub newBlockingStub(
      Channel channel) {
    return new ConsultedExpertServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ConsultedExpertServiceFutureStub newFutureStub(
      Channel channel) {
    return new ConsultedExpertServiceFutureStub(channel);
  }

  /**
   * <pre>
   *  Consulted Expert Service Definition
   * </pre>
   */
  public static interface ConsultedExpertService {

    /**
     * <pre>
     * get me consulted experts
     * </pre>
     */
    public void getConsultedExperts(ConsultedExpertRequest request,
        StreamObserver<ConsultedExpertResponse> responseObserver);
  }

  /**
   * <pre>
   *  Consulted Expert Service Definition
   * </pre>
   */
  public static interface ConsultedExpertServiceBlockingClient {

    /**
     * <pre>
     * get me consulted experts
     * </pre>
     */
    public ConsultedExpertResponse getConsultedExperts(ConsultedExpertRequest request);
  }

  /**
   * <pre>
   *  Consulted Expert Service Definition
   * </pre>
   */
  public static interface ConsultedExpertServiceFutureClient {

    /**
     * <pre>
     * get me consulted experts
     * </pre>
     */
    public ListenableFuture<ConsultedExpertResponse> getConsultedExperts(
        ConsultedExpertRequest request);
  }

  /**
   * <pre>
   *  Consulted Expert Service Definition
   * </pre>
   */
  public static class ConsultedExpertServiceStub extends AbstractStub<ConsultedExpertServiceStub>
      implements ConsultedExpertService {
    private ConsultedExpertServiceStub(Channel channel) {
      super(channel);
    }

    private ConsultedExpertServiceStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever an option changes. It must return this subclass so that
     * chained with* calls keep the getConsultedExperts method.
     */
    @Override
    protected ConsultedExpertServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new ConsultedExpertServiceStub(channel, callOptions);
    }

    @Override
    public void getConsultedExperts(ConsultedExpertRequest request,
        StreamObserver<ConsultedExpertResponse> responseObserver) {
      // Returns at once. The single response, or the failure status, arrives later through
      // responseObserver's onNext and onCompleted, or through onError. Each invocation creates its
      // own ClientCall, so one stub can run many calls at the same time.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_CONSULTED_EXPERTS, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   *  Consulted Expert Service Definition
   * </pre>
   */
  public static class ConsultedExpertServiceBlockingStub extends AbstractStub<ConsultedExpertServiceBlockingStub>
      implements ConsultedExpertServiceBlockingClient {
    private ConsultedExpertServiceBlockingStub(Channel channel) {
      super(channel);
    }

    private ConsultedExpertServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ConsultedExpertServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new ConsultedExpertServiceBlockingStub(channel, callOptions);
    }

    @Override
    public ConsultedExpertResponse getConsultedExperts(ConsultedExpertRequest request) {
      // Blocks the calling thread until the response arrives. A failed call is thrown here as a
      // StatusRuntimeException instead of being returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_GET_CONSULTED_EXPERTS, getCallOptions()), request);
    }
  }

  /**
   * <pre>
   *  Consulted Expert Service Definition
   * </pre>
   */
  public static class ConsultedExpertServiceFutureStub extends AbstractStub<ConsultedExpertServiceFutureStub>
      implements ConsultedExpertServiceFutureClient {
    private ConsultedExpertServiceFutureStub(Channel channel) {
      super(channel);
    }

    private ConsultedExpertServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ConsultedExpertServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new ConsultedExpertServiceFutureStub(channel, callOptions);
    }

    @Override
    public ListenableFuture<ConsultedExpertResponse> getConsultedExperts(
        ConsultedExpertRequest request) {
      // Returns immediately. The future completes with the response or fails with the call's
      // status, and cancelling it cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_CONSULTED_EXPERTS, getCallOptions()), request);
    }
  }

  /**
   * Creates a service definition that binds the given implementation
   */
  public static ServerServiceDefinition bindService(final ConsultedExpertService serviceImpl) {
    // Each incoming request is decoded with the request marshaller and passed to serviceImpl. The
    // implementation must end the exchange with one onNext followed by onCompleted, or with
    // onError.
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
            METHOD_GET_CONSULTED_EXPERTS,
            ServerCalls.asyncUnaryCall(
                new ServerCalls.UnaryMethod<
                    ConsultedExpertRequest,
                    ConsultedExpertResponse>() {
                  @Override
                  public void invoke(
                      ConsultedExpertRequest request,
                      StreamObserver<ConsultedExpertResponse> responseObserver) {
                    // Plain delegation to a single captured implementation shared by all calls, so
                    // that implementation must cope with being invoked concurrently.
                    serviceImpl.getConsultedExperts(request, responseObserver);
                  }
                })).build();
  }
}
