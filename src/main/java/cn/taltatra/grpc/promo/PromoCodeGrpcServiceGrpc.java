package cn.taltatra.grpc.promo;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.a.b;
import io.grpc.a_2;
import io.grpc.b.a;
import io.grpc.b.c;
import io.grpc.b.d;
import io.grpc.b_2;
import io.grpc.q;

/**
 * Entry point for the promo code service: one shared method descriptor, three client stub flavours
 * and the server binding. The private constructor keeps it from being instantiated.
 */
public class PromoCodeGrpcServiceGrpc {

  private PromoCodeGrpcServiceGrpc() {}

  /**
   * Must equal the service name written into METHOD_ENTER_ACTIVITY_CODE below. That name repeats
   * the literal, so renaming one without the other breaks routing between client and server.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.promo.PromoCodeGrpcService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<PromoCodeRequest,
      PromoCodeResponse> METHOD_ENTER_ACTIVITY_CODE =
      MethodDescriptor.a(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.promo.PromoCodeGrpcService", "enterActivityCode"),
          b.a(
              PromoCodeRequest.getDefaultInstance()),
          b.a(
              PromoCodeResponse.getDefaultInstance()));

  /**
   * Each factory wraps the same channel. The three stubs differ only in how the single unary call
   * returns its result.
   */
  public static PromoCodeGrpcServiceStub newStub(b_2 channel) {
    return new PromoCodeGrpcServiceStub(channel);
  }

  public static PromoCodeGrpcServiceBlockingStub newBlockingStub(
      b_2 channel) {
    return new PromoCodeGrpcServiceBlockingStub(channel);
  }

  public static PromoCodeGrpcServiceFutureStub newFutureStub(
      b_2 channel) {
    return new PromoCodeGrpcServiceFutureStub(channel);
  }

  public static interface PromoCodeGrpcService {

    public void enterActivityCode(PromoCodeRequest request,
        d<PromoCodeResponse> responseObserver);
  }

  public static interface PromoCodeGrpcServiceBlockingClient {

    public PromoCodeResponse enterActivityCode(PromoCodeRequest request);
  }

  public static interface PromoCodeGrpcServiceFutureClient {

    public ListenableFuture<PromoCodeResponse> enterActivityCode(
        PromoCodeRequest request);
  }

  public static class PromoCodeGrpcServiceStub extends
      a<PromoCodeGrpcServiceStub>
      implements PromoCodeGrpcService {
    private PromoCodeGrpcServiceStub(b_2 channel) {
      super(channel);
    }

    private PromoCodeGrpcServiceStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub of the same type when call options change, so derived stubs keep this
     * subclass and its enterActivityCode.
     */
    @Override
    protected PromoCodeGrpcServiceStub build(b_2 channel,
        a_2 callOptions) {
      return new PromoCodeGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void enterActivityCode(PromoCodeRequest request,
        d<PromoCodeResponse> responseObserver) {
      // Returns nothing. The response or the error arrives only through responseObserver.
      io.grpc.b.b.a(
          getChannel().a(METHOD_ENTER_ACTIVITY_CODE, getCallOptions()), request, responseObserver);
    }
  }

  public static class PromoCodeGrpcServiceBlockingStub extends
      a<PromoCodeGrpcServiceBlockingStub>
      implements PromoCodeGrpcServiceBlockingClient {
    private PromoCodeGrpcServiceBlockingStub(b_2 channel) {
      super(channel);
    }

    private PromoCodeGrpcServiceBlockingStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PromoCodeGrpcServiceBlockingStub build(b_2 channel,
        a_2 callOptions) {
      return new PromoCodeGrpcServiceBlockingStub(channel, callOptions);
    }

    @Override
    public PromoCodeResponse enterActivityCode(PromoCodeRequest request) {
      // The caller's thread waits until the response is returned.
      return io.grpc.b.b.a(
          getChannel().a(METHOD_ENTER_ACTIVITY_CODE, getCallOptions()), request);
    }
  }

  public static class PromoCodeGrpcServiceFutureStub extends
      a<PromoCodeGrpcServiceFutureStub>
      implements PromoCodeGrpcServiceFutureClient {
    private PromoCodeGrpcServiceFutureStub(b_2 channel) {
      super(channel);
    }

    private PromoCodeGrpcServiceFutureStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PromoCodeGrpcServiceFutureStub build(b_2 channel,
        a_2 callOptions) {
      return new PromoCodeGrpcServiceFutureStub(channel, callOptions);
    }

    @Override
    public ListenableFuture<PromoCodeResponse> enterActivityCode(
        PromoCodeRequest request) {
      // The result arrives through the returned ListenableFuture, not a callback.
      return io.grpc.b.b.b(
          getChannel().a(METHOD_ENTER_ACTIVITY_CODE, getCallOptions()), request);
    }
  }

  /**
   * Registers enterActivityCode under SERVICE_NAME. Any further method needs its own entry before
   * the final a() call.
   */
  public static q bindService(
      final PromoCodeGrpcService serviceImpl) {
    return q.a(SERVICE_NAME)
        .a(
          METHOD_ENTER_ACTIVITY_CODE,
          c.a(
            new c.c_2<
                PromoCodeRequest,
                PromoCodeResponse>() {
              @Override
              public void invoke(
                  PromoCodeRequest request,
                  d<PromoCodeResponse> responseObserver) {
                // Every incoming request is passed straight to serviceImpl, which must complete
                // responseObserver itself.
                serviceImpl.enterActivityCode(request, responseObserver);
              }
            })).a();
  }
}
