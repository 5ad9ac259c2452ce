package cn.taltatra.grpc.index;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.a.b;
import io.grpc.a_2;
import io.grpc.b.a;
import io.grpc.b.c;
import io.grpc.b.d;
import io.grpc.b_2;
import io.grpc.q;

public class IndexGrpcServiceGrpc {

  /**
   * Only static members are exposed, so instances are never created.
   */
  private IndexGrpcServiceGrpc() {}

  /**
   * Must match the service name passed to each MethodDescriptor below and used by bindService;
   * otherwise client and server would disagree on where calls go.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.index.IndexGrpcService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<IndexRequest,
      IndexResponse> METHOD_INDEX =
      MethodDescriptor.a(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.index.IndexGrpcService", "index"),
          b.a(IndexRequest.getDefaultInstance()),
          b.a(IndexResponse.getDefaultInstance()));
  
  /**
   * Uses the same request and response types as METHOD_INDEX, so only the method name "indexV2"
   * separates the two on the wire.
   */
  public static final MethodDescriptor<IndexRequest,
      IndexResponse> METHOD_INDEX_V2 =
      MethodDescriptor.a(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.index.IndexGrpcService", "indexV2"),
          b.a(IndexRequest.getDefaultInstance()),
          b.a(IndexResponse.getDefaultInstance()));
  
  public static final MethodDescriptor<RemindRequest,
      RemindResponse> METHOD_REMIND =
      MethodDescriptor.a(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.index.IndexGrpcService", "remind"),
          b.a(RemindRequest.getDefaultInstance()),
          b.a(RemindResponse.getDefaultInstance()));
  
  public static final MethodDescriptor<PopBannerRequest,
      PopBannerResponse> METHOD_POP_BANNER =
      MethodDescriptor.a(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.index.IndexGrpcService", "popBanner"),
          b.a(PopBannerRequest.getDefaultInstance()),
          b.a(PopBannerResponse.getDefaultInstance()));

