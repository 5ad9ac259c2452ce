package cn.taltatra.grpc.upyun;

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
 * Client stubs and server binding for the two unary methods of the upyun service. Keep the names
 * and message types in step with the service definition in UpyunProto.
 */
public class UpyunGrpcServiceGrpc {

  private UpyunGrpcServiceGrpc() {}

  /**
   * Each descriptor below repeats this name as a literal string. Renaming one without the others
   * sends calls to a service the server never registered.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.upyun.UpyunGrpcService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<cn.taltatra.grpc.upyun.UploadFileRequest,
      cn.taltatra.grpc.upyun.UploadFileResponse> METHOD_UPLOAD_FILE =
      MethodDescriptor.a(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.upyun.UpyunGrpcService", "uploadFile"),
          b.a(
              cn.taltatra.grpc.upyun.UploadFileRequest.getDefaultInstance()),
          b.a(
              cn.taltatra.grpc.upyun.UploadFileResponse.getDefaultInstance()));
  /**
   * Same service as uploadFile, but with the callback message pair. The string "callback" must
   * match the method name the server binds.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.upyun.UpyunCallbackRequest,
      cn.taltatra.grpc.upyun.UpyunCallbackResponse> METHOD_CALLBACK =
      MethodDescriptor.a(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.upyun.UpyunGrpcService", "callback"),
          b.a(
              cn.taltatra.grpc.upyun.UpyunCallbackRequest.getDefaultInstance()),
          b.a(
              cn.taltatra.grpc.upyun.UpyunCallbackResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UpyunGrpcServiceStub newStub(b_2 channel) {
    return new UpyunGrpcServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static UpyunGrpcServiceBlockingStub newBlockingStub(
      b_2 channel) {
    return new UpyunGrpcServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports all types of calls on the service
   */
  public static UpyunGrpcServiceFutureStub newFutureStub(
      b_2 channel) {
    return new UpyunGrpcServiceFutureStub(channel);
  }

  /**
   * Server-side contract used by bindService. Each method answers through its responseObserver
   * rather than by returning a value.
   */
  public static interface UpyunGrpcService {

    public void uploadFile(cn.taltatra.grpc.upyun.UploadFileRequest request,
        d<cn.taltatra.grpc.upyun.UploadFileResponse> responseObserver);

    public void callback(cn.taltatra.grpc.upyun.UpyunCallbackRequest request,
        d<cn.taltatra.grpc.upyun.UpyunCallbackResponse> responseObserver);
  }

  public static interface UpyunGrpcServiceBlockingClient {

    public cn.taltatra.grpc.upyun.UploadFileResponse uploadFile(cn.taltatra.grpc.upyun.UploadFileRequest request);

    public cn.taltatra.grpc.upyun.UpyunCallbackResponse callback(cn.taltatra.grpc.upyun.UpyunCallbackRequest request);
  }

  public static interface UpyunGrpcServiceFutureClient {

    public ListenableFuture<cn.taltatra.grpc.upyun.UploadFileResponse> uploadFile(
        cn.taltatra.grpc.upyun.UploadFileRequest request);

    public ListenableFuture<cn.taltatra.grpc.upyun.UpyunCallbackResponse> callback(
        cn.taltatra.grpc.upyun.UpyunCallbackRequest request);
  }

