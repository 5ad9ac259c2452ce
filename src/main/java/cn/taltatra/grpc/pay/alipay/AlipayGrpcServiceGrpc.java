/*
 * gRPC bindings for a service with one unary method, buildOrder. METHOD_BUILD_ORDER names the call
 * and marshals AlipayRequest and AlipayResponse through their protobuf default instances.
 * bindService routes incoming calls to a server implementation, and AlipayGrpcServiceStub sends
 * client calls over a Channel, delivering the single reply or error to a StreamObserver.
 */
package cn.taltatra.grpc.pay.alipay;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * The method descriptors, the server binding and the async client stub of AlipayGrpcService.
 */
public class AlipayGrpcServiceGrpc {

  private AlipayGrpcServiceGrpc() {}

  public static final String SERVICE_NAME = "cn.taltatra.grpc.pay.alipay.AlipayGrpcService";

  /**
   * UNARY means one request and one response. generateFullMethodName joins the service and method
   * names with a slash, giving ".../AlipayGrpcService/buildOrder", which both client and server
   * must agree on.
   */
  public static final MethodDescriptor<AlipayRequest, AlipayResponse> METHOD_BUILD_ORDER =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "buildOrder"),
          ProtoUtils.marshaller(AlipayRequest.getDefaultInstance()),
          ProtoUtils.marshaller(AlipayResponse.getDefaultInstance()));

  /**
   * The stub's calls are asynchronous; results arrive only through the observer passed to each
   * call.
   */
  public static AlipayGrpcServiceStub newStub(Channel channel) { return new AlipayGrpcServiceStub(channel); }

  public static interface AlipayGrpcService {

    public void buildOrder(AlipayRequest request, StreamObserver<AlipayResponse> responseObserver);
  }

  /**
   * Registers the one method under SERVICE_NAME. Each incoming unary call is passed straight to
   * serviceImpl.buildOrder, which must complete the observer.
   */
  public static ServerServiceDefinition bindService(final AlipayGrpcService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
      .addMethod(
        METHOD_BUILD_ORDER,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<AlipayRequest, AlipayResponse>() {
            @Override
            public void invoke(AlipayRequest request, StreamObserver<AlipayResponse> responseObserver) {
              serviceImpl.buildOrder(request, responseObserver);
            }
          }))
      .build();
  }

  public static class AlipayGrpcServiceStub extends AbstractStub<AlipayGrpcServiceStub> implements AlipayGrpcService {
    private AlipayGrpcServiceStub(Channel channel) { super(channel); }

    private AlipayGrpcServiceStub(Channel channel, CallOptions callOptions) { super(channel, callOptions); }

    /**
     * AbstractStub calls this when deriving a stub with new call options, such as a deadline, so
     * derived stubs keep this type.
     */
    @Override
    protected AlipayGrpcServiceStub build(Channel channel, CallOptions callOptions) {
      return new AlipayGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void buildOrder(AlipayRequest request, StreamObserver<AlipayResponse> responseObserver) {
      // Opens a new call per invocation with the stub's current options. It returns at once, and
      // the reply or error is delivered later to responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_BUILD_ORDER, getCallOptions()), request, responseObserver);
    }
  }
}
