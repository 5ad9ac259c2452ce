/*
 * Wires a five-method unary gRPC evaluation service between clients and a server. Each method has
 * one descriptor, and both sides use it, so the wire name and the protobuf marshalling always
 * match. On the client side, a factory method wraps a Channel in an async, blocking or future
 * stub, and every stub call opens a new call on that channel with the stub's current CallOptions.
 * On the server side, bindService registers the same descriptors and sends each incoming request
 * to a single EvaluateGrpcService implementation. The server must add that definition before
 * clients call any of the methods.
 */
package cn.taltatra.grpc.evaluate;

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
 *评论相关服务
 * </pre>
 */
public class EvaluateGrpcServiceGrpc {

  /**
   * A private constructor means this type only holds static members and is never instantiated.
   */
  private EvaluateGrpcServiceGrpc() {}

  /**
   * The descriptors and bindService repeat this literal rather than referencing the constant. A
   * rename must therefore change every copy, or clients and server will address different service
   * paths.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.evaluate.EvaluateGrpcService";

  /**
   * The full method name joins service and method with a slash, giving
   * "cn.taltatra.grpc.evaluate.EvaluateGrpcService/preAskerEvaluate". UNARY means exactly one
   * request message and one response message. The marshallers use the default instances to parse
   * and serialize the protobuf types.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest,
      cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse> METHOD_PRE_ASKER_EVALUATE =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.evaluate.EvaluateGrpcService", "preAskerEvaluate"),
          ProtoUtils.marshaller(cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest.getDefaultInstance()),
          ProtoUtils.marshaller(cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse.getDefaultInstance()));
  /**
   * This descriptor has the same shape as the previous one, routed to "addAskerEvaluate". Client
   * stubs and the server binding must use this one object so both sides agree on the path and
   * message types.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest,
      cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse> METHOD_ADD_ASKER_EVALUATE =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.evaluate.EvaluateGrpcService", "addAskerEvaluate"),
          ProtoUtils.marshaller(cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest.getDefaultInstance()),
          ProtoUtils.marshaller(cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse.getDefaultInstance()));
  /**
   * This is the unary descriptor for "addExpertEvaluate". Request and response bytes are read and
   * written with the AddExpertEvaluate protobuf marshallers.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest,
      cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse> METHOD_ADD_EXPERT_EVALUATE =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.evaluate.EvaluateGrpcService", "addExpertEvaluate"),
          ProtoUtils.marshaller(cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest.getDefaultInstance()),
          ProtoUtils.marshaller(cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse.getDefaultInstance()));
  /**
   * This is the unary descriptor for "getEvaluativeOrdersWithAsker". The Java field name gains a
   * METHOD_GET_ prefix, but the wire name is the string given here.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest,
      cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse> METHOD_GET_EVALUATIVE_ORDERS_WITH_ASKER =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.evaluate.EvaluateGrpcService", "getEvaluativeOrdersWithAsker"),
          ProtoUtils.marshaller(cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest.getDefaultInstance()),
          ProtoUtils.marshaller(cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse.getDefaultInstance()));
  /**
   * This is the unary descriptor for "getPagedEvaluations", which uses the EvaluationRequest and
   * EvaluationResponse message types.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.evaluate.EvaluationRequest,
      cn.taltatra.grpc.evaluate.EvaluationResponse> METHOD_GET_PAGED_EVALUATIONS =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.evaluate.EvaluateGrpcService", "getPagedEvaluations"),
          ProtoUtils.marshaller(cn.taltatra.grpc.evaluate.EvaluationRequest.getDefaultInstance()),
          ProtoUtils.marshaller(cn.taltatra.grpc.evaluate.EvaluationResponse.getDefaultInstance()));

  /**
   * Creates a new async stub for the service
   */
  public static EvaluateGrpcServiceStub newStub(Channel channel) {
    // The stub starts with default CallOptions. Each call returns at once, and its single response
    // or error arrives later on the StreamObserver the caller passes in.
    return new EvaluateGrpcServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static EvaluateGrpcServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Calls made through this stub hold the calling thread until the server replies or the call
    // fails.
    return new EvaluateGrpcServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub for the service
   */
  public static EvaluateGrpcServiceFutureStub newFutureStub(
      Channel channel) {
    // Calls return a ListenableFuture at once, so callers can attach callbacks or wait when they
    // choose.
    return new EvaluateGrpcServiceFutureStub(channel);
  }

  /**
   * Binds every unary method of the service to the given implementation.
   */
  public static ServerServiceDefinition bindService(final EvaluateGrpcService serviceImpl) {
    // The builder is keyed by the service name, and each addMethod pairs one descriptor with a
    // handler. A request whose path matches none of the five registered names never reaches
    // serviceImpl.
    return ServerServiceDefinition.builder("cn.taltatra.grpc.evaluate.EvaluateGrpcService")
        .addMethod(
          METHOD_PRE_ASKER_EVALUATE,
          ServerCalls.asyncUnaryCall(
            new ServerCalls.UnaryMethod<
              cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest,
              cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse>() {
              // asyncUnaryCall waits for the client's single request message, then calls invoke
              // with it and an observer tied to that call.
              public void invoke(cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest request,
                  StreamObserver<cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse> responseObserver) {
                // The call is handed over as is. The implementation must finish it with onNext
                // then onCompleted, or with onError; otherwise the unary call stays open until the
                // client cancels it or its deadline passes.
                serviceImpl.preAskerEvaluate(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_ADD_ASKER_EVALUATE,
          ServerCalls.asyncUnaryCall(
            new ServerCalls.UnaryMethod<
              cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest,
              cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse>() {
              // This handler is invoked once per addAskerEvaluate call, after the request message
              // has been fully received.
              public void invoke(cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest request,
                  StreamObserver<cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse> responseObserver) {
                // The same forwarding rule applies: closing the call is the implementation's job
                // through responseObserver.
                serviceImpl.addAskerEvaluate(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_ADD_EXPERT_EVALUATE,
          ServerCalls.asyncUnaryCall(
            new ServerCalls.UnaryMethod<
              cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest,
              cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse>() {
              // This handler is invoked once per addExpertEvaluate request.
              public void invoke(cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest request,
                  StreamObserver<cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse> responseObserver) {
                // The call is delegated to serviceImpl, which supplies the response or the error
                // status.
                serviceImpl.addExpertEvaluate(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_GET_EVALUATIVE_ORDERS_WITH_ASKER,
          ServerCalls.asyncUnaryCall(
            new ServerCalls.UnaryMethod<
              cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest,
              cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse>() {
              // This handler is invoked once per getEvaluativeOrdersWithAsker request.
              public void invoke(cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest request,
                  StreamObserver<cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse> responseObserver) {
                // The call is delegated to serviceImpl, which must complete responseObserver
                // exactly once, with a response or an error.
                serviceImpl.getEvaluativeOrdersWithAsker(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_GET_PAGED_EVALUATIONS,
          ServerCalls.asyncUnaryCall(
            new ServerCalls.UnaryMethod<
              cn.taltatra.grpc.evaluate.EvaluationRequest,
              cn.taltatra.grpc.evaluate.EvaluationResponse>() {
              // This handler is invoked once per getPagedEvaluations request. It is the last
              // method registered before build() freezes the definition.
              public void invoke(cn.taltatra.grpc.evaluate.EvaluationRequest request,
                  StreamObserver<cn.taltatra.grpc.evaluate.EvaluationResponse> responseObserver) {
                // The request is delegated to serviceImpl, and the response travels back through
                // responseObserver.
                serviceImpl.getPagedEvaluations(request, responseObserver);
              }
            }))
        .build();
  }

  /**
   * <pre>
   *评论相关服务
   * </pre>
   */
  public static class EvaluateGrpcServiceStub extends AbstractStub<EvaluateGrpcServiceStub>
      implements EvaluateGrpcService {
    /**
     * The constructor is private, so newStub is the only outside way to get a stub, and it starts
     * with default options.
     */
    private EvaluateGrpcServiceStub(Channel channel) {
      super(channel);
    }

    private EvaluateGrpcServiceStub(Channel channel,
        CallOptions callOptions) {
      // This constructor carries the changed CallOptions that build receives.
      super(channel, callOptions);
    }

    /**
     * AbstractStub's option methods, such as withDeadline, call build to return a new stub with
     * the altered options. The stub they are called on keeps its own options.
     */
    @java.lang.Override
    protected EvaluateGrpcServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new EvaluateGrpcServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     *预评价
     * </pre>
     */
    @java.lang.Override
    public void preAskerEvaluate(cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest request,
        StreamObserver<cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse> responseObserver) {
      // A fresh ClientCall is created from the channel on every invocation, so one stub can run
      // many concurrent calls. The reply or failure status is delivered to responseObserver rather
      // than returned.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_PRE_ASKER_EVALUATE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *问主评论
     * </pre>
     */
    @java.lang.Override
    public void addAskerEvaluate(cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest request,
        StreamObserver<cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse> responseObserver) {
      // This starts an asynchronous addAskerEvaluate call with this stub's options, such as its
      // deadline, and returns without waiting.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ADD_ASKER_EVALUATE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *专家追评
     * </pre>
     */
    @java.lang.Override
    public void addExpertEvaluate(cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest request,
        StreamObserver<cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse> responseObserver) {
      // This starts an asynchronous addExpertEvaluate call. Any error, including a failure to
      // connect, reaches responseObserver.onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ADD_EXPERT_EVALUATE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *获得某用户的可评价订单
     * </pre>
     */
    @java.lang.Override
    public void getEvaluativeOrdersWithAsker(cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest request,
        StreamObserver<cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse> responseObserver) {
      // This starts an asynchronous getEvaluativeOrdersWithAsker call and sends the request as its
      // single message.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_EVALUATIVE_ORDERS_WITH_ASKER, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *获得某专家的评价列表
     * </pre>
     */
    @java.lang.Override
    public void getPagedEvaluations(cn.taltatra.grpc.evaluate.EvaluationRequest request,
        StreamObserver<cn.taltatra.grpc.evaluate.EvaluationResponse> responseObserver) {
      // This starts an asynchronous getPagedEvaluations call. The whole response arrives as one
      // onNext, followed by onCompleted.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_PAGED_EVALUATIONS, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   *评论相关服务
   * </pre>
   */
  public static class EvaluateGrpcServiceBlockingStub extends AbstractStub<EvaluateGrpcServiceBlockingStub>
      implements EvaluateGrpcServiceBlockingClient {
    /**
     * The constructor is private; instances come from newBlockingStub or from build.
     */
    private EvaluateGrpcServiceBlockingStub(Channel channel) {
      super(channel);
    }

    /**
     * This constructor holds the options passed in by build.
     */
    private EvaluateGrpcServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Option changes made through AbstractStub produce a new blocking stub by way of this method.
     */
    @java.lang.Override
    protected EvaluateGrpcServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new EvaluateGrpcServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     *预评价
     * </pre>
     */
    @java.lang.Override
    public cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse preAskerEvaluate(cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest request) {
      // The calling thread blocks until the response arrives. A non-OK status is thrown as a
      // StatusRuntimeException instead of being returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_PRE_ASKER_EVALUATE, getCallOptions()), request);
    }

    /**
     * <pre>
     *问主评论
     * </pre>
     */
    @java.lang.Override
    public cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse addAskerEvaluate(cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest request) {
      // This call waits synchronously for addAskerEvaluate. A deadline set in CallOptions limits
      // how long the thread stays blocked.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_ADD_ASKER_EVALUATE, getCallOptions()), request);
    }

    /**
     * <pre>
     *专家追评
     * </pre>
     */
    @java.lang.Override
    public cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse addExpertEvaluate(cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest request) {
      // This call waits synchronously for addExpertEvaluate and returns its response, or throws on
      // failure.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_ADD_EXPERT_EVALUATE, getCallOptions()), request);
    }

    /**
     * <pre>
     *获得某用户的可评价订单
     * </pre>
     */
    @java.lang.Override
    public cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse getEvaluativeOrdersWithAsker(cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest request) {
      // This call waits synchronously for getEvaluativeOrdersWithAsker and sends the same
      // descriptor as the async stub.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_GET_EVALUATIVE_ORDERS_WITH_ASKER, getCallOptions()), request);
    }

    /**
     * <pre>
     *获得某专家的评价列表
     * </pre>
     */
    @java.lang.Override
    public cn.taltatra.grpc.evaluate.EvaluationResponse getPagedEvaluations(cn.taltatra.grpc.evaluate.EvaluationRequest request) {
      // This call waits synchronously for getPagedEvaluations and returns the single
      // EvaluationResponse.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_GET_PAGED_EVALUATIONS, getCallOptions()), request);
    }
  }

  /**
   * <pre>
   *评论相关服务
   * </pre>
   */
  public static class EvaluateGrpcServiceFutureStub extends AbstractStub<EvaluateGrpcServiceFutureStub>
      implements EvaluateGrpcServiceFutureClient {
    /**
     * The constructor is private; instances come from newFutureStub or from build.
     */
    private EvaluateGrpcServiceFutureStub(Channel channel) {
      super(channel);
    }

    private EvaluateGrpcServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      // This constructor keeps the CallOptions given by build.
      super(channel, callOptions);
    }

    /**
     * A new future stub with the adjusted options is returned, and this stub stays as it was.
     */
    @java.lang.Override
    protected EvaluateGrpcServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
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
      // The future completes with the response, or fails with the call's status. Cancelling the
      // future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_PRE_ASKER_EVALUATE, getCallOptions()), request);
    }

    /**
     * <pre>
     *问主评论
     * </pre>
     */
    @java.lang.Override
    public ListenableFuture<cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse> addAskerEvaluate(
        cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest request) {
      // This returns a future for addAskerEvaluate; the call is already underway when the method
      // returns.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ADD_ASKER_EVALUATE, getCallOptions()), request);
    }

    /**
     * <pre>
     *专家追评
     * </pre>
     */
    @java.lang.Override
    public ListenableFuture<cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse> addExpertEvaluate(
        cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest request) {
      // This returns a future for addExpertEvaluate; a failed call shows up as an exceptional
      // completion.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ADD_EXPERT_EVALUATE, getCallOptions()), request);
    }

    /**
     * <pre>
     *获得某用户的可评价订单
     * </pre>
     */
    @java.lang.Override
    public ListenableFuture<cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse> getEvaluativeOrdersWithAsker(
        cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest request) {
      // This returns a future for getEvaluativeOrdersWithAsker, built on a new call on the
      // channel.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_EVALUATIVE_ORDERS_WITH_ASKER, getCallOptions()), request);
    }

    /**
     * <pre>
     *获得某专家的评价列表
     * </pre>
     */
    @java.lang.Override
    public ListenableFuture<cn.taltatra.grpc.evaluate.EvaluationResponse> getPagedEvaluations(
        cn.taltatra.grpc.evaluate.EvaluationRequest request) {
      // This returns a future for getPagedEvaluations with this stub's options.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_PAGED_EVALUATIONS, getCallOptions()), request);
    }
  }

  /**
   * ListenableFuture-style client of the service.
   */
  public interface EvaluateGrpcServiceFutureClient {
    /**
     * EvaluateGrpcServiceFutureStub implements this interface, so callers can depend on the
     * interface rather than the stub class. The method order here does not affect routing.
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
    /**
     * EvaluateGrpcServiceBlockingStub implements this interface, and every method either returns
     * the response or throws.
     */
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
     * Server implementations passed to bindService implement this interface.
     * EvaluateGrpcServiceStub implements it too, so the same signatures describe both the server
     * handler and the async client.
     */
    void addAskerEvaluate(cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest request,
        StreamObserver<cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse> responseObserver);

    void addExpertEvaluate(cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest request,
        StreamObserver<cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse> responseObserver);

    void getEvaluativeOrdersWithAsker(cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest request,
        StreamObserver<cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse> responseObserver);

    void getPagedEvaluations(cn.taltatra.grpc.evaluate.EvaluationRequest request,
        StreamObserver<cn.taltatra.grpc.evaluate.EvaluationResponse> responseObserver);

    /**
     * Like the other methods here, this one returns nothing: the result goes through
     * responseObserver, which the implementer must complete.
     */
    void preAskerEvaluate(cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest request,
        StreamObserver<cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse> responseObserver);
  }
}
