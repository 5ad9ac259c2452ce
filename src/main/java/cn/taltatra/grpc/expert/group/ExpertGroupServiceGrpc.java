/*
 * Defines the client and server plumbing for a remote service with four request/response
 * operations, all addressed under one service name. Four method descriptors hold the wire names
 * and the protobuf marshallers, and the server side and all three client stubs use them. On the
 * server, bindService wraps an ExpertGroupService implementation so that each incoming call is
 * handed to the matching interface method. On the client, the async, blocking and future stubs
 * each open a new call on a Channel per request, using the same descriptor and the stub's current
 * CallOptions.
 */
package cn.taltatra.grpc.expert.group;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.ClientCalls;

/**
 * Only a namespace for static members and nested types: the private constructor below prevents
 * instances.
 */
public class ExpertGroupServiceGrpc {

  private ExpertGroupServiceGrpc() {}

  /**
   * bindService registers methods under this name, and each descriptor below repeats the same
   * literal, so renaming one without the others would make the descriptors disagree with the
   * service definition.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.expert.group.ExpertGroupService";

  // Static method descriptors of the service.
  public static final MethodDescriptor<cn.taltatra.grpc.expert.group.NewestExpertsRequest,
      cn.taltatra.grpc.expert.group.NewestExpertsResponse> METHOD_GET_NEWEST_EXPERTS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.expert.group.ExpertGroupService", "getNewestExperts"),
          ProtoUtils.marshaller(
              cn.taltatra.grpc.expert.group.NewestExpertsRequest.getDefaultInstance()),
          ProtoUtils.marshaller(
              cn.taltatra.grpc.expert.group.NewestExpertsResponse.getDefaultInstance()));
  /**
   * The full method name joins the service name and the method name with a slash, e.g.
   * "cn.taltatra.grpc.expert.group.ExpertGroupService/getHotestExperts". Server and client must
   * both use this exact string to route the call.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.expert.group.HotestExpertsRequest,
      cn.taltatra.grpc.expert.group.HotestExpertsResponse> METHOD_GET_HOTEST_EXPERTS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.expert.group.ExpertGroupService", "getHotestExperts"),
          ProtoUtils.marshaller(
              cn.taltatra.grpc.expert.group.HotestExpertsRequest.getDefaultInstance()),
          ProtoUtils.marshaller(
              cn.taltatra.grpc.expert.group.HotestExpertsResponse.getDefaultInstance()));
  /**
   * Each marshaller takes a message's default instance as a prototype and uses it to parse
   * incoming bytes into that message type, so the request and response types here must match the
   * remote side's definition.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.expert.group.CategoryExpertsRequest,
      cn.taltatra.grpc.expert.group.CategoryExpertsResponse> METHOD_GET_EXPERTS_BY_CATEGORY_ID =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.expert.group.ExpertGroupService", "getExpertsByCategoryId"),
          ProtoUtils.marshaller(
              cn.taltatra.grpc.expert.group.CategoryExpertsRequest.getDefaultInstance()),
          ProtoUtils.marshaller(
              cn.taltatra.grpc.expert.group.CategoryExpertsResponse.getDefaultInstance()));
  /**
   * UNARY means exactly one request message and one response message per call, and both the server
   * wrapper and the client stubs treat it that way.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.expert.group.CategoryRequest,
      cn.taltatra.grpc.expert.group.CategoryResponse> METHOD_GET_HOT_CATEGORIES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.expert.group.ExpertGroupService", "getHotCategories"),
          ProtoUtils.marshaller(
              cn.taltatra.grpc.expert.group.CategoryRequest.getDefaultInstance()),
          ProtoUtils.marshaller(
              cn.taltatra.grpc.expert.group.CategoryResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ExpertGroupServiceStub newStub(io.grpc.Channel channel) {
    // Each call builds a fresh stub on the given channel with default CallOptions; the stub does
    // not own the channel, so closing the channel stays the caller's job.
    return new ExpertGroupServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ExpertGroupServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls made through this stub hold the calling thread until a response or error arrives.
    return new ExpertGroupServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static ExpertGroupServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Calls return at once with a ListenableFuture that completes when the response or error
    // arrives.
    return new ExpertGroupServiceFutureStub(channel);
  }

  /**
   * Callback-style contract shared by server implementations passed to bindService and by the
   * async client stub. Each method receives the request plus an observer that the response is
   * delivered to.
   */
  public static interface ExpertGroupService {

