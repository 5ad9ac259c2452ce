/*
 * Defines the client and server wiring for one unary gRPC call, getBillProfile, which takes a
 * BillProfileRequest and answers with one BillProfileResponse. A single shared MethodDescriptor
 * names the call and carries the protobuf marshallers. The three client stubs and the server
 * binding all use it, so both sides agree on the method path and wire format. Clients choose a
 * blocking, callback or future stub through the factory methods, and each call opens a fresh call
 * on the stub's channel with its current options. On the server, bindService routes calls for the
 * service name to a supplied implementation.
 */
package cn.taltatra.grpc.bill;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;

public class BillGrpcServiceGrpc {

  /**
   * Only static members are used, so the class is never instantiated.
   */
  private BillGrpcServiceGrpc() {}

  /**
   * bindService registers under this name, and the descriptor below repeats it as a literal, so
   * the two must be changed together.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.bill.BillGrpcService";

  /**
   * generateFullMethodName joins the parts with a slash, giving
   * "cn.taltatra.grpc.bill.BillGrpcService/getBillProfile". The default instances serve as
   * prototypes for parsing incoming bytes.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.bill.BillProfileRequest,
      cn.taltatra.grpc.bill.BillProfileResponse> METHOD_GET_BILL_PROFILE =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.bill.BillGrpcService", "getBillProfile"),
          ProtoUtils.marshaller(cn.taltatra.grpc.bill.BillProfileRequest.getDefaultInstance()),
          ProtoUtils.marshaller(cn.taltatra.grpc.bill.BillProfileResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BillGrpcServiceStub newStub(Channel channel) {
    return new BillGrpcServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static BillGrpcServiceBlockingStub newBlockingStub(
      Channel channel) {
    return new BillGrpcServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static BillGrpcServiceFutureStub newFutureStub(
      Channel channel) {
    return new BillGrpcServiceFutureStub(channel);
  }

  /**
   * A unary implementation must finish the observer with exactly one onNext followed by
   * onCompleted, or with onError.
   */
  public interface BillGrpcService {

    void getBillProfile(cn.taltatra.grpc.bill.BillProfileRequest request,
        StreamObserver<cn.taltatra.grpc.bill.BillProfileResponse> responseObserver);
  }

  public interface BillGrpcServiceBlockingClient {

    public cn.taltatra.grpc.bill.BillProfileResponse getBillProfile(cn.taltatra.grpc.bill.BillProfileRequest request);
  }

  public interface BillGrpcServiceFutureClient {

    public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.bill.BillProfileResponse> getBillProfile(
        cn.taltatra.grpc.bill.BillProfileRequest request);
  }

  public static class BillGrpcServiceStub extends AbstractStub<BillGrpcServiceStub>
      implements BillGrpcService {
    /**
     * Constructors are private, so instances come only from the factory methods or build.
     */
    private BillGrpcServiceStub(Channel channel) {
      super(channel);
    }

    private BillGrpcServiceStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build from methods such as withDeadline to return a copy that shares the
     * channel but carries new call options.
     */
    @Override
    protected BillGrpcServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new BillGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void getBillProfile(cn.taltatra.grpc.bill.BillProfileRequest request,
        StreamObserver<cn.taltatra.grpc.bill.BillProfileResponse> responseObserver) {
      // Returns at once; the response or failure status is delivered later to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_BILL_PROFILE, getCallOptions()), request, responseObserver);
    }
  }

  public static class BillGrpcServiceBlockingStub extends AbstractStub<BillGrpcServiceBlockingStub>
      implements BillGrpcServiceBlockingClient {
    private BillGrpcServiceBlockingStub(Channel channel) {
      super(channel);
    }

    private BillGrpcServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected BillGrpcServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new BillGrpcServiceBlockingStub(channel, callOptions);
    }

    @Override
    public cn.taltatra.grpc.bill.BillProfileResponse getBillProfile(cn.taltatra.grpc.bill.BillProfileRequest request) {
      // Blocks the calling thread until the server answers; a failed call surfaces as a
      // StatusRuntimeException instead of a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_GET_BILL_PROFILE, getCallOptions()), request);
    }
  }

  public static class BillGrpcServiceFutureStub extends AbstractStub<BillGrpcServiceFutureStub>
      implements BillGrpcServiceFutureClient {
    private BillGrpcServiceFutureStub(Channel channel) {
      super(channel);
    }

    private BillGrpcServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected BillGrpcServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new BillGrpcServiceFutureStub(channel, callOptions);
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.bill.BillProfileResponse> getBillProfile(
        cn.taltatra.grpc.bill.BillProfileRequest request) {
      // The returned future completes with the response or fails with the call's status exception.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_BILL_PROFILE, getCallOptions()), request);
    }
  }

  public static ServerServiceDefinition bindService(
      final BillGrpcService serviceImpl) {
    // serviceImpl is captured once here and then shared by every incoming call, so it must handle
    // concurrent invocations.
    return ServerServiceDefinition.builder(SERVICE_NAME)
      .addMethod(
        METHOD_GET_BILL_PROFILE,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<
              cn.taltatra.grpc.bill.BillProfileRequest,
              cn.taltatra.grpc.bill.BillProfileResponse>() {
            @Override
            public void invoke(
                cn.taltatra.grpc.bill.BillProfileRequest request,
                StreamObserver<cn.taltatra.grpc.bill.BillProfileResponse> responseObserver) {
              // By this point the request has already been parsed by the descriptor's request
              // marshaller.
              serviceImpl.getBillProfile(request, responseObserver);
            }
          })).build();
  }
}
