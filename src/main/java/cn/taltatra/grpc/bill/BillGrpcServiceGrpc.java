package cn.taltatra.grpc.bill;

import io.grpc.MethodDescriptor;
import io.grpc.a.b;
import io.grpc.a_2;
import io.grpc.b.a;
import io.grpc.b.c;
import io.grpc.b.d;
import io.grpc.b_2;
import io.grpc.q;

public class BillGrpcServiceGrpc {

  /**
   * Holds only static members, so it is never instantiated.
   */
  private BillGrpcServiceGrpc() {}

  public static final String SERVICE_NAME = "cn.taltatra.grpc.bill.BillGrpcService";

  /**
   * The full method name repeats SERVICE_NAME as a literal, so a change to one must be made to the
   * other. Client and server must also agree on "getBillProfile" for calls to match. The method is
   * UNARY: one request and one response.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.bill.BillProfileRequest,
      cn.taltatra.grpc.bill.BillProfileResponse> METHOD_GET_BILL_PROFILE =
      MethodDescriptor.a(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.bill.BillGrpcService", "getBillProfile"),
          b.a(cn.taltatra.grpc.bill.BillProfileRequest.getDefaultInstance()),
          b.a(cn.taltatra.grpc.bill.BillProfileResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BillGrpcServiceStub newStub(b_2 channel) {
    return new BillGrpcServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static BillGrpcServiceBlockingStub newBlockingStub(
      b_2 channel) {
    return new BillGrpcServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static BillGrpcServiceFutureStub newFutureStub(
      b_2 channel) {
    return new BillGrpcServiceFutureStub(channel);
  }

  public interface BillGrpcService {

    void getBillProfile(cn.taltatra.grpc.bill.BillProfileRequest request,
        d<cn.taltatra.grpc.bill.BillProfileResponse> responseObserver);
  }

  public interface BillGrpcServiceBlockingClient {

    public cn.taltatra.grpc.bill.BillProfileResponse getBillProfile(cn.taltatra.grpc.bill.BillProfileRequest request);
  }

  public interface BillGrpcServiceFutureClient {

    public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.bill.BillProfileResponse> getBillProfile(
        cn.taltatra.grpc.bill.BillProfileRequest request);
  }

  public static class BillGrpcServiceStub extends a<BillGrpcServiceStub>
      implements BillGrpcService {
    /**
     * The constructors are private, so callers get stubs only through newStub, newBlockingStub or
     * newFutureStub.
     */
    private BillGrpcServiceStub(b_2 channel) {
      super(channel);
    }

    private BillGrpcServiceStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub of this same class carrying the given call options, so stubs derived from
     * this one keep the BillGrpcServiceStub type.
     */
    @Override
    protected BillGrpcServiceStub build(b_2 channel,
        a_2 callOptions) {
      return new BillGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void getBillProfile(cn.taltatra.grpc.bill.BillProfileRequest request,
        d<cn.taltatra.grpc.bill.BillProfileResponse> responseObserver) {
      // Nothing is returned here; the response reaches the caller only through responseObserver.
      io.grpc.b.b.a(
          getChannel().a(METHOD_GET_BILL_PROFILE, getCallOptions()), request, responseObserver);
    }
  }

  public static class BillGrpcServiceBlockingStub extends a<BillGrpcServiceBlockingStub>
      implements BillGrpcServiceBlockingClient {
    private BillGrpcServiceBlockingStub(b_2 channel) {
      super(channel);
    }

    private BillGrpcServiceBlockingStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected BillGrpcServiceBlockingStub build(b_2 channel,
        a_2 callOptions) {
      return new BillGrpcServiceBlockingStub(channel, callOptions);
    }

    @Override
    public cn.taltatra.grpc.bill.BillProfileResponse getBillProfile(cn.taltatra.grpc.bill.BillProfileRequest request) {
      return io.grpc.b.b.a(
          getChannel().a(METHOD_GET_BILL_PROFILE, getCallOptions()), request);
    }
  }

  public static class BillGrpcServiceFutureStub extends a<BillGrpcServiceFutureStub>
      implements BillGrpcServiceFutureClient {
    private BillGrpcServiceFutureStub(b_2 channel) {
      super(channel);
    }

    private BillGrpcServiceFutureStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected BillGrpcServiceFutureStub build(b_2 channel,
        a_2 callOptions) {
      return new BillGrpcServiceFutureStub(channel, callOptions);
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.bill.BillProfileResponse> getBillProfile(
        cn.taltatra.grpc.bill.BillProfileRequest request) {
      // Returns a ListenableFuture for the response instead of the response itself.
      return io.grpc.b.b.b(
          getChannel().a(METHOD_GET_BILL_PROFILE, getCallOptions()), request);
    }
  }

  /**
   * Registers getBillProfile under SERVICE_NAME. Each incoming call is handed straight to
   * serviceImpl, which must answer through responseObserver, because nothing is returned here.
   */
  public static q bindService(
      final BillGrpcService serviceImpl) {
    return q.a(SERVICE_NAME)
      .a(
        METHOD_GET_BILL_PROFILE,
        c.a(
          new c.c_2<
              cn.taltatra.grpc.bill.BillProfileRequest,
              cn.taltatra.grpc.bill.BillProfileResponse>() {
            @Override
            public void invoke(
                cn.taltatra.grpc.bill.BillProfileRequest request,
                d<cn.taltatra.grpc.bill.BillProfileResponse> responseObserver) {
              serviceImpl.getBillProfile(request, responseObserver);
            }
          })).a();
  }
}
