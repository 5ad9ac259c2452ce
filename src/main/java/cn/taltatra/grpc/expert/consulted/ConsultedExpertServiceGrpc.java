package cn.taltatra.grpc.expert.consulted;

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
 * <pre>
 *  Consulted Expert Service Definition
 * </pre>
 */
public class ConsultedExpertServiceGrpc {

  /**
   * Only static members are used, so the class is never instantiated.
   */
  private ConsultedExpertServiceGrpc() {}

  /**
   * This name and the one inside METHOD_GET_CONSULTED_EXPERTS are separate literals, and
   * bindService registers under SERVICE_NAME. Change both together or the method will not be found
   * under the service.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.expert.consulted.ConsultedExpertService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<ConsultedExpertRequest,
      ConsultedExpertResponse> METHOD_GET_CONSULTED_EXPERTS =
      MethodDescriptor.a(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.expert.consulted.ConsultedExpertService", "getConsultedExperts"),
          b.a(
              ConsultedExpertRequest.getDefaultInstance()),
          b.a(
              ConsultedExpertResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ConsultedExpertServiceStub newStub(b_2 channel) {
    return new ConsultedExpertServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ConsultedExpertServiceBlockingStub newBlockingStub(
      b_2 channel) {
    return new ConsultedExpertServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ConsultedExpertServiceFutureStub newFutureStub(
      b_2 channel) {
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
        d<ConsultedExpertResponse> responseObserver);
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
  public static class ConsultedExpertServiceStub extends a<ConsultedExpertServiceStub>
      implements ConsultedExpertService {
    /**
     * Constructors are private, so stubs come only from the factory methods above or from build.
     */
    private ConsultedExpertServiceStub(b_2 channel) {
      super(channel);
    }

    private ConsultedExpertServiceStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns the same stub type over the given channel and options, so copies carrying other call
     * options keep this concrete class and its method.
     */
    @Override
    protected ConsultedExpertServiceStub build(b_2 channel,
        a_2 callOptions) {
      return new ConsultedExpertServiceStub(channel, callOptions);
    }

    @Override
    public void getConsultedExperts(ConsultedExpertRequest request,
        d<ConsultedExpertResponse> responseObserver) {
      // The call is created with this stub's current call options. The result reaches the caller
      // only through responseObserver, never through the return value.
      io.grpc.b.b.a(
          getChannel().a(METHOD_GET_CONSULTED_EXPERTS, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   *  Consulted Expert Service Definition
   * </pre>
   */
  public static class ConsultedExpertServiceBlockingStub extends a<ConsultedExpertServiceBlockingStub>
      implements ConsultedExpertServiceBlockingClient {
    /**
     * Constructors are private, so stubs come only from newBlockingStub or build.
     */
    private ConsultedExpertServiceBlockingStub(b_2 channel) {
      super(channel);
    }

    private ConsultedExpertServiceBlockingStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ConsultedExpertServiceBlockingStub build(b_2 channel,
        a_2 callOptions) {
      return new ConsultedExpertServiceBlockingStub(channel, callOptions);
    }

    @Override
    public ConsultedExpertResponse getConsultedExperts(ConsultedExpertRequest request) {
      // Returns the response directly to the caller instead of handing it to an observer.
      return io.grpc.b.b.a(
          getChannel().a(METHOD_GET_CONSULTED_EXPERTS, getCallOptions()), request);
    }
  }

  /**
   * <pre>
   *  Consulted Expert Service Definition
   * </pre>
   */
  public static class ConsultedExpertServiceFutureStub extends a<ConsultedExpertServiceFutureStub>
      implements ConsultedExpertServiceFutureClient {
    /**
     * Constructors are private, so stubs come only from newFutureStub or build.
     */
    private ConsultedExpertServiceFutureStub(b_2 channel) {
      super(channel);
    }

    private ConsultedExpertServiceFutureStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ConsultedExpertServiceFutureStub build(b_2 channel,
        a_2 callOptions) {
      return new ConsultedExpertServiceFutureStub(channel, callOptions);
    }

    @Override
    public ListenableFuture<ConsultedExpertResponse> getConsultedExperts(
        ConsultedExpertRequest request) {
      // Returns a ListenableFuture right away. The response becomes available when the call
      // completes.
      return io.grpc.b.b.b(
          getChannel().a(METHOD_GET_CONSULTED_EXPERTS, getCallOptions()), request);
    }
  }

  /**
   * Creates a service definition that binds the given implementation
   */
  public static q bindService(final ConsultedExpertService serviceImpl) {
    // Binds exactly one method, METHOD_GET_CONSULTED_EXPERTS, under SERVICE_NAME. Any method added
    // to the proto needs its own entry here.
    return q.a(SERVICE_NAME)
        .a(
            METHOD_GET_CONSULTED_EXPERTS,
            c.a(
                new c.c_2<
                    ConsultedExpertRequest,
                    ConsultedExpertResponse>() {
                  @Override
                  public void invoke(
                      ConsultedExpertRequest request,
                      d<ConsultedExpertResponse> responseObserver) {
                    // Passes the request and observer to serviceImpl unchanged, with no checks of
                    // its own.
                    serviceImpl.getConsultedExperts(request, responseObserver);
                  }
                })).a();
  }
}
