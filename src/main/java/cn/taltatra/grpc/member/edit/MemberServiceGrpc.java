/*
 * Builds the gRPC client and server wiring for nine unary calls whose requests and responses are
 * protobuf messages of this package. Each call is fixed by a static MethodDescriptor that pairs a
 * full method path with marshallers for its request and response types. Clients obtain one of
 * three stub styles from the factory methods (callback, blocking or ListenableFuture), and every
 * stub method opens a fresh call on its channel using the stub's current CallOptions. On the
 * server side, bindService maps each of the same descriptors to the matching method of a
 * MemberService implementation, so client and server agree on paths and message types because they
 * share these objects.
 */
package cn.taltatra.grpc.member.edit;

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
 * Only holds static members and nested types: the descriptors, the three stub factories, the
 * client and service contracts, and bindService.
 */
public class MemberServiceGrpc {

  /**
   * Private so the class cannot be instantiated; every member is reached statically.
   */
  private MemberServiceGrpc() {}

  /**
   * bindService names the service definition with this constant. Each descriptor below spells the
   * same string as a literal, so editing one without the others makes the definition's name and
   * its method paths disagree.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.member.edit.MemberService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<MemberRequest,
      MemberResponse> METHOD_UPDATE_MEMBER_INFO =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.member.edit.MemberService", "updateMemberInfo"),
          ProtoUtils.marshaller(MemberRequest.getDefaultInstance()),
          ProtoUtils.marshaller(MemberResponse.getDefaultInstance()));
  /**
   * generateFullMethodName joins service and method with a slash, giving
   * "cn.taltatra.grpc.member.edit.MemberService/editMemberName" as the wire path. UNARY means
   * exactly one request and one response per call. ProtoUtils.marshaller uses the default instance
   * only to reach the message type's parser, so bytes are decoded into EditMemberNameRequest on
   * the server and EditMemberNameResponse on the client.
   */
  public static final MethodDescriptor<EditMemberNameRequest,
      EditMemberNameResponse> METHOD_EDIT_MEMBER_NAME =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.member.edit.MemberService", "editMemberName"),
          ProtoUtils.marshaller(EditMemberNameRequest.getDefaultInstance()),
          ProtoUtils.marshaller(EditMemberNameResponse.getDefaultInstance()));
  /**
   * The method segment of the path is case-sensitive, so "editMemberNickname" must match exactly
   * what a peer built from the same service definition sends.
   */
  public static final MethodDescriptor<EditMemberNicknameRequest,
      EditMemberNicknameResponse> METHOD_EDIT_MEMBER_NICKNAME =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.member.edit.MemberService", "editMemberNickname"),
          ProtoUtils.marshaller(EditMemberNicknameRequest.getDefaultInstance()),
          ProtoUtils.marshaller(EditMemberNicknameResponse.getDefaultInstance()));
  /**
   * Same shape as the other descriptors; only the method segment and the two message types differ.
   */
  public static final MethodDescriptor<EditMemberGenderRequest,
      EditMemberGenderResponse> METHOD_EDIT_MEMBER_GENDER =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.member.edit.MemberService", "editMemberGender"),
          ProtoUtils.marshaller(EditMemberGenderRequest.getDefaultInstance()),
          ProtoUtils.marshaller(EditMemberGenderResponse.getDefaultInstance()));
  /**
   * A peer that sends a different message type on this path has its bytes parsed as
   * EditMemberEmailRequest anyway, since the marshaller is bound to that type.
   */
  public static final MethodDescriptor<EditMemberEmailRequest,
      EditMemberEmailResponse> METHOD_EDIT_MEMBER_EMAIL =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.member.edit.MemberService", "editMemberEmail"),
          ProtoUtils.marshaller(EditMemberEmailRequest.getDefaultInstance()),
          ProtoUtils.marshaller(EditMemberEmailResponse.getDefaultInstance()));
  /**
   * One call carries both values named in the method, as a single EditMemberCompanyTitleRequest
   * and EditMemberCompanyTitleResponse pair.
   */
  public static final MethodDescriptor<EditMemberCompanyTitleRequest,
      EditMemberCompanyTitleResponse> METHOD_EDIT_MEMBER_COMPANY_TITLE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.member.edit.MemberService", "editMemberCompanyTitle"),
          ProtoUtils.marshaller(EditMemberCompanyTitleRequest.getDefaultInstance()),
          ProtoUtils.marshaller(EditMemberCompanyTitleResponse.getDefaultInstance()));
  /**
   * Referenced by all three stubs and by bindService, so a change here moves the client and the
   * server path together.
   */
  public static final MethodDescriptor<EditMemberBriefRequest,
      EditMemberBriefResponse> METHOD_EDIT_MEMBER_BRIEF =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.member.edit.MemberService", "editMemberBrief"),
          ProtoUtils.marshaller(EditMemberBriefRequest.getDefaultInstance()),
          ProtoUtils.marshaller(EditMemberBriefResponse.getDefaultInstance()));
  /**
   * Path becomes ".../MemberService/editMemberRegion"; request and response types are
   * EditMemberRegionRequest and EditMemberRegionResponse.
   */
  public static final MethodDescriptor<EditMemberRegionRequest,
      EditMemberRegionResponse> METHOD_EDIT_MEMBER_REGION =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.member.edit.MemberService", "editMemberRegion"),
          ProtoUtils.marshaller(EditMemberRegionRequest.getDefaultInstance()),
          ProtoUtils.marshaller(EditMemberRegionResponse.getDefaultInstance()));
  /**
   * Last of the nine descriptors; bindService registers them all in this same order.
   */
  public static final MethodDescriptor<MyselfInfoRequest,
      MyselfInfoResponse> METHOD_MYSELF_INFO =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.member.edit.MemberService", "myselfInfo"),
          ProtoUtils.marshaller(MyselfInfoRequest.getDefaultInstance()),
          ProtoUtils.marshaller(MyselfInfoResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MemberServiceStub newStub(Channel channel) {
    // Starts with default CallOptions; deadlines and other options are added through
    // AbstractStub's with-methods, which return a new stub built by build.
    return new MemberServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MemberServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Calls on this stub hold the calling thread until the server answers or the call fails.
    return new MemberServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static MemberServiceFutureStub newFutureStub(
      Channel channel) {
    // Calls on this stub return at once with a future that completes when the single response, or
    // a failure, arrives.
    return new MemberServiceFutureStub(channel);
  }

  /**
   * Serves two roles: the server implements it and hands it to bindService, and MemberServiceStub
   * implements it on the client. An implementation finishes each call through responseObserver,
   * either with one onNext followed by onCompleted or with onError; if it never does, the client
   * waits until its deadline or until it cancels.
   */
  public static interface MemberService {

    /**
     * Takes MemberRequest and answers with MemberResponse through the observer, reached on the
     * path built by METHOD_UPDATE_MEMBER_INFO.
     */
    public void updateMemberInfo(MemberRequest request,
        StreamObserver<MemberResponse> responseObserver);

    /**
     * <pre>
     *修改账号信息
     * </pre>
     */
    public void editMemberName(EditMemberNameRequest request,
        StreamObserver<EditMemberNameResponse> responseObserver);

    /**
     * <pre>
     *修改昵称
     * </pre>
     */
    public void editMemberNickname(EditMemberNicknameRequest request,
        StreamObserver<EditMemberNicknameResponse> responseObserver);

    /**
     * <pre>
     *修改性别
     * </pre>
     */
    public void editMemberGender(EditMemberGenderRequest request,
        StreamObserver<EditMemberGenderResponse> responseObserver);

    /**
     * <pre>
     *修改邮箱
     * </pre>
     */
    public void editMemberEmail(EditMemberEmailRequest request,
        StreamObserver<EditMemberEmailResponse> responseObserver);

    /**
     * <pre>
     *修改公司和职位
     * </pre>
     */
    public void editMemberCompanyTitle(EditMemberCompanyTitleRequest request,
        StreamObserver<EditMemberCompanyTitleResponse> responseObserver);

    /**
     * Answers through responseObserver with one EditMemberBriefResponse; bindService routes
     * METHOD_EDIT_MEMBER_BRIEF here.
     */
    public void editMemberBrief(EditMemberBriefRequest request,
        StreamObserver<EditMemberBriefResponse> responseObserver);

    /**
     * <pre>
     *编辑主营行业
     * </pre>
     */
    public void editMemberRegion(EditMemberRegionRequest request,
        StreamObserver<EditMemberRegionResponse> responseObserver);

    /**
     * <pre>
     *自己信息
     * </pre>
     */
    public void myselfInfo(MyselfInfoRequest request,
        StreamObserver<MyselfInfoResponse> responseObserver);
  }

  /**
   * Blocking contract implemented by MemberServiceBlockingStub: each method returns the response
   * directly, and a failed call surfaces as an exception rather than as a return value.
   */
  public static interface MemberServiceBlockingClient {

    /**
     * Returns the server's MemberResponse or throws if the call ends with a non-OK status.
     */
    public MemberResponse updateMemberInfo(MemberRequest request);

    /**
     * <pre>
     *修改账号信息
     * </pre>
     */
    public EditMemberNameResponse editMemberName(EditMemberNameRequest request);

    /**
     * <pre>
     *修改昵称
     * </pre>
     */
    public EditMemberNicknameResponse editMemberNickname(EditMemberNicknameRequest request);

    /**
     * <pre>
     *修改性别
     * </pre>
     */
    public EditMemberGenderResponse editMemberGender(EditMemberGenderRequest request);

    /**
     * <pre>
     *修改邮箱
     * </pre>
     */
    public EditMemberEmailResponse editMemberEmail(EditMemberEmailRequest request);

    /**
     * <pre>
     *修改公司和职位
     * </pre>
     */
    public EditMemberCompanyTitleResponse editMemberCompanyTitle(EditMemberCompanyTitleRequest request);

    /**
     * Same pattern as the other blocking methods, on the path of METHOD_EDIT_MEMBER_BRIEF.
     */
    public EditMemberBriefResponse editMemberBrief(EditMemberBriefRequest request);

    /**
     * <pre>
     *编辑主营行业
     * </pre>
     */
    public EditMemberRegionResponse editMemberRegion(EditMemberRegionRequest request);

    /**
     * <pre>
     *自己信息
     * </pre>
     */
    public MyselfInfoResponse myselfInfo(MyselfInfoRequest request);
  }

  /**
   * Future contract implemented by MemberServiceFutureStub: each method returns right away and the
   * outcome is read from the ListenableFuture.
   */
  public static interface MemberServiceFutureClient {

    /**
     * The returned future either yields a MemberResponse or fails with the call's status.
     */
    public ListenableFuture<MemberResponse> updateMemberInfo(
        MemberRequest request);

    /**
     * <pre>
     *修改账号信息
     * </pre>
     */
    public ListenableFuture<EditMemberNameResponse> editMemberName(
        EditMemberNameRequest request);

    /**
     * <pre>
     *修改昵称
     * </pre>
     */
    public ListenableFuture<EditMemberNicknameResponse> editMemberNickname(
        EditMemberNicknameRequest request);

    /**
     * <pre>
     *修改性别
     * </pre>
     */
    public ListenableFuture<EditMemberGenderResponse> editMemberGender(
        EditMemberGenderRequest request);

    /**
     * <pre>
     *修改邮箱
     * </pre>
     */
    public ListenableFuture<EditMemberEmailResponse> editMemberEmail(
        EditMemberEmailRequest request);

    /**
     * <pre>
     *修改公司和职位
     * </pre>
     */
    public ListenableFuture<EditMemberCompanyTitleResponse> editMemberCompanyTitle(
        EditMemberCompanyTitleRequest request);

    /**
     * Follows the same pattern as the other future methods, using METHOD_EDIT_MEMBER_BRIEF.
     */
    public ListenableFuture<EditMemberBriefResponse> editMemberBrief(
        EditMemberBriefRequest request);

    /**
     * <pre>
     *编辑主营行业
     * </pre>
     */
    public ListenableFuture<EditMemberRegionResponse> editMemberRegion(
        EditMemberRegionRequest request);

    /**
     * <pre>
     *自己信息
     * </pre>
     */
    public ListenableFuture<MyselfInfoResponse> myselfInfo(
        MyselfInfoRequest request);
  }

  /**
   * Callback-style client. AbstractStub keeps the channel and options fixed per instance, so
   * changing options produces a new stub through build rather than altering this one.
   */
  public static class MemberServiceStub extends AbstractStub<MemberServiceStub>
      implements MemberService {
    /**
     * Private, so code outside this file obtains the stub only through newStub.
     */
    private MemberServiceStub(Channel channel) {
      super(channel);
    }

    /**
     * Used by build when a with-method derives a stub carrying different CallOptions.
     */
    private MemberServiceStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to create the copy returned by methods such as withDeadline, keeping
     * the concrete stub type.
     */
    @Override
    protected MemberServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new MemberServiceStub(channel, callOptions);
    }

    /**
     * Returns as soon as the request has been sent; the result arrives on responseObserver,
     * possibly on another thread.
     */
    @Override
    public void updateMemberInfo(MemberRequest request,
        StreamObserver<MemberResponse> responseObserver) {
      // newCall creates a fresh ClientCall on every invocation because a ClientCall serves a
      // single call; asyncUnaryCall then sends the one request, half-closes and forwards the reply
      // or error to the observer.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_MEMBER_INFO, getCallOptions()), request, responseObserver);
    }

    @Override
    public void editMemberName(EditMemberNameRequest request,
        StreamObserver<EditMemberNameResponse> responseObserver) {
      // Uses the stub's current CallOptions, so a deadline set by a with-method applies to this
      // call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_NAME, getCallOptions()), request, responseObserver);
    }

    @Override
    public void editMemberNickname(EditMemberNicknameRequest request,
        StreamObserver<EditMemberNicknameResponse> responseObserver) {
      // Delivery order on the observer is onNext with the one response followed by onCompleted, or
      // onError alone.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_NICKNAME, getCallOptions()), request, responseObserver);
    }

    @Override
    public void editMemberGender(EditMemberGenderRequest request,
        StreamObserver<EditMemberGenderResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_GENDER, getCallOptions()), request, responseObserver);
    }

    @Override
    public void editMemberEmail(EditMemberEmailRequest request,
        StreamObserver<EditMemberEmailResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_EMAIL, getCallOptions()), request, responseObserver);
    }

    @Override
    public void editMemberCompanyTitle(EditMemberCompanyTitleRequest request,
        StreamObserver<EditMemberCompanyTitleResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_COMPANY_TITLE, getCallOptions()), request, responseObserver);
    }

    @Override
    public void editMemberBrief(EditMemberBriefRequest request,
        StreamObserver<EditMemberBriefResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_BRIEF, getCallOptions()), request, responseObserver);
    }

    @Override
    public void editMemberRegion(EditMemberRegionRequest request,
        StreamObserver<EditMemberRegionResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_REGION, getCallOptions()), request, responseObserver);
    }

    @Override
    public void myselfInfo(MyselfInfoRequest request,
        StreamObserver<MyselfInfoResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_MYSELF_INFO, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client; like the async stub, each instance is fixed to one channel and option set.
   */
  public static class MemberServiceBlockingStub extends AbstractStub<MemberServiceBlockingStub>
      implements MemberServiceBlockingClient {
    /**
     * Reached only through newBlockingStub.
     */
    private MemberServiceBlockingStub(Channel channel) {
      super(channel);
    }

    /**
     * Used by build to carry new CallOptions into a copy.
     */
    private MemberServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets with-methods return a MemberServiceBlockingStub rather than a generic AbstractStub.
     */
    @Override
    protected MemberServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new MemberServiceBlockingStub(channel, callOptions);
    }

    @Override
    public MemberResponse updateMemberInfo(MemberRequest request) {
      // blockingUnaryCall waits for the single response and throws StatusRuntimeException when the
      // call ends with a non-OK status, for example after its deadline expires.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_UPDATE_MEMBER_INFO, getCallOptions()), request);
    }

    @Override
    public EditMemberNameResponse editMemberName(EditMemberNameRequest request) {
      // A new ClientCall is created per invocation, so a stub instance can issue calls repeatedly
      // and from several threads.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_NAME, getCallOptions()), request);
    }

    @Override
    public EditMemberNicknameResponse editMemberNickname(EditMemberNicknameRequest request) {
      // Interrupting the waiting thread or reaching the deadline ends the call with an exception
      // instead of a response.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_NICKNAME, getCallOptions()), request);
    }

    @Override
    public EditMemberGenderResponse editMemberGender(EditMemberGenderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_GENDER, getCallOptions()), request);
    }

    @Override
    public EditMemberEmailResponse editMemberEmail(EditMemberEmailRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_EMAIL, getCallOptions()), request);
    }

    @Override
    public EditMemberCompanyTitleResponse editMemberCompanyTitle(EditMemberCompanyTitleRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_COMPANY_TITLE, getCallOptions()), request);
    }

    @Override
    public EditMemberBriefResponse editMemberBrief(EditMemberBriefRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_BRIEF, getCallOptions()), request);
    }

    @Override
    public EditMemberRegionResponse editMemberRegion(EditMemberRegionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_REGION, getCallOptions()), request);
    }

    @Override
    public MyselfInfoResponse myselfInfo(MyselfInfoRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_MYSELF_INFO, getCallOptions()), request);
    }
  }

  /**
   * Future-style client; shares its channel handling and immutability with the other two stubs.
   */
  public static class MemberServiceFutureStub extends AbstractStub<MemberServiceFutureStub>
      implements MemberServiceFutureClient {
    /**
     * Reached only through newFutureStub.
     */
    private MemberServiceFutureStub(Channel channel) {
      super(channel);
    }

    /**
     * Used by build to carry new CallOptions into a copy.
     */
    private MemberServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the concrete type for stubs produced by with-methods.
     */
    @Override
    protected MemberServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new MemberServiceFutureStub(channel, callOptions);
    }

    @Override
    public ListenableFuture<MemberResponse> updateMemberInfo(
        MemberRequest request) {
      // futureUnaryCall starts the call and returns a ListenableFuture; it completes with the
      // response or fails with the status exception, and cancelling the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_MEMBER_INFO, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<EditMemberNameResponse> editMemberName(
        EditMemberNameRequest request) {
      // Listeners added to the returned future run once the single response or the failure
      // arrives.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_NAME, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<EditMemberNicknameResponse> editMemberNickname(
        EditMemberNicknameRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_NICKNAME, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<EditMemberGenderResponse> editMemberGender(
        EditMemberGenderRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_GENDER, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<EditMemberEmailResponse> editMemberEmail(
        EditMemberEmailRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_EMAIL, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<EditMemberCompanyTitleResponse> editMemberCompanyTitle(
        EditMemberCompanyTitleRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_COMPANY_TITLE, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<EditMemberBriefResponse> editMemberBrief(
        EditMemberBriefRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_BRIEF, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<EditMemberRegionResponse> editMemberRegion(
        EditMemberRegionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_EDIT_MEMBER_REGION, getCallOptions()), request);
    }

    @Override
    public ListenableFuture<MyselfInfoResponse> myselfInfo(
        MyselfInfoRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_MYSELF_INFO, getCallOptions()), request);
    }
  }

  /**
   * Produces the definition that a server registers. Each descriptor is paired with a handler from
   * ServerCalls.asyncUnaryCall, which waits for the one request before calling invoke, so
   * implementation methods always receive a complete message.
   */
  public static ServerServiceDefinition bindService(
      final MemberService serviceImpl) {
    // The extra parentheses around SERVICE_NAME have no effect; the nine methods are added in the
    // same order as the descriptors are declared.
    return ServerServiceDefinition.builder((SERVICE_NAME))
        .addMethod(
            METHOD_UPDATE_MEMBER_INFO,
            ServerCalls.asyncUnaryCall(
                new ServerCalls.UnaryMethod<
                    MemberRequest,
                    MemberResponse>() {
                  // Runs once per incoming call, after the request has been decoded by the
                  // descriptor's marshaller.
                  @Override
                  public void invoke(
                      MemberRequest request,
                      StreamObserver<MemberResponse> responseObserver) {
                    // Hands the server's response stream straight to the implementation, which
                    // must complete it as described on MemberService.
                    serviceImpl.updateMemberInfo(request, responseObserver);
                  }
                }))
        .addMethod(
            METHOD_EDIT_MEMBER_NAME,
            ServerCalls.asyncUnaryCall(
                new ServerCalls.UnaryMethod<
                    EditMemberNameRequest,
                    EditMemberNameResponse>() {
                  @Override
                  public void invoke(
                      EditMemberNameRequest request,
                      StreamObserver<EditMemberNameResponse> responseObserver) {
                    // Each handler captures the same serviceImpl, so one implementation instance
                    // serves every call on all nine methods.
                    serviceImpl.editMemberName(request, responseObserver);
                  }
                }))
        .addMethod(
            METHOD_EDIT_MEMBER_NICKNAME,
            ServerCalls.asyncUnaryCall(
                new ServerCalls.UnaryMethod<
                    EditMemberNicknameRequest,
                    EditMemberNicknameResponse>() {
                  @Override
                  public void invoke(
                      EditMemberNicknameRequest request,
                      StreamObserver<EditMemberNicknameResponse> responseObserver) {
                    serviceImpl.editMemberNickname(request, responseObserver);
                  }
                }))
        .addMethod(
            METHOD_EDIT_MEMBER_GENDER,
            ServerCalls.asyncUnaryCall(
                new ServerCalls.UnaryMethod<
                    EditMemberGenderRequest,
                    EditMemberGenderResponse>() {
                  @Override
                  public void invoke(
                      EditMemberGenderRequest request,
                      StreamObserver<EditMemberGenderResponse> responseObserver) {
                    serviceImpl.editMemberGender(request, responseObserver);
                  }
                }))
        .addMethod(
            METHOD_EDIT_MEMBER_EMAIL,
            ServerCalls.asyncUnaryCall(
                new ServerCalls.UnaryMethod<
                    EditMemberEmailRequest,
                    EditMemberEmailResponse>() {
                  @Override
                  public void invoke(
                      EditMemberEmailRequest request,
                      StreamObserver<EditMemberEmailResponse> responseObserver) {
                    serviceImpl.editMemberEmail(request, responseObserver);
                  }
                }))
        .addMethod(
            METHOD_EDIT_MEMBER_COMPANY_TITLE,
            ServerCalls.asyncUnaryCall(
                new ServerCalls.UnaryMethod<
                    EditMemberCompanyTitleRequest,
                    EditMemberCompanyTitleResponse>() {
                  @Override
                  public void invoke(
                      EditMemberCompanyTitleRequest request,
                      StreamObserver<EditMemberCompanyTitleResponse> responseObserver) {
                    serviceImpl.editMemberCompanyTitle(request, responseObserver);
                  }
                }))
        .addMethod(
            METHOD_EDIT_MEMBER_BRIEF,
            ServerCalls.asyncUnaryCall(
                new ServerCalls.UnaryMethod<
                    EditMemberBriefRequest,
                    EditMemberBriefResponse>() {
                  @Override
                  public void invoke(
                      EditMemberBriefRequest request,
                      StreamObserver<EditMemberBriefResponse> responseObserver) {
                    serviceImpl.editMemberBrief(request, responseObserver);
                  }
                }))
        .addMethod(
            METHOD_EDIT_MEMBER_REGION,
            ServerCalls.asyncUnaryCall(
                new ServerCalls.UnaryMethod<
                    EditMemberRegionRequest,
                    EditMemberRegionResponse>() {
                  @Override
                  public void invoke(
                      EditMemberRegionRequest request,
                      StreamObserver<EditMemberRegionResponse> responseObserver) {
                    serviceImpl.editMemberRegion(request, responseObserver);
                  }
                }))
        .addMethod(
            METHOD_MYSELF_INFO,
            ServerCalls.asyncUnaryCall(
                new ServerCalls.UnaryMethod<
                    MyselfInfoRequest,
                    MyselfInfoResponse>() {
                  @Override
                  public void invoke(
                      MyselfInfoRequest request,
                      StreamObserver<MyselfInfoResponse> responseObserver) {
                    // The final build fixes the method set; methods added to MemberService later
                    // need both a descriptor and an addMethod entry here to be reachable.
                    serviceImpl.myselfInfo(request, responseObserver);
                  }
                })).build();
  }
}
