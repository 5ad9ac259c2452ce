/*
 * Wires up a gRPC service with two unary calls, uploadFile and callback. Each call is tied to a
 * static MethodDescriptor that carries the call's full name and the protobuf marshallers for its
 * request and response. Clients get one of three stubs from the newStub, newBlockingStub or
 * newFutureStub factories. Every stub method opens a fresh call on the stub's channel with its
 * current CallOptions and passes it to a ClientCalls helper, which reports the result through an
 * observer, a blocking return or a ListenableFuture. On the server side, bindService wraps an
 * implementation of UpyunGrpcService so that incoming calls under SERVICE_NAME reach its two
 * methods.
 */
package cn.taltatra.grpc.upyun;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;

public class UpyunGrpcServiceGrpc {

  /**
   * The private constructor leaves the class usable only through its static descriptors, factories
   * and nested types.
   */
  private UpyunGrpcServiceGrpc() {}

  /**
   * bindService registers both methods under this name, so it must equal the service part of each
   * descriptor's full name; the descriptors repeat the literal rather than using this constant.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.upyun.UpyunGrpcService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<cn.taltatra.grpc.upyun.UploadFileRequest,
      cn.taltatra.grpc.upyun.UploadFileResponse> METHOD_UPLOAD_FILE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.upyun.UpyunGrpcService", "uploadFile"),
          ProtoUtils.marshaller(
              cn.taltatra.grpc.upyun.UploadFileRequest.getDefaultInstance()),
          ProtoUtils.marshaller(
              cn.taltatra.grpc.upyun.UploadFileResponse.getDefaultInstance()));
  /**
   * Built like METHOD_UPLOAD_FILE: the full name joins the service name and "callback" with a
   * slash, and each marshaller parses bytes using its type's default instance as the prototype.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.upyun.UpyunCallbackRequest,
      cn.taltatra.grpc.upyun.UpyunCallbackResponse> METHOD_CALLBACK =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.upyun.UpyunGrpcService", "callback"),
          ProtoUtils.marshaller(
              cn.taltatra.grpc.upyun.UpyunCallbackRequest.getDefaultInstance()),
          ProtoUtils.marshaller(
              cn.taltatra.grpc.upyun.UpyunCallbackResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UpyunGrpcServiceStub newStub(Channel channel) {
    return new UpyunGrpcServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static UpyunGrpcServiceBlockingStub newBlockingStub(
      Channel channel) {
    return new UpyunGrpcServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports all types of calls on the service
   */
  public static UpyunGrpcServiceFutureStub newFutureStub(
      Channel channel) {
    return new UpyunGrpcServiceFutureStub(channel);
  }

  /**
   * Server implementations provide this interface, and the async stub does too; results go to
   * responseObserver rather than being returned.
   */
  public static interface UpyunGrpcService {

    public void uploadFile(cn.taltatra.grpc.upyun.UploadFileRequest request,
        StreamObserver<cn.taltatra.grpc.upyun.UploadFileResponse> responseObserver);

    public void callback(cn.taltatra.grpc.upyun.UpyunCallbackRequest request,
        StreamObserver<cn.taltatra.grpc.upyun.UpyunCallbackResponse> responseObserver);
  }

  /**
   * Callers of these methods get the response as a return value, with the calling thread held
   * until the call ends.
   */
  public static interface UpyunGrpcServiceBlockingClient {

    public cn.taltatra.grpc.upyun.UploadFileResponse uploadFile(cn.taltatra.grpc.upyun.UploadFileRequest request);

    public cn.taltatra.grpc.upyun.UpyunCallbackResponse callback(cn.taltatra.grpc.upyun.UpyunCallbackRequest request);
  }

  /**
   * Each method returns at once with a future that later holds the response or the call's failure.
   */
  public static interface UpyunGrpcServiceFutureClient {

    public ListenableFuture<cn.taltatra.grpc.upyun.UploadFileResponse> uploadFile(
        cn.taltatra.grpc.upyun.UploadFileRequest request);

    public ListenableFuture<cn.taltatra.grpc.upyun.UpyunCallbackResponse> callback(
        cn.taltatra.grpc.upyun.UpyunCallbackRequest request);
  }

