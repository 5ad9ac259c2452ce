/*
 * Defines the client and server bindings for a gRPC service with four unary calls: index, indexV2,
 * remind and popBanner. Four static MethodDescriptors give each call its full name and pair it
 * with protobuf marshallers. The three client stubs and bindService all read these same
 * descriptors, so a stub's request and a server's handler meet on the same method name. A client
 * picks a style with newStub (callbacks), newBlockingStub (waits for the reply) or newFutureStub
 * (ListenableFuture), each wrapping a Channel. A server passes an IndexGrpcService implementation
 * to bindService and registers the definition it gets back.
 */
package cn.taltatra.grpc.index;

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
 * Serves only as a holder for static descriptors, factories and nested types.
 */
public class IndexGrpcServiceGrpc {

  /**
   * The private constructor keeps the holder from being instantiated.
   */
  private IndexGrpcServiceGrpc() {}

  /**
   * The descriptors below repeat this literal as their service part, so a rename has to change all
   * five strings together.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.index.IndexGrpcService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<IndexRequest,
      IndexResponse> METHOD_INDEX =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.index.IndexGrpcService", "index"),
          ProtoUtils.marshaller(IndexRequest.getDefaultInstance()),
          ProtoUtils.marshaller(IndexResponse.getDefaultInstance()));
  
  /**
   * Uses the same request and response types as METHOD_INDEX and differs only in its name.
   * generateFullMethodName joins service and method with a slash, giving
   * "cn.taltatra.grpc.index.IndexGrpcService/indexV2", the key the server routes by.
   */
  public static final MethodDescriptor<IndexRequest,
      IndexResponse> METHOD_INDEX_V2 =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.index.IndexGrpcService", "indexV2"),
          ProtoUtils.marshaller(IndexRequest.getDefaultInstance()),
          ProtoUtils.marshaller(IndexResponse.getDefaultInstance()));
  
  /**
   * Each marshaller parses incoming bytes with the parser of the default instance it is given, so
   * the message types here fix how the wire bytes are read.
   */
  public static final MethodDescriptor<RemindRequest,
      RemindResponse> METHOD_REMIND =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.index.IndexGrpcService", "remind"),
          ProtoUtils.marshaller(RemindRequest.getDefaultInstance()),
          ProtoUtils.marshaller(RemindResponse.getDefaultInstance()));
  
  /**
   * Unary like the others: exactly one request and one response per call.
   */
  public static final MethodDescriptor<PopBannerRequest,
      PopBannerResponse> METHOD_POP_BANNER =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.index.IndexGrpcService", "popBanner"),
          ProtoUtils.marshaller(PopBannerRequest.getDefaultInstance()),
          ProtoUtils.marshaller(PopBannerResponse.getDefaultInstance()));

  /**
   * Creates a new async stub for the service
   */
  public static IndexGrpcServiceStub newStub(Channel channel) {
    // The stub keeps the channel and default CallOptions; nothing is sent until a method is
    // called.
    return new IndexGrpcServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static IndexGrpcServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Each method on this stub holds the calling thread until the reply or an error arrives.
    return new IndexGrpcServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub for the service
   */
  public static IndexGrpcServiceFutureStub newFutureStub(
      Channel channel) {
    // Each method returns at once with a future that completes when the reply arrives.
    return new IndexGrpcServiceFutureStub(channel);
  }

  /**
   * Implemented by the server side and passed to bindService; the async stub implements it as
   * well, so both share one callback shape. Each method must end the call through the observer,
   * normally with onNext then onCompleted, or with onError.
   */
  public static interface IndexGrpcService {

    public void index(IndexRequest request,
        StreamObserver<IndexResponse> responseObserver);

    public void indexV2(IndexRequest request,
        StreamObserver<IndexResponse> responseObserver);

    public void remind(RemindRequest request,
        StreamObserver<RemindResponse> responseObserver);

    public void popBanner(PopBannerRequest request,
        StreamObserver<PopBannerResponse> responseObserver);
  }

  /**
   * Synchronous form of the same four calls, implemented by the blocking stub.
   */
  public static interface IndexGrpcServiceBlockingClient {

    public IndexResponse index(IndexRequest request);

    public IndexResponse indexV2(IndexRequest request);

    public RemindResponse remind(RemindRequest request);

    public PopBannerResponse popBanner(PopBannerRequest request);
  }

  /**
   * Future-returning form of the same four calls, implemented by the future stub.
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
   * Callback-style client; AbstractStub keeps the channel and call options that every method here
   * reads.
   */
  public static class IndexGrpcServiceStub extends AbstractStub<IndexGrpcServiceStub>
      implements IndexGrpcService {
    /**
     * Constructors are private, so instances come only from newStub or from build.
     */
    private IndexGrpcServiceStub(Channel channel) {
      super(channel);
    }

    private IndexGrpcServiceStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever an option is changed (deadline, executor and similar), so
     * each change yields a new stub and leaves this one as it was.
     */
    @Override
    protected IndexGrpcServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new IndexGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void index(IndexRequest request,
        StreamObserver<IndexResponse> responseObserver) {
      // A fresh ClientCall is made per invocation with the stub's current options; the method
      // returns right away and the reply or error is delivered to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_INDEX, getCallOptions()), request, responseObserver);
    }

    @Override
    public void indexV2(IndexRequest request,
        StreamObserver<IndexResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_INDEX_V2, getCallOptions()), request, responseObserver);
    }

    @Override
    public void remind(RemindRequest request,
        StreamObserver<RemindResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_REMIND, getCallOptions()), request, responseObserver);
    }

    @Override
    public void popBanner(PopBannerRequest request,
        StreamObserver<PopBannerResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_POP_BANNER, getCallOptions()), request, responseObserver);
    }
  }

  public static class IndexGrpcServiceBlockingStub extends AbstractStub<IndexGrpcServiceBlockingStub>
      implements IndexGrpcServiceBlockingClient {
    /**
     * Reachable only through newBlockingStub or build.
     */
    private IndexGrpcServiceBlockingStub(Channel channel) {
      super(channel);
    }

    private IndexGrpcServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected IndexGrpcServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new IndexGrpcServiceBlockingStub(channel, callOptions);
    }

    @Override
    public IndexResponse index(IndexRequest request) {
      // blockingUnaryCall waits for the single reply and returns it; a failed call surfaces as an
      // unchecked status exception thrown to the caller instead of a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_INDEX, getCallOptions()), request);
    }

    @Override
    public IndexResponse indexV2(IndexRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_INDEX_V2, getCallOptions()), request);
    }

    @Override
    public RemindResponse remind(RemindRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_REMIND, getCallOptions()), request);
    }

    @Override
    public PopBannerResponse popBanner(PopBannerRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_POP_BANNER, getCallOptions()), request);
    }
  }

  public static class IndexGrpcServiceFutureStub extends AbstractStub<IndexGrpcServiceFutureStub>
      implements IndexGrpcServiceFutureClient {
    /**
     * Reachable only through newFutureStub or build.
     */
    private IndexGrpcServiceFutureStub(Channel channel) {
      super(channel);
    }

    private IndexGrpcServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected IndexGrpcServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new IndexGrpcServiceFutureStub(channel, callOptions);
    }

    @Override
    public ListenableFuture<IndexResponse> index(
        IndexRequest request) {
      // The future either holds the single reply or fails with the call's status; cancelling it
      // cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_INDEX, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<IndexResponse> indexV2(
            IndexRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
              getChannel().newCall(METHOD_INDEX_V2, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<PopBannerResponse> popBanner(
            PopBannerRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
              getChannel().newCall(METHOD_POP_BANNER, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<RemindResponse> remind(
            RemindRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
              getChannel().newCall(METHOD_REMIND, getCallOptions()), request);
    }
  }

  /**
   * Binds each of the four descriptors to the matching method of serviceImpl and returns a
   * definition for a server to register. The same serviceImpl instance serves every call, so it
   * must cope with concurrent requests.
   */
  public static ServerServiceDefinition bindService(
      final IndexGrpcService serviceImpl) {
    // Handlers are registered under SERVICE_NAME, and clients reach them by the descriptor names,
    // which carry the same service string.
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_INDEX, ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<
              IndexRequest,
              IndexResponse>() {
            @Override
            public void invoke(
                IndexRequest request,
                StreamObserver<IndexResponse> responseObserver) {
              // asyncUnaryCall has already read the one request message before invoke runs; the
              // implementation answers through responseObserver on its own schedule.
              serviceImpl.index(request, responseObserver);
            }
          }))
        .addMethod(METHOD_INDEX_V2, ServerCalls.asyncUnaryCall(
                new ServerCalls.UnaryMethod<
                        IndexRequest,
                        IndexResponse>() {
                  @Override
                  public void invoke(
                          IndexRequest request,
                          StreamObserver<IndexResponse> responseObserver) {
                    serviceImpl.indexV2(request, responseObserver);
                  }
                }))
        .addMethod(METHOD_REMIND, ServerCalls.asyncUnaryCall(
                new ServerCalls.UnaryMethod<
                        RemindRequest,
                        RemindResponse>() {
                  @Override
                  public void invoke(
                          RemindRequest request,
                          StreamObserver<RemindResponse> responseObserver) {
                    serviceImpl.remind(request, responseObserver);
                  }
                }))
        .addMethod(METHOD_POP_BANNER, ServerCalls.asyncUnaryCall(
                new ServerCalls.UnaryMethod<
                        PopBannerRequest,
                        PopBannerResponse>() {
                  @Override
                  public void invoke(
                          PopBannerRequest request,
                          StreamObserver<PopBannerResponse> responseObserver) {
                    serviceImpl.popBanner(request, responseObserver);
                  }
                })).build();
  }
}
