package cn.taltatra.grpc.evaluate;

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
 *评论相关服务
 * </pre>
 */
public class EvaluateGrpcServiceGrpc {

  /**
   * The class only holds static members and is never instantiated.
   */
  private EvaluateGrpcServiceGrpc() {}

  /**
   * A public copy of the service name for callers; the descriptors and bindService do not read it.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.evaluate.EvaluateGrpcService";

  /**
   * The service string and the method string together identify the call between client and server.
   * Renaming either on one side alone breaks the pairing. UNARY means exactly one request and one
   * response per call. The two default instances fix the message types, which must match the
   * descriptor's generic parameters.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest,
      cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse> METHOD_PRE_ASKER_EVALUATE =
      MethodDescriptor.a(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.evaluate.EvaluateGrpcService", "preAskerEvaluate"),
          b.a(cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest.getDefaultInstance()),
          b.a(cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse.getDefaultInstance()));
  public static final MethodDescriptor<cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest,
      cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse> METHOD_ADD_ASKER_EVALUATE =
      MethodDescriptor.a(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.evaluate.EvaluateGrpcService", "addAskerEvaluate"),
          b.a(cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest.getDefaultInstance()),
          b.a(cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse.getDefaultInstance()));
  public static final MethodDescriptor<cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest,
      cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse> METHOD_ADD_EXPERT_EVALUATE =
      MethodDescriptor.a(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.evaluate.EvaluateGrpcService", "addExpertEvaluate"),
          b.a(cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest.getDefaultInstance()),
          b.a(cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse.getDefaultInstance()));
  public static final MethodDescriptor<cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest,
      cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse> METHOD_GET_EVALUATIVE_ORDERS_WITH_ASKER =
      MethodDescriptor.a(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.evaluate.EvaluateGrpcService", "getEvaluativeOrdersWithAsker"),
          b.a(cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest.getDefaultInstance()),
          b.a(cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse.getDefaultInstance()));
  /**
   * The method string "getPagedEvaluations" differs from its message names EvaluationRequest and
   * EvaluationResponse. The default instances decide the payload types, not the method name.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.evaluate.EvaluationRequest,
      cn.taltatra.grpc.evaluate.EvaluationResponse> METHOD_GET_PAGED_EVALUATIONS =
      MethodDescriptor.a(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.evaluate.EvaluateGrpcService", "getPagedEvaluations"),
          b.a(cn.taltatra.grpc.evaluate.EvaluationRequest.getDefaultInstance()),
          b.a(cn.taltatra.grpc.evaluate.EvaluationResponse.getDefaultInstance()));

  /**
   * Creates a new async stub for the service
   */
  public static EvaluateGrpcServiceStub newStub(b_2 channel) {
    // Each factory call makes a new stub on the given channel without call options of its own.
    // Stubs made from one channel share that channel.
    return new EvaluateGrpcServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static EvaluateGrpcServiceBlockingStub newBlockingStub(
      b_2 channel) {
    return new EvaluateGrpcServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub for the service
   */
  public static EvaluateGrpcServiceFutureStub newFutureStub(
      b_2 channel) {
    return new EvaluateGrpcServiceFutureStub(channel);
  }

  /**
   * Binds every unary method of the service to the given implementation.
   */
  public static q bindService(final EvaluateGrpcService serviceImpl) {
    // The service name is spelled out here again instead of using SERVICE_NAME, and again inside
    // every descriptor. All of these copies must stay identical. Otherwise calls built from the
    // descriptors will not find the methods registered here.
    return q.a("cn.taltatra.grpc.evaluate.EvaluateGrpcService")
        .a(
          METHOD_PRE_ASKER_EVALUATE,
          c.a(
            new c.c_2<
              cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest,
              cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse>() {
              public void invoke(cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest request,
                  d<cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse> responseObserver) {
                // Each handler only forwards the request and observer to serviceImpl. Nothing here
                // replies on the implementation's behalf, so answering or failing the call through
                // responseObserver is entirely the implementation's job.
                serviceImpl.preAskerEvaluate(request, responseObserver);
              }
            }))
        .a(
          METHOD_ADD_ASKER_EVALUATE,
          c.a(
            new c.c_2<
              cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest,
              cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse>() {
              public void invoke(cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest request,
                  d<cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse> responseObserver) {
                serviceImpl.addAskerEvaluate(request, responseObserver);
              }
            }))
        .a(
          METHOD_ADD_EXPERT_EVALUATE,
          c.a(
            new c.c_2<
              cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest,
              cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse>() {
              public void invoke(cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest request,
                  d<cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse> responseObserver) {
                serviceImpl.addExpertEvaluate(request, responseObserver);
              }
            }))
        .a(
          METHOD_GET_EVALUATIVE_ORDERS_WITH_ASKER,
          c.a(
            new c.c_2<
              cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest,
              cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse>() {
              public void invoke(cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest request,
                  d<cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse> responseObserver) {
                serviceImpl.getEvaluativeOrdersWithAsker(request, responseObserver);
              }
            }))
        .a(
          METHOD_GET_PAGED_EVALUATIONS,
          c.a(
            new c.c_2<
              cn.taltatra.grpc.evaluate.EvaluationRequest,
              cn.taltatra.grpc.evaluate.EvaluationResponse>() {
              public void invoke(cn.taltatra.grpc.evaluate.EvaluationRequest request,
                  d<cn.taltatra.grpc.evaluate.EvaluationResponse> responseObserver) {
                serviceImpl.getPagedEvaluations(request, responseObserver);
              }
            }))
        .a();
  }

  /**
   * <pre>
   *评论相关服务
   * </pre>
   */
  public static class EvaluateGrpcServiceStub extends a<EvaluateGrpcServiceStub>
      implements EvaluateGrpcService {
    /**
     * Constructors are private, so these stubs are made only through newStub and the build
     * override.
     */
    private EvaluateGrpcServiceStub(b_2 channel) {
      super(channel);
    }

    private EvaluateGrpcServiceStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * build lets the base class make a copy that carries other call options but keeps this stub's
     * concrete type. Every method below reads getCallOptions(), so options given to the copy apply
     * to all five calls.
     */
    @java.lang.Override
    protected EvaluateGrpcServiceStub build(b_2 channel,
        a_2 callOptions) {
      return new EvaluateGrpcServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     *预评价
     * </pre>
     */
    @java.lang.Override
    public void preAskerEvaluate(cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest request,
        d<cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse> responseObserver) {
      // The method returns nothing. The response or error is handed to responseObserver rather
      // than to the caller.
      io.grpc.b.b.a(
          getChannel().a(METHOD_PRE_ASKER_EVALUATE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *问主评论
     * </pre>
     */
    @java.lang.Override
    public void addAskerEvaluate(cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest request,
        d<cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse> responseObserver) {
      io.grpc.b.b.a(
          getChannel().a(METHOD_ADD_ASKER_EVALUATE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *专家追评
     * </pre>
     */
    @java.lang.Override
    public void addExpertEvaluate(cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest request,
        d<cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse> responseObserver) {
      io.grpc.b.b.a(
          getChannel().a(METHOD_ADD_EXPERT_EVALUATE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *获得某用户的可评价订单
     * </pre>
     */
    @java.lang.Override
    public void getEvaluativeOrdersWithAsker(cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest request,
        d<cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse> responseObserver) {
      io.grpc.b.b.a(
          getChannel().a(METHOD_GET_EVALUATIVE_ORDERS_WITH_ASKER, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *获得某专家的评价列表
     * </pre>
     */
    @java.lang.Override
    public void getPagedEvaluations(cn.taltatra.grpc.evaluate.EvaluationRequest request,
        d<cn.taltatra.grpc.evaluate.EvaluationResponse> responseObserver) {
      io.grpc.b.b.a(
          getChannel().a(METHOD_GET_PAGED_EVALUATIONS, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   *评论相关服务
   * </pre>
   */
  public static class EvaluateGrpcServiceBlockingStub extends a<EvaluateGrpcServiceBlockingStub>
      implements EvaluateGrpcServiceBlockingClient {
    private EvaluateGrpcServiceBlockingStub(b_2 channel) {
      super(channel);
    }

    private EvaluateGrpcServiceBlockingStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same as in the async stub: copies keep the blocking type, so a copy with new options still
     * returns responses directly.
     */
    @java.lang.Override
    protected EvaluateGrpcServiceBlockingStub build(b_2 channel,
        a_2 callOptions) {
      return new EvaluateGrpcServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     *预评价
     * </pre>
     */
    @java.lang.Override
    public cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse preAskerEvaluate(cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest request) {
      // The response is returned directly, so the calling thread waits until the call has ended.
      return io.grpc.b.b.a(
          getChannel().a(METHOD_PRE_ASKER_EVALUATE, getCallOptions()), request);
    }

    /**
     * <pre>
     *问主评论
     * </pre>
     */
    @java.lang.Override
    public cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse addAskerEvaluate(cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest request) {
      return io.grpc.b.b.a(
          getChannel().a(METHOD_ADD_ASKER_EVALUATE, getCallOptions()), request);
    }

    /**
     * <pre>
     *专家追评
     * </pre>
     */
    @java.lang.Override
    public cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse addExpertEvaluate(cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest request) {
      return io.grpc.b.b.a(
          getChannel().a(METHOD_ADD_EXPERT_EVALUATE, getCallOptions()), request);
    }

    /**
     * <pre>
     *获得某用户的可评价订单
     * </pre>
     */
    @java.lang.Override
    public cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse getEvaluativeOrdersWithAsker(cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest request) {
      return io.grpc.b.b.a(
          getChannel().a(METHOD_GET_EVALUATIVE_ORDERS_WITH_ASKER, getCallOptions()), request);
    }

    /**
     * <pre>
     *获得某专家的评价列表
     * </pre>
     */
    @java.lang.Override
    public cn.taltatra.grpc.evaluate.EvaluationResponse getPagedEvaluations(cn.taltatra.grpc.evaluate.EvaluationRequest request) {
      return io.grpc.b.b.a(
          getChannel().a(METHOD_GET_PAGED_EVALUATIONS, getCallOptions()), request);
    }
  }

  /**
   * <pre>
   *评论相关服务
   * </pre>
   */
  public static class EvaluateGrpcServiceFutureStub extends a<EvaluateGrpcServiceFutureStub>
      implements EvaluateGrpcServiceFutureClient {
    private EvaluateGrpcServiceFutureStub(b_2 channel) {
      super(channel);
    }

    private EvaluateGrpcServiceFutureStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same as in the async stub: copies keep the future type, so a copy with new options still
     * returns futures.
     */
    @java.lang.Override
    protected EvaluateGrpcServiceFutureStub build(b_2 channel,
        a_2 callOptions) {
      return new EvaluateGrpcServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     *预评价
     * </pre>
     */
    @java.lang.Override
    public ListenableFuture<cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse> preAskerEvaluate(
        cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest request) {
      // The caller gets a ListenableFuture and must read the response or the call's failure from
      // it.
      return io.grpc.b.b.b(
          getChannel().a(METHOD_PRE_ASKER_EVALUATE, getCallOptions()), request);
    }

    /**
     * <pre>
     *问主评论
     * </pre>
     */
    @java.lang.Override
    public ListenableFuture<cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse> addAskerEvaluate(
        cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest request) {
      return io.grpc.b.b.b(
          getChannel().a(METHOD_ADD_ASKER_EVALUATE, getCallOptions()), request);
    }

    /**
     * <pre>
     *专家追评
     * </pre>
     */
    @java.lang.Override
    public ListenableFuture<cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse> addExpertEvaluate(
        cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest request) {
      return io.grpc.b.b.b(
          getChannel().a(METHOD_ADD_EXPERT_EVALUATE, getCallOptions()), request);
    }

    /**
     * <pre>
     *获得某用户的可评价订单
     * </pre>
     */
    @java.lang.Override
    public ListenableFuture<cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse> getEvaluativeOrdersWithAsker(
        cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest request) {
      return io.grpc.b.b.b(
          getChannel().a(METHOD_GET_EVALUATIVE_ORDERS_WITH_ASKER, getCallOptions()), request);
    }

    /**
     * <pre>
     *获得某专家的评价列表
     * </pre>
     */
    @java.lang.Override
    public ListenableFuture<cn.taltatra.grpc.evaluate.EvaluationResponse> getPagedEvaluations(
        cn.taltatra.grpc.evaluate.EvaluationRequest request) {
      return io.grpc.b.b.b(
          getChannel().a(METHOD_GET_PAGED_EVALUATIONS, getCallOptions()), request);
    }
  }

  /**
   * ListenableFuture-style client of the service.
   */
  public interface EvaluateGrpcServiceFutureClient {
    /**
     * The methods are listed alphabetically, unlike in the stubs; the order carries no meaning.
     * Each client interface must keep all five methods with these exact signatures, or the stub
     * that implements it stops compiling.
     */
    ListenableFuture<cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse> addAskerEvaluate(
        cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest request);

    ListenableFuture<cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse> addExpertEvaluate(
        cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest request);

    ListenableFuture<cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse> getEvaluativeOrdersWithAsker(
        cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest request);

    ListenableFuture<cn.taltatra.grpc.evaluate.EvaluationResponse> getPagedEvaluations(
        cn.taltatra.grpc.evaluate.EvaluationRequest request);

    ListenableFuture<cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse> preAskerEvaluate(
        cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest request);
  }

  /**
   * Blocking-style client of the service.
   */
  public interface EvaluateGrpcServiceBlockingClient {
    cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse addAskerEvaluate(cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest request);

    cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse addExpertEvaluate(cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest request);

    cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse getEvaluativeOrdersWithAsker(cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest request);

    cn.taltatra.grpc.evaluate.EvaluationResponse getPagedEvaluations(cn.taltatra.grpc.evaluate.EvaluationRequest request);

    cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse preAskerEvaluate(cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest request);
  }

  /**
   * <pre>
   *评论相关服务
   * </pre>
   */
  public interface EvaluateGrpcService {
    /**
     * Server implementations passed to bindService implement this interface. The async stub
     * implements it too, so callers and servers share the same signatures.
     */
    void addAskerEvaluate(cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest request,
        d<cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse> responseObserver);

    void addExpertEvaluate(cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest request,
        d<cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse> responseObserver);

    void getEvaluativeOrdersWithAsker(cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest request,
        d<cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse> responseObserver);

    void getPagedEvaluations(cn.taltatra.grpc.evaluate.EvaluationRequest request,
        d<cn.taltatra.grpc.evaluate.EvaluationResponse> responseObserver);

    void preAskerEvaluate(cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest request,
        d<cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse> responseObserver);
  }
}
