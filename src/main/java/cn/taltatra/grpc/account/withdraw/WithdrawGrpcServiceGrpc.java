/*
 * Wires the two unary calls, bindAlipayAccount and showBindAlipayAccount, into gRPC. Each
 * MethodDescriptor names its call under SERVICE_NAME and marshals messages through the default
 * instance of its type, which supplies the parser. A server passes an implementation of
 * WithdrawGrpcService to bindService, which routes each incoming call to it. A client calls
 * newStub on a Channel and gets the same interface; its methods start the call and deliver the
 * answer to the given StreamObserver.
 */
package cn.taltatra.grpc.account.withdraw;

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
 * The method descriptors, the server binding and the async client stub of WithdrawGrpcService.
 */
public class WithdrawGrpcServiceGrpc {

  private WithdrawGrpcServiceGrpc() {}

  /**
   * generateFullMethodName joins this with a method name, giving for example this name followed by
   * "/bindAlipayAccount".
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.account.withdraw.WithdrawGrpcService";

  /**
   * Unary means one request in and one response out; the marshallers read and write through the
   * message types' own parsers and serializers.
   */
  public static final MethodDescriptor<BindAlipayAccountRequest, BindAlipayAccountResponse> METHOD_BIND_ALIPAY_ACCOUNT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "bindAlipayAccount"),
          ProtoUtils.marshaller(BindAlipayAccountRequest.getDefaultInstance()),
          ProtoUtils.marshaller(BindAlipayAccountResponse.getDefaultInstance()));
  public static final MethodDescriptor<ShowBindAlipayAccountRequest, ShowBindAlipayAccountResponse> METHOD_SHOW_BIND_ALIPAY_ACCOUNT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "showBindAlipayAccount"),
          ProtoUtils.marshaller(ShowBindAlipayAccountRequest.getDefaultInstance()),
          ProtoUtils.marshaller(ShowBindAlipayAccountResponse.getDefaultInstance()));

  /**
   * Call options start empty and can be changed through AbstractStub's with-methods, which produce
   * copies via build.
   */
  public static WithdrawGrpcServiceStub newStub(Channel channel) { return new WithdrawGrpcServiceStub(channel); }

  public static interface WithdrawGrpcService {

    public void bindAlipayAccount(BindAlipayAccountRequest request, StreamObserver<BindAlipayAccountResponse> responseObserver);

    public void showBindAlipayAccount(ShowBindAlipayAccountRequest request, StreamObserver<ShowBindAlipayAccountResponse> responseObserver);
  }

  /**
   * Each method is registered under its descriptor, so a call carrying that full name reaches the
   * matching implementation method, which must answer through responseObserver.
   */
  public static ServerServiceDefinition bindService(final WithdrawGrpcService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
      .addMethod(
        METHOD_BIND_ALIPAY_ACCOUNT,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<BindAlipayAccountRequest, BindAlipayAccountResponse>() {
            @Override
            public void invoke(BindAlipayAccountRequest request, StreamObserver<BindAlipayAccountResponse> responseObserver) {
              serviceImpl.bindAlipayAccount(request, responseObserver);
            }
          }))
      .addMethod(
        METHOD_SHOW_BIND_ALIPAY_ACCOUNT,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<ShowBindAlipayAccountRequest, ShowBindAlipayAccountResponse>() {
            @Override
            public void invoke(ShowBindAlipayAccountRequest request, StreamObserver<ShowBindAlipayAccountResponse> responseObserver) {
              serviceImpl.showBindAlipayAccount(request, responseObserver);
            }
          }))
      .build();
  }

  public static class WithdrawGrpcServiceStub extends AbstractStub<WithdrawGrpcServiceStub> implements WithdrawGrpcService {
    private WithdrawGrpcServiceStub(Channel channel) { super(channel); }

    private WithdrawGrpcServiceStub(Channel channel, CallOptions callOptions) { super(channel, callOptions); }

    /**
     * AbstractStub calls this to make a copy with new CallOptions, so changing options never
     * alters an existing stub.
     */
    @Override
    protected WithdrawGrpcServiceStub build(Channel channel, CallOptions callOptions) {
      return new WithdrawGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void bindAlipayAccount(BindAlipayAccountRequest request, StreamObserver<BindAlipayAccountResponse> responseObserver) {
      // Returns at once; the response or error arrives later through responseObserver, using the
      // options held by this stub.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_BIND_ALIPAY_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    @Override
    public void showBindAlipayAccount(ShowBindAlipayAccountRequest request, StreamObserver<ShowBindAlipayAccountResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SHOW_BIND_ALIPAY_ACCOUNT, getCallOptions()), request, responseObserver);
    }
  }
}