  public static class UpyunGrpcServiceStub extends AbstractStub<UpyunGrpcServiceStub>
      implements UpyunGrpcService {
    private UpyunGrpcServiceStub(Channel channel) {
      super(channel);
    }

    private UpyunGrpcServiceStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when withDeadline, withOption and similar methods derive a copy, so
     * each derived stub keeps this type and carries the new CallOptions.
     */
    @Override
    protected UpyunGrpcServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new UpyunGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void uploadFile(cn.taltatra.grpc.upyun.UploadFileRequest request,
        StreamObserver<cn.taltatra.grpc.upyun.UploadFileResponse> responseObserver) {
      // Returns without waiting; the response arrives on responseObserver through onNext and
      // onCompleted, or a failure through onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPLOAD_FILE, getCallOptions()), request, responseObserver);
    }

    @Override
    public void callback(cn.taltatra.grpc.upyun.UpyunCallbackRequest request,
        StreamObserver<cn.taltatra.grpc.upyun.UpyunCallbackResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CALLBACK, getCallOptions()), request, responseObserver);
    }
  }

  public static class UpyunGrpcServiceBlockingStub extends AbstractStub<UpyunGrpcServiceBlockingStub>
      implements UpyunGrpcServiceBlockingClient {
    private UpyunGrpcServiceBlockingStub(Channel channel) {
      super(channel);
    }

    private UpyunGrpcServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected UpyunGrpcServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new UpyunGrpcServiceBlockingStub(channel, callOptions);
    }

    @Override
    public cn.taltatra.grpc.upyun.UploadFileResponse uploadFile(cn.taltatra.grpc.upyun.UploadFileRequest request) {
      // Holds the calling thread until the server answers; a failed call throws a
      // StatusRuntimeException instead of returning.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_UPLOAD_FILE, getCallOptions()), request);
    }

    @Override
    public cn.taltatra.grpc.upyun.UpyunCallbackResponse callback(cn.taltatra.grpc.upyun.UpyunCallbackRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_CALLBACK, getCallOptions()), request);
    }
  }

  public static class UpyunGrpcServiceFutureStub extends AbstractStub<UpyunGrpcServiceFutureStub>
      implements UpyunGrpcServiceFutureClient {
    private UpyunGrpcServiceFutureStub(Channel channel) {
      super(channel);
    }

    private UpyunGrpcServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected UpyunGrpcServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new UpyunGrpcServiceFutureStub(channel, callOptions);
    }

    @Override
    public ListenableFuture<cn.taltatra.grpc.upyun.UploadFileResponse> uploadFile(
        cn.taltatra.grpc.upyun.UploadFileRequest request) {
      // The future completes with the response or fails with the call's status, and cancelling it
      // cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPLOAD_FILE, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<cn.taltatra.grpc.upyun.UpyunCallbackResponse> callback(
        cn.taltatra.grpc.upyun.UpyunCallbackRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CALLBACK, getCallOptions()), request);
    }
  }

  /**
   * Each UnaryMethod adapter receives the already-parsed request and hands it, with the observer,
   * to serviceImpl. The implementation must end every call on that observer, with onNext then
   * onCompleted or with onError, or the client keeps waiting.
   */
  public static ServerServiceDefinition bindService(
      final UpyunGrpcService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          METHOD_UPLOAD_FILE,
          ServerCalls.asyncUnaryCall(
            new ServerCalls.UnaryMethod<
                cn.taltatra.grpc.upyun.UploadFileRequest,
                cn.taltatra.grpc.upyun.UploadFileResponse>() {
              @Override
              public void invoke(
                  cn.taltatra.grpc.upyun.UploadFileRequest request,
                  StreamObserver<cn.taltatra.grpc.upyun.UploadFileResponse> responseObserver) {
                // Runs the implementation directly on the thread gRPC uses for this call, so slow
                // work here delays that thread.
                serviceImpl.uploadFile(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_CALLBACK,
          ServerCalls.asyncUnaryCall(
            new ServerCalls.UnaryMethod<
                cn.taltatra.grpc.upyun.UpyunCallbackRequest,
                cn.taltatra.grpc.upyun.UpyunCallbackResponse>() {
              @Override
              public void invoke(
                  cn.taltatra.grpc.upyun.UpyunCallbackRequest request,
                  StreamObserver<cn.taltatra.grpc.upyun.UpyunCallbackResponse> responseObserver) {
                // Routed by METHOD_CALLBACK, so requests arrive already parsed as
                // UpyunCallbackRequest.
                serviceImpl.callback(request, responseObserver);
              }
            })).build();
  }
}