  /**
   * The self-typed base lets derived copies keep this stub type.
   */
  public static class UpyunGrpcServiceStub extends a<UpyunGrpcServiceStub>
      implements UpyunGrpcService {
    private UpyunGrpcServiceStub(b_2 channel) {
      super(channel);
    }

    private UpyunGrpcServiceStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Must return this exact stub type with both arguments passed through. Returning a different
     * type, or dropping callOptions, changes what every derived copy can do.
     */
    @Override
    protected UpyunGrpcServiceStub build(b_2 channel,
        a_2 callOptions) {
      return new UpyunGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void uploadFile(cn.taltatra.grpc.upyun.UploadFileRequest request,
        d<cn.taltatra.grpc.upyun.UploadFileResponse> responseObserver) {
      // Every call starts a new call on the channel with this stub's current call options. Pairing
      // a method with the other descriptor would send mismatched message types.
      io.grpc.b.b.a(
          getChannel().a(METHOD_UPLOAD_FILE, getCallOptions()), request, responseObserver);
    }

    @Override
    public void callback(cn.taltatra.grpc.upyun.UpyunCallbackRequest request,
        d<cn.taltatra.grpc.upyun.UpyunCallbackResponse> responseObserver) {
      io.grpc.b.b.a(
          getChannel().a(METHOD_CALLBACK, getCallOptions()), request, responseObserver);
    }
  }

  public static class UpyunGrpcServiceBlockingStub extends a<UpyunGrpcServiceBlockingStub>
      implements UpyunGrpcServiceBlockingClient {
    private UpyunGrpcServiceBlockingStub(b_2 channel) {
      super(channel);
    }

    private UpyunGrpcServiceBlockingStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected UpyunGrpcServiceBlockingStub build(b_2 channel,
        a_2 callOptions) {
      return new UpyunGrpcServiceBlockingStub(channel, callOptions);
    }

    @Override
    public cn.taltatra.grpc.upyun.UploadFileResponse uploadFile(cn.taltatra.grpc.upyun.UploadFileRequest request) {
      // Returns the response directly instead of through an observer.
      return io.grpc.b.b.a(
          getChannel().a(METHOD_UPLOAD_FILE, getCallOptions()), request);
    }

    @Override
    public cn.taltatra.grpc.upyun.UpyunCallbackResponse callback(cn.taltatra.grpc.upyun.UpyunCallbackRequest request) {
      return io.grpc.b.b.a(
          getChannel().a(METHOD_CALLBACK, getCallOptions()), request);
    }
  }

  public static class UpyunGrpcServiceFutureStub extends a<UpyunGrpcServiceFutureStub>
      implements UpyunGrpcServiceFutureClient {
    private UpyunGrpcServiceFutureStub(b_2 channel) {
      super(channel);
    }

    private UpyunGrpcServiceFutureStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected UpyunGrpcServiceFutureStub build(b_2 channel,
        a_2 callOptions) {
      return new UpyunGrpcServiceFutureStub(channel, callOptions);
    }

    @Override
    public ListenableFuture<cn.taltatra.grpc.upyun.UploadFileResponse> uploadFile(
        cn.taltatra.grpc.upyun.UploadFileRequest request) {
      // Returns a ListenableFuture for the single response.
      return io.grpc.b.b.b(
          getChannel().a(METHOD_UPLOAD_FILE, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<cn.taltatra.grpc.upyun.UpyunCallbackResponse> callback(
        cn.taltatra.grpc.upyun.UpyunCallbackRequest request) {
      return io.grpc.b.b.b(
          getChannel().a(METHOD_CALLBACK, getCallOptions()), request);
    }
  }

  /**
   * Registers both methods under SERVICE_NAME. A null serviceImpl is not rejected here, because
   * the handlers read it only when they are invoked.
   */
  public static q bindService(
      final UpyunGrpcService serviceImpl) {
    return q.a(SERVICE_NAME)
        .a(
          METHOD_UPLOAD_FILE,
          c.a(
            new c.c_2<
                cn.taltatra.grpc.upyun.UploadFileRequest,
                cn.taltatra.grpc.upyun.UploadFileResponse>() {
              @Override
              public void invoke(
                  cn.taltatra.grpc.upyun.UploadFileRequest request,
                  d<cn.taltatra.grpc.upyun.UploadFileResponse> responseObserver) {
                // Forwards with no checks, so serviceImpl owns validation and completing the
                // observer.
                serviceImpl.uploadFile(request, responseObserver);
              }
            }))
        .a(
          METHOD_CALLBACK,
          c.a(
            new c.c_2<
                cn.taltatra.grpc.upyun.UpyunCallbackRequest,
                cn.taltatra.grpc.upyun.UpyunCallbackResponse>() {
              @Override
              public void invoke(
                  cn.taltatra.grpc.upyun.UpyunCallbackRequest request,
                  d<cn.taltatra.grpc.upyun.UpyunCallbackResponse> responseObserver) {
                serviceImpl.callback(request, responseObserver);
              }
            })).a();
  }
}
