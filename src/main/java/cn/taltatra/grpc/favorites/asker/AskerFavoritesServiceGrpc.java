/*
 * Defines the gRPC client and server glue for a service with four unary calls, each of which takes
 * one protobuf request and returns one protobuf response. Four static method descriptors pair each
 * full method name with protobuf marshallers built from the message types' default instances. The
 * client side offers three stub styles over a shared channel (callback, blocking and
 * ListenableFuture), and each style opens a new call per invocation using the stub's call options.
 * On the server side, bindService maps the same descriptors to handlers that forward into a
 * caller-supplied implementation, so both ends agree on names and message types.
 */
package cn.taltatra.grpc.favorites.asker;

public class AskerFavoritesServiceGrpc {

  /**
   * A private constructor stops instantiation, since every member is static or a nested type.
   */
  private AskerFavoritesServiceGrpc() {}

  /**
   * bindService registers under this constant, while the descriptors below repeat the same
   * literal, so the two must stay identical for the method names to fall under this service.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.favorites.asker.AskerFavoritesService";

  // Static method descriptors for the service's unary calls.
  public static final io.grpc.MethodDescriptor<AskerFavoriteExpertsRequest,
      AskerFavoriteExpertsResponse> METHOD_GET_FAVORITE_EXPERTS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.favorites.asker.AskerFavoritesService", "getFavoriteExperts"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              AskerFavoriteExpertsRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              AskerFavoriteExpertsResponse.getDefaultInstance()));
  /**
   * Add and cancel use the same request and response types, so only the method name tells them
   * apart on the wire. For example, generateFullMethodName joins service and method with a slash,
   * giving "cn.taltatra.grpc.favorites.asker.AskerFavoritesService/addFavoriteExpert".
   */
  public static final io.grpc.MethodDescriptor<FavoriteExpertRequest,
      FavoriteExpertResponse> METHOD_ADD_FAVORITE_EXPERT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.favorites.asker.AskerFavoritesService", "addFavoriteExpert"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              FavoriteExpertRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              FavoriteExpertResponse.getDefaultInstance()));
  /**
   * Same message types as the add descriptor; only the method segment "cancelFavoriteExpert"
   * differs.
   */
  public static final io.grpc.MethodDescriptor<FavoriteExpertRequest,
      FavoriteExpertResponse> METHOD_CANCEL_FAVORITE_EXPERT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.favorites.asker.AskerFavoritesService", "cancelFavoriteExpert"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              FavoriteExpertRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              FavoriteExpertResponse.getDefaultInstance()));
  /**
   * The last of the four descriptors; bindService registers it as the fourth method.
   */
  public static final io.grpc.MethodDescriptor<InterestedAskersRequest,
      InterestedAskersResponse> METHOD_GET_INTERESTED_ASKERS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.favorites.asker.AskerFavoritesService", "getInterestedAskers"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              InterestedAskersRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              InterestedAskersResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AskerFavoritesServiceStub newStub(io.grpc.Channel channel) {
    // The returned stub carries default CallOptions; deadlines or other options are set by
    // deriving copies through the AbstractStub with-methods, which call build.
    return new AskerFavoritesServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AskerFavoritesServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub ties up the calling thread for the whole call, so it should not be used on
    // threads that must stay responsive.
    return new AskerFavoritesServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AskerFavoritesServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call on this stub returns at once with a future, and completion arrives later.
    return new AskerFavoritesServiceFutureStub(channel);
  }

  /**
   * <pre>
   * 雇主端的收藏服务
   * </pre>
   */
  public static interface AskerFavoritesService {

    /**
     * Both the server implementation passed to bindService and the async client stub implement
     * this interface. For a unary call, the implementation should finish each call by calling
     * onNext once and then onCompleted, or by calling onError alone.
     */
    void getFavoriteExperts(AskerFavoriteExpertsRequest request,
        io.grpc.stub.StreamObserver<AskerFavoriteExpertsResponse> responseObserver);

    void addFavoriteExpert(FavoriteExpertRequest request,
        io.grpc.stub.StreamObserver<FavoriteExpertResponse> responseObserver);

    void cancelFavoriteExpert(FavoriteExpertRequest request,
        io.grpc.stub.StreamObserver<FavoriteExpertResponse> responseObserver);

    void getInterestedAskers(InterestedAskersRequest request,
        io.grpc.stub.StreamObserver<InterestedAskersResponse> responseObserver);
  }

  /**
   * <pre>
   * 雇主端的收藏服务
   * </pre>
   */
  public static interface AskerFavoritesServiceBlockingClient {

    /**
     * Each method returns the single response directly; a failed call surfaces as an exception
     * instead of a return value.
     */
    public AskerFavoriteExpertsResponse getFavoriteExperts(AskerFavoriteExpertsRequest request);

    public FavoriteExpertResponse addFavoriteExpert(FavoriteExpertRequest request);

    public FavoriteExpertResponse cancelFavoriteExpert(FavoriteExpertRequest request);

    public InterestedAskersResponse getInterestedAskers(InterestedAskersRequest request);
  }

  /**
   * <pre>
   * 雇主端的收藏服务
   * </pre>
   */
  public static interface AskerFavoritesServiceFutureClient {

    /**
     * Each method returns a future that completes with the response or fails with the call's
     * error.
     */
    public com.google.common.util.concurrent.ListenableFuture<AskerFavoriteExpertsResponse> getFavoriteExperts(
        AskerFavoriteExpertsRequest request);

    public com.google.common.util.concurrent.ListenableFuture<FavoriteExpertResponse> addFavoriteExpert(
        FavoriteExpertRequest request);

    public com.google.common.util.concurrent.ListenableFuture<FavoriteExpertResponse> cancelFavoriteExpert(
        FavoriteExpertRequest request);

    public com.google.common.util.concurrent.ListenableFuture<InterestedAskersResponse> getInterestedAskers(
        InterestedAskersRequest request);
  }

  /**
   * Reconfigured copies of this stub share the same channel and differ only in CallOptions.
   */
  public static class AskerFavoritesServiceStub extends io.grpc.stub.AbstractStub<AskerFavoritesServiceStub>
      implements AskerFavoritesService {
    private AskerFavoritesServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private AskerFavoritesServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AskerFavoritesServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // AbstractStub calls this factory whenever a with-method needs a copy, which is why the
      // two-argument constructor exists.
      return new AskerFavoritesServiceStub(channel, callOptions);
    }

    @Override
    public void getFavoriteExperts(AskerFavoriteExpertsRequest request,
        io.grpc.stub.StreamObserver<AskerFavoriteExpertsResponse> responseObserver) {
      // asyncUnaryCall starts the call, sends the one request and half-closes. The response or
      // error is then delivered to the observer on a gRPC thread, and this method returns without
      // waiting.
      io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_FAVORITE_EXPERTS, getCallOptions()), request, responseObserver);
    }

    @Override
    public void addFavoriteExpert(FavoriteExpertRequest request,
        io.grpc.stub.StreamObserver<FavoriteExpertResponse> responseObserver) {
      // A fresh ClientCall is created on every invocation, so a single stub can issue many
      // concurrent calls.
      io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_ADD_FAVORITE_EXPERT, getCallOptions()), request, responseObserver);
    }

    @Override
    public void cancelFavoriteExpert(FavoriteExpertRequest request,
        io.grpc.stub.StreamObserver<FavoriteExpertResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_CANCEL_FAVORITE_EXPERT, getCallOptions()), request, responseObserver);
    }

    @Override
    public void getInterestedAskers(InterestedAskersRequest request,
        io.grpc.stub.StreamObserver<InterestedAskersResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_INTERESTED_ASKERS, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking variant; like the other stubs, it keeps no state beyond its channel and call options.
   */
  public static class AskerFavoritesServiceBlockingStub extends io.grpc.stub.AbstractStub<AskerFavoritesServiceBlockingStub>
      implements AskerFavoritesServiceBlockingClient {
    private AskerFavoritesServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private AskerFavoritesServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AskerFavoritesServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Same copy factory as in the async stub, so a deadline set through withDeadlineAfter
      // carries into the returned blocking stub.
      return new AskerFavoritesServiceBlockingStub(channel, callOptions);
    }

    @Override
    public AskerFavoriteExpertsResponse getFavoriteExperts(AskerFavoriteExpertsRequest request) {
      // blockingUnaryCall waits until the server answers or the call fails; a non-OK status is
      // thrown as StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_GET_FAVORITE_EXPERTS, getCallOptions()), request);
    }

    @Override
    public FavoriteExpertResponse addFavoriteExpert(FavoriteExpertRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_ADD_FAVORITE_EXPERT, getCallOptions()), request);
    }

    @Override
    public FavoriteExpertResponse cancelFavoriteExpert(FavoriteExpertRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_CANCEL_FAVORITE_EXPERT, getCallOptions()), request);
    }

    @Override
    public InterestedAskersResponse getInterestedAskers(InterestedAskersRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_GET_INTERESTED_ASKERS, getCallOptions()), request);
    }
  }

  /**
   * Future-based variant, suited to callers that chain work onto responses without blocking.
   */
  public static class AskerFavoritesServiceFutureStub extends io.grpc.stub.AbstractStub<AskerFavoritesServiceFutureStub>
      implements AskerFavoritesServiceFutureClient {
    private AskerFavoritesServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private AskerFavoritesServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AskerFavoritesServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // The copy factory keeps with-methods returning this future-stub type.
      return new AskerFavoritesServiceFutureStub(channel, callOptions);
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<AskerFavoriteExpertsResponse> getFavoriteExperts(
        AskerFavoriteExpertsRequest request) {
      // If the caller cancels the returned future, the underlying call is cancelled as well. A
      // non-OK status makes the future fail with a StatusRuntimeException.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_FAVORITE_EXPERTS, getCallOptions()), request);
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<FavoriteExpertResponse> addFavoriteExpert(
        FavoriteExpertRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ADD_FAVORITE_EXPERT, getCallOptions()), request);
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<FavoriteExpertResponse> cancelFavoriteExpert(
        FavoriteExpertRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CANCEL_FAVORITE_EXPERT, getCallOptions()), request);
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<InterestedAskersResponse> getInterestedAskers(
        InterestedAskersRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_INTERESTED_ASKERS, getCallOptions()), request);
    }
  }

  /**
   * Pass the result to a server builder's addService; each incoming call is then routed by its
   * full method name to the matching handler below.
   */
  public static io.grpc.ServerServiceDefinition bindService(
      final AskerFavoritesService serviceImpl) {
    // The definition is keyed by SERVICE_NAME, and each addMethod pairs one descriptor with a
    // unary handler built by ServerCalls.asyncUnaryCall.
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
      .addMethod(
          METHOD_GET_FAVORITE_EXPERTS,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                AskerFavoriteExpertsRequest,
                AskerFavoriteExpertsResponse>() {
              @Override
              public void invoke(
                  AskerFavoriteExpertsRequest request,
                  io.grpc.stub.StreamObserver<AskerFavoriteExpertsResponse> responseObserver) {
                // gRPC calls invoke once per incoming call, after the single request message
                // arrives. The handler hands that request and the response observer straight to
                // the implementation, which is responsible for completing the call.
                serviceImpl.getFavoriteExperts(request, responseObserver);
              }
            }))
      .addMethod(
          METHOD_ADD_FAVORITE_EXPERT,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                FavoriteExpertRequest,
                FavoriteExpertResponse>() {
              @Override
              public void invoke(
                  FavoriteExpertRequest request,
                  io.grpc.stub.StreamObserver<FavoriteExpertResponse> responseObserver) {
                // Add and cancel arrive with identical message types, so this binding and the next
                // are told apart only by their descriptors.
                serviceImpl.addFavoriteExpert(request, responseObserver);
              }
            }))
      .addMethod(
          METHOD_CANCEL_FAVORITE_EXPERT,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                FavoriteExpertRequest,
                FavoriteExpertResponse>() {
              @Override
              public void invoke(
                  FavoriteExpertRequest request,
                  io.grpc.stub.StreamObserver<FavoriteExpertResponse> responseObserver) {
                serviceImpl.cancelFavoriteExpert(request, responseObserver);
              }
            }))
      .addMethod(
          METHOD_GET_INTERESTED_ASKERS,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                InterestedAskersRequest,
                InterestedAskersResponse>() {
              @Override
              public void invoke(
                  InterestedAskersRequest request,
                  io.grpc.stub.StreamObserver<InterestedAskersResponse> responseObserver) {
                // The build call fixes the set of four methods; a call for a method name that is
                // not registered here gets no handler from this service.
                serviceImpl.getInterestedAskers(request, responseObserver);
              }
            })).build();
  }
}
