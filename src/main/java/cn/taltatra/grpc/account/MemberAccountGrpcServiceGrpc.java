/*
 * Describes the two unary calls of MemberAccountGrpcService, memberAccount and couponList, and
 * provides both the server and client side for them. bindService wraps a server implementation of
 * the nested interface so incoming calls reach its methods, and the async stub sends each request
 * over a Channel and delivers the answer to a StreamObserver. Both sides share the
 * MethodDescriptor constants, whose protobuf marshallers serialize requests and responses.
 */
package cn.taltatra.grpc.account;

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
 * The method descriptors, the server binding and the async client stub of MemberAccountGrpcService.
 */
public class MemberAccountGrpcServiceGrpc {

  private MemberAccountGrpcServiceGrpc() {}

  /**
   * Prefix of each full method name; generateFullMethodName joins it with a slash, giving for
   * example cn.taltatra.grpc.account.MemberAccountGrpcService/memberAccount.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.account.MemberAccountGrpcService";

  /**
   * The marshallers use the default instances only to reach each type's parser and serializer.
   */
  public static final MethodDescriptor<MemberAccountRequest, MemberAccountResponse> METHOD_MEMBER_ACCOUNT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "memberAccount"),
          ProtoUtils.marshaller(MemberAccountRequest.getDefaultInstance()),
          ProtoUtils.marshaller(MemberAccountResponse.getDefaultInstance()));
  public static final MethodDescriptor<CouponListRequest, CouponListResponse> METHOD_COUPON_LIST =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "couponList"),
          ProtoUtils.marshaller(CouponListRequest.getDefaultInstance()),
          ProtoUtils.marshaller(CouponListResponse.getDefaultInstance()));

  public static MemberAccountGrpcServiceStub newStub(Channel channel) { return new MemberAccountGrpcServiceStub(channel); }

  public static interface MemberAccountGrpcService {

    public void memberAccount(MemberAccountRequest request, StreamObserver<MemberAccountResponse> responseObserver);

    public void couponList(CouponListRequest request, StreamObserver<CouponListResponse> responseObserver);
  }

  /**
   * Each handler passes the request and observer straight to the implementation, which must finish
   * the call through the observer by onNext and onCompleted, or by onError.
   */
  public static ServerServiceDefinition bindService(final MemberAccountGrpcService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
      .addMethod(
        METHOD_MEMBER_ACCOUNT,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<MemberAccountRequest, MemberAccountResponse>() {
            @Override
            public void invoke(MemberAccountRequest request, StreamObserver<MemberAccountResponse> responseObserver) {
              serviceImpl.memberAccount(request, responseObserver);
            }
          }))
      .addMethod(
        METHOD_COUPON_LIST,
        ServerCalls.asyncUnaryCall(
          new ServerCalls.UnaryMethod<CouponListRequest, CouponListResponse>() {
            @Override
            public void invoke(CouponListRequest request, StreamObserver<CouponListResponse> responseObserver) {
              serviceImpl.couponList(request, responseObserver);
            }
          }))
      .build();
  }

  /**
   * Each stub carries one Channel and one set of CallOptions; the options apply to every call it
   * makes.
   */
  public static class MemberAccountGrpcServiceStub extends AbstractStub<MemberAccountGrpcServiceStub> implements MemberAccountGrpcService {
    private MemberAccountGrpcServiceStub(Channel channel) { super(channel); }

    private MemberAccountGrpcServiceStub(Channel channel, CallOptions callOptions) { super(channel, callOptions); }

    /**
     * AbstractStub calls this when options such as a deadline are changed, so each such change
     * returns a new stub sharing the channel.
     */
    @Override
    protected MemberAccountGrpcServiceStub build(Channel channel, CallOptions callOptions) {
      return new MemberAccountGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void memberAccount(MemberAccountRequest request, StreamObserver<MemberAccountResponse> responseObserver) {
      // Starts the call and returns at once; the response or error arrives later on
      // responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_MEMBER_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    @Override
    public void couponList(CouponListRequest request, StreamObserver<CouponListResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_COUPON_LIST, getCallOptions()), request, responseObserver);
    }
  }
}