  /**
   * Creates a new async stub for the service
   */
  public static IndexGrpcServiceStub newStub(b_2 channel) {
    // Each call returns a new stub bound to the given channel.
    return new IndexGrpcServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static IndexGrpcServiceBlockingStub newBlockingStub(
      b_2 channel) {
    // Its methods return the response object directly, so the caller waits for the result.
    return new IndexGrpcServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub for the service
   */
  public static IndexGrpcServiceFutureStub newFutureStub(
      b_2 channel) {
    // Its methods return a Guava ListenableFuture that completes with the response.
    return new IndexGrpcServiceFutureStub(channel);
  }

  /**
   * Server-side contract, also implemented by the async stub: results come back through the
   * observer argument, not a return value.
   */
  public static interface IndexGrpcService {

    public void index(IndexRequest request,
        d<IndexResponse> responseObserver);

    public void indexV2(IndexRequest request,
        d<IndexResponse> responseObserver);

    public void remind(RemindRequest request,
        d<RemindResponse> responseObserver);

    public void popBanner(PopBannerRequest request,
        d<PopBannerResponse> responseObserver);
  }

  /**
   * Client contract whose methods return the response directly.
   */
  public static interface IndexGrpcServiceBlockingClient {

    public IndexResponse index(IndexRequest request);

    public IndexResponse indexV2(IndexRequest request);

    public RemindResponse remind(RemindRequest request);

    public PopBannerResponse popBanner(PopBannerRequest request);
  }

  /**
   * Client contract whose methods return a future per call.
   */
  public static interface IndexGrpcServiceFutureClient {

    public ListenableFuture<IndexResponse> index(
        IndexRequest request);

    public ListenableFuture<IndexResponse> indexV2(
        IndexRequest request);

    public ListenableFuture<RemindResponse> remind(
        RemindRequest request);

    public ListenableFuture<PopBannerResponse> popBanner(
            PopBannerRequest request);
  }

  /**
   * Private constructors mean instances come only from newStub or build.
   */
  public static class IndexGrpcServiceStub extends a<IndexGrpcServiceStub>
      implements IndexGrpcService {
    private IndexGrpcServiceStub(b_2 channel) {
      super(channel);
    }

    private IndexGrpcServiceStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub with the supplied channel and callOptions; this instance keeps its own.
     */
    @Override
    protected IndexGrpcServiceStub build(b_2 channel,
        a_2 callOptions) {
      return new IndexGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void index(IndexRequest request,
        d<IndexResponse> responseObserver) {
      io.grpc.b.b.a(getChannel().a(METHOD_INDEX, getCallOptions()), request, responseObserver);
    }

    @Override
    public void indexV2(IndexRequest request,
        d<IndexResponse> responseObserver) {
      // The descriptor picks the remote method. Because types match, passing METHOD_INDEX here
      // would still compile but reach "index" instead of "indexV2".
      io.grpc.b.b.a(getChannel().a(METHOD_INDEX_V2, getCallOptions()), request, responseObserver);
    }

    @Override
    public void remind(RemindRequest request,
        d<RemindResponse> responseObserver) {
      io.grpc.b.b.a(getChannel().a(METHOD_REMIND, getCallOptions()), request, responseObserver);
    }

    @Override
    public void popBanner(PopBannerRequest request,
        d<PopBannerResponse> responseObserver) {
      io.grpc.b.b.a(getChannel().a(METHOD_POP_BANNER, getCallOptions()), request, responseObserver);
    }
  }

  public static class IndexGrpcServiceBlockingStub extends a<IndexGrpcServiceBlockingStub>
      implements IndexGrpcServiceBlockingClient {
    private IndexGrpcServiceBlockingStub(b_2 channel) {
      super(channel);
    }

    private IndexGrpcServiceBlockingStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking stub with the given channel and callOptions, leaving this one as it
     * was.
     */
    @Override
    protected IndexGrpcServiceBlockingStub build(b_2 channel,
        a_2 callOptions) {
      return new IndexGrpcServiceBlockingStub(channel, callOptions);
    }

    @Override
    public IndexResponse index(IndexRequest request) {
      return io.grpc.b.b.a(getChannel().a(METHOD_INDEX, getCallOptions()), request);
    }

    @Override
    public IndexResponse indexV2(IndexRequest request) {
      return io.grpc.b.b.a(getChannel().a(METHOD_INDEX_V2, getCallOptions()), request);
    }

    @Override
    public RemindResponse remind(RemindRequest request) {
      return io.grpc.b.b.a(getChannel().a(METHOD_REMIND, getCallOptions()), request);
    }

    @Override
    public PopBannerResponse popBanner(PopBannerRequest request) {
      return io.grpc.b.b.a(getChannel().a(METHOD_POP_BANNER, getCallOptions()), request);
    }
  }

  public static class IndexGrpcServiceFutureStub extends a<IndexGrpcServiceFutureStub>
      implements IndexGrpcServiceFutureClient {
    private IndexGrpcServiceFutureStub(b_2 channel) {
      super(channel);
    }

    private IndexGrpcServiceFutureStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new future stub with the given channel and callOptions, leaving this one as it
     * was.
     */
    @Override
    protected IndexGrpcServiceFutureStub build(b_2 channel,
        a_2 callOptions) {
      return new IndexGrpcServiceFutureStub(channel, callOptions);
    }

    @Override
    public ListenableFuture<IndexResponse> index(
        IndexRequest request) {
      return io.grpc.b.b.b(
          getChannel().a(METHOD_INDEX, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<IndexResponse> indexV2(
            IndexRequest request) {
      return io.grpc.b.b.b(
              getChannel().a(METHOD_INDEX_V2, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<PopBannerResponse> popBanner(
            PopBannerRequest request) {
      return io.grpc.b.b.b(
              getChannel().a(METHOD_POP_BANNER, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<RemindResponse> remind(
            RemindRequest request) {
      return io.grpc.b.b.b(
              getChannel().a(METHOD_REMIND, getCallOptions()), request);
    }
  }

  /**
   * Registers every method of IndexGrpcService under SERVICE_NAME; a method added to the interface
   * but not registered here cannot be reached by clients.
   */
  public static q bindService(
      final IndexGrpcService serviceImpl) {
    return q.a(SERVICE_NAME)
        .a(METHOD_INDEX, c.a(
          new c.c_2<
              IndexRequest,
              IndexResponse>() {
            @Override
            public void invoke(
                IndexRequest request,
                d<IndexResponse> responseObserver) {
              // The implementation gets the caller's observer unchanged and answers through it.
              serviceImpl.index(request, responseObserver);
            }
          }))
        .a(METHOD_INDEX_V2, c.a(
                new c.c_2<
                        IndexRequest,
                        IndexResponse>() {
                  @Override
                  public void invoke(
                          IndexRequest request,
                          d<IndexResponse> responseObserver) {
                    // Bound to METHOD_INDEX_V2, so requests for "indexV2" reach indexV2 rather
                    // than index.
                    serviceImpl.indexV2(request, responseObserver);
                  }
                }))
        .a(METHOD_REMIND, c.a(
                new c.c_2<
                        RemindRequest,
                        RemindResponse>() {
                  @Override
                  public void invoke(
                          RemindRequest request,
                          d<RemindResponse> responseObserver) {
                    serviceImpl.remind(request, responseObserver);
                  }
                }))
        .a(METHOD_POP_BANNER, c.a(
                new c.c_2<
                        PopBannerRequest,
                        PopBannerResponse>() {
                  @Override
                  public void invoke(
                          PopBannerRequest request,
                          d<PopBannerResponse> responseObserver) {
                    serviceImpl.popBanner(request, responseObserver);
                  }
                })).a();
  }
}