    /**
     * A server implementation should answer through responseObserver, typically one onNext
     * followed by onCompleted, or onError on failure, since the call is unary.
     */
    public void getNewestExperts(cn.taltatra.grpc.expert.group.NewestExpertsRequest request,
        StreamObserver<cn.taltatra.grpc.expert.group.NewestExpertsResponse> responseObserver);

    public void getHotestExperts(cn.taltatra.grpc.expert.group.HotestExpertsRequest request,
        StreamObserver<cn.taltatra.grpc.expert.group.HotestExpertsResponse> responseObserver);

    public void getExpertsByCategoryId(cn.taltatra.grpc.expert.group.CategoryExpertsRequest request,
        StreamObserver<cn.taltatra.grpc.expert.group.CategoryExpertsResponse> responseObserver);

    public void getHotCategories(cn.taltatra.grpc.expert.group.CategoryRequest request,
        StreamObserver<cn.taltatra.grpc.expert.group.CategoryResponse> responseObserver);
  }

  /**
   * Binds the given implementation of {@link ExpertGroupService} to the framework,
   * making it ready for use.
   */
  public static io.grpc.ServerServiceDefinition bindService(
      final ExpertGroupService serviceImpl) {
    // Each addMethod pairs a descriptor with a handler that forwards to serviceImpl. A descriptor
    // left out here would not be served by the resulting definition.
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
      .addMethod(
        METHOD_GET_NEWEST_EXPERTS,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<
            cn.taltatra.grpc.expert.group.NewestExpertsRequest,
            cn.taltatra.grpc.expert.group.NewestExpertsResponse>() {
              @java.lang.Override
              public void invoke(cn.taltatra.grpc.expert.group.NewestExpertsRequest request,
                  StreamObserver<cn.taltatra.grpc.expert.group.NewestExpertsResponse> responseObserver) {
                // Passes both arguments straight through; completing the observer is entirely up
                // to the implementation.
                serviceImpl.getNewestExperts(request, responseObserver);
              }
            }))
      .addMethod(
        METHOD_GET_HOTEST_EXPERTS,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<
            cn.taltatra.grpc.expert.group.HotestExpertsRequest,
            cn.taltatra.grpc.expert.group.HotestExpertsResponse>() {
              @java.lang.Override
              public void invoke(cn.taltatra.grpc.expert.group.HotestExpertsRequest request,
                  StreamObserver<cn.taltatra.grpc.expert.group.HotestExpertsResponse> responseObserver) {
                // Same forwarding as above, for the getHotestExperts descriptor.
                serviceImpl.getHotestExperts(request, responseObserver);
              }
            }))
      .addMethod(
        METHOD_GET_EXPERTS_BY_CATEGORY_ID,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<
            cn.taltatra.grpc.expert.group.CategoryExpertsRequest,
            cn.taltatra.grpc.expert.group.CategoryExpertsResponse>() {
              @java.lang.Override
              public void invoke(cn.taltatra.grpc.expert.group.CategoryExpertsRequest request,
                  StreamObserver<cn.taltatra.grpc.expert.group.CategoryExpertsResponse> responseObserver) {
                // Same forwarding, for the getExpertsByCategoryId descriptor.
                serviceImpl.getExpertsByCategoryId(request, responseObserver);
              }
            }))
      .addMethod(
        METHOD_GET_HOT_CATEGORIES,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<
            cn.taltatra.grpc.expert.group.CategoryRequest,
            cn.taltatra.grpc.expert.group.CategoryResponse>() {
              @java.lang.Override
              public void invoke(cn.taltatra.grpc.expert.group.CategoryRequest request,
                  StreamObserver<cn.taltatra.grpc.expert.group.CategoryResponse> responseObserver) {
                // Same forwarding, for the getHotCategories descriptor.
                serviceImpl.getHotCategories(request, responseObserver);
              }
            }))
      .build();
  }

  /**
   * Synchronous view of the same four operations: the response is the return value rather than an
   * observer callback.
   */
  public static interface ExpertGroupServiceBlockingClient {

    public cn.taltatra.grpc.expert.group.NewestExpertsResponse getNewestExperts(cn.taltatra.grpc.expert.group.NewestExpertsRequest request);

    public cn.taltatra.grpc.expert.group.HotestExpertsResponse getHotestExperts(cn.taltatra.grpc.expert.group.HotestExpertsRequest request);

    public cn.taltatra.grpc.expert.group.CategoryExpertsResponse getExpertsByCategoryId(cn.taltatra.grpc.expert.group.CategoryExpertsRequest request);

    public cn.taltatra.grpc.expert.group.CategoryResponse getHotCategories(cn.taltatra.grpc.expert.group.CategoryRequest request);
  }

  /**
   * Future-returning view of the four operations, implemented by ExpertGroupServiceFutureStub.
   */
  public static interface ExpertGroupServiceFutureClient {

    public ListenableFuture<cn.taltatra.grpc.expert.group.NewestExpertsResponse> getNewestExperts(
        cn.taltatra.grpc.expert.group.NewestExpertsRequest request);

    public ListenableFuture<cn.taltatra.grpc.expert.group.HotestExpertsResponse> getHotestExperts(
        cn.taltatra.grpc.expert.group.HotestExpertsRequest request);

    public ListenableFuture<cn.taltatra.grpc.expert.group.CategoryExpertsResponse> getExpertsByCategoryId(
        cn.taltatra.grpc.expert.group.CategoryExpertsRequest request);

    public ListenableFuture<cn.taltatra.grpc.expert.group.CategoryResponse> getHotCategories(
        cn.taltatra.grpc.expert.group.CategoryRequest request);
  }

  /**
   * Async client that implements the same callback interface as the server side, so results come
   * back through the caller's StreamObserver.
   */
  public static class ExpertGroupServiceStub extends AbstractStub<ExpertGroupServiceStub>
      implements ExpertGroupService {
    private ExpertGroupServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used by build to create copies that carry modified CallOptions.
     */
    private ExpertGroupServiceStub(io.grpc.Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ExpertGroupServiceStub build(io.grpc.Channel channel,
        CallOptions callOptions) {
      // AbstractStub calls this from its with... methods (deadlines, call credentials and so on)
      // to return a new stub instead of mutating this one.
      return new ExpertGroupServiceStub(channel, callOptions);
    }

    @java.lang.Override
    public void getNewestExperts(cn.taltatra.grpc.expert.group.NewestExpertsRequest request,
        StreamObserver<cn.taltatra.grpc.expert.group.NewestExpertsResponse> responseObserver) {
      // A new ClientCall is created for every invocation, so concurrent requests on one stub do
      // not share call state; the response or error is delivered to responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_NEWEST_EXPERTS, getCallOptions()), request, responseObserver);
    }

    @java.lang.Override
    public void getHotestExperts(cn.taltatra.grpc.expert.group.HotestExpertsRequest request,
        StreamObserver<cn.taltatra.grpc.expert.group.HotestExpertsResponse> responseObserver) {
      // Same pattern, for the getHotestExperts descriptor.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_HOTEST_EXPERTS, getCallOptions()), request, responseObserver);
    }

    @java.lang.Override
    public void getExpertsByCategoryId(cn.taltatra.grpc.expert.group.CategoryExpertsRequest request,
        StreamObserver<cn.taltatra.grpc.expert.group.CategoryExpertsResponse> responseObserver) {
      // Same pattern, for the getExpertsByCategoryId descriptor.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_EXPERTS_BY_CATEGORY_ID, getCallOptions()), request, responseObserver);
    }

    @java.lang.Override
    public void getHotCategories(cn.taltatra.grpc.expert.group.CategoryRequest request,
        StreamObserver<cn.taltatra.grpc.expert.group.CategoryResponse> responseObserver) {
      // Same pattern, for the getHotCategories descriptor.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_HOT_CATEGORIES, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client; per-call settings such as deadlines come from the CallOptions copied through
   * build.
   */
  public static class ExpertGroupServiceBlockingStub extends AbstractStub<ExpertGroupServiceBlockingStub>
      implements ExpertGroupServiceBlockingClient {
    private ExpertGroupServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ExpertGroupServiceBlockingStub(io.grpc.Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ExpertGroupServiceBlockingStub build(io.grpc.Channel channel,
        CallOptions callOptions) {
      // Keeps the stub type when AbstractStub derives a copy with new options.
      return new ExpertGroupServiceBlockingStub(channel, callOptions);
    }

    @java.lang.Override
    public cn.taltatra.grpc.expert.group.NewestExpertsResponse getNewestExperts(cn.taltatra.grpc.expert.group.NewestExpertsRequest request) {
      // Waits for the single response and returns it; a failed call surfaces as a
      // StatusRuntimeException thrown to the caller.
      return ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_GET_NEWEST_EXPERTS, getCallOptions()), request);
    }

    @java.lang.Override
    public cn.taltatra.grpc.expert.group.HotestExpertsResponse getHotestExperts(cn.taltatra.grpc.expert.group.HotestExpertsRequest request) {
      // Same blocking pattern, for the getHotestExperts descriptor.
      return ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_GET_HOTEST_EXPERTS, getCallOptions()), request);
    }

    @java.lang.Override
    public cn.taltatra.grpc.expert.group.CategoryExpertsResponse getExpertsByCategoryId(cn.taltatra.grpc.expert.group.CategoryExpertsRequest request) {
      // Same blocking pattern, for the getExpertsByCategoryId descriptor.
      return ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_GET_EXPERTS_BY_CATEGORY_ID, getCallOptions()), request);
    }

    @java.lang.Override
    public cn.taltatra.grpc.expert.group.CategoryResponse getHotCategories(cn.taltatra.grpc.expert.group.CategoryRequest request) {
      // Same blocking pattern, for the getHotCategories descriptor.
      return ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_GET_HOT_CATEGORIES, getCallOptions()), request);
    }
  }

  /**
   * Future-based client; the caller decides whether to block on the future or attach listeners.
   */
  public static class ExpertGroupServiceFutureStub extends AbstractStub<ExpertGroupServiceFutureStub>
      implements ExpertGroupServiceFutureClient {
    private ExpertGroupServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ExpertGroupServiceFutureStub(io.grpc.Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ExpertGroupServiceFutureStub build(io.grpc.Channel channel,
        CallOptions callOptions) {
      // Keeps the stub type when AbstractStub derives a copy with new options.
      return new ExpertGroupServiceFutureStub(channel, callOptions);
    }

    @java.lang.Override
    public ListenableFuture<cn.taltatra.grpc.expert.group.NewestExpertsResponse> getNewestExperts(
        cn.taltatra.grpc.expert.group.NewestExpertsRequest request) {
      // Starts the call and returns immediately; the future holds the response or fails with the
      // call's error status.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_NEWEST_EXPERTS, getCallOptions()), request);
    }

    @java.lang.Override
    public ListenableFuture<cn.taltatra.grpc.expert.group.HotestExpertsResponse> getHotestExperts(
        cn.taltatra.grpc.expert.group.HotestExpertsRequest request) {
      // Same future pattern, for the getHotestExperts descriptor.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_HOTEST_EXPERTS, getCallOptions()), request);
    }

    @java.lang.Override
    public ListenableFuture<cn.taltatra.grpc.expert.group.CategoryExpertsResponse> getExpertsByCategoryId(
        cn.taltatra.grpc.expert.group.CategoryExpertsRequest request) {
      // Same future pattern, for the getExpertsByCategoryId descriptor.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_EXPERTS_BY_CATEGORY_ID, getCallOptions()), request);
    }

    @java.lang.Override
    public ListenableFuture<cn.taltatra.grpc.expert.group.CategoryResponse> getHotCategories(
        cn.taltatra.grpc.expert.group.CategoryRequest request) {
      // Same future pattern, for the getHotCategories descriptor.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_HOT_CATEGORIES, getCallOptions()), request);
    }
  }

}
