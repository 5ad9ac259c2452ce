/*
 * Defines the client and server bindings for a unary RPC service with three calls: inviting a
 * friend, showing the invite page and listing invites. Each call is described once by a static
 * MethodDescriptor that pairs its full name with protobuf marshallers. Every stub and the server
 * binding use those descriptors, so both ends agree on names and message types. On the server,
 * bindService wraps one implementation in a MethodHandlers per call, tagged with an integer id
 * that invoke switches on to reach the right method. On the client, three stub kinds return
 * results differently: through a StreamObserver callback, as a blocking return value, or as a
 * ListenableFuture.
 */
package cn.taltatra.grpc.invite;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;

public class InviteFriendGrpcServiceGrpc {

  /**
   * Only static members are meant to be used, so the private constructor keeps the holder from
   * being instantiated.
   */
  private InviteFriendGrpcServiceGrpc() {}

  /**
   * The descriptors below repeat this string literally rather than referencing the constant, so
   * renaming the service means changing all four places together.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.invite.InviteFriendGrpcService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<InviteRequest,
      InviteResponse> METHOD_INVITE_FRIEND =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.invite.InviteFriendGrpcService", "inviteFriend"),
          ProtoUtils.marshaller(InviteRequest.getDefaultInstance()),
          ProtoUtils.marshaller(InviteResponse.getDefaultInstance()));
  /**
   * Each descriptor is UNARY, meaning one request and one response. Its full name is the service
   * name and the method name joined by generateFullMethodName, e.g.
   * cn.taltatra.grpc.invite.InviteFriendGrpcService/showInvite. The marshallers serialize and
   * parse through the message's default instance. Client and server must use identical names for
   * calls to match.
   */
  public static final MethodDescriptor<ShowInvitePageRequest,
      ShowInvitePageResponse> METHOD_SHOW_INVITE =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.invite.InviteFriendGrpcService", "showInvite"),
          ProtoUtils.marshaller(ShowInvitePageRequest.getDefaultInstance()),
          ProtoUtils.marshaller(ShowInvitePageResponse.getDefaultInstance()));
  /**
   * Only the string passed to generateFullMethodName reaches the peer; the Java field name has no
   * effect on the wire.
   */
  public static final MethodDescriptor<InviteFriendListRequest,
      InviteFriendListResponse> METHOD_INVITE_LIST =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "cn.taltatra.grpc.invite.InviteFriendGrpcService", "inviteList"),
          ProtoUtils.marshaller(InviteFriendListRequest.getDefaultInstance()),
          ProtoUtils.marshaller(InviteFriendListResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static InviteFriendGrpcServiceStub newStub(Channel channel) {
    // Each factory wraps the given channel with default CallOptions. Per-call settings such as
    // deadlines are added with AbstractStub's withXxx methods, which go through build to return a
    // new stub of the same type.
    return new InviteFriendGrpcServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static InviteFriendGrpcServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Each call holds the calling thread until the response or an error arrives; failures surface
    // as runtime exceptions thrown by ClientCalls.
    return new InviteFriendGrpcServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static InviteFriendGrpcServiceFutureStub newFutureStub(
      Channel channel) {
    // Each returned future completes with the response, or fails with the call's error status.
    return new InviteFriendGrpcServiceFutureStub(channel);
  }

  /**
   * Server implementations provide these methods and reply through the observer, calling onNext
   * then onCompleted, or onError. The async client stub implements the same interface.
   */
  public static interface InviteFriendGrpcService {

    public void inviteFriend(InviteRequest request,
        StreamObserver<InviteResponse> responseObserver);

    public void inviteList(InviteFriendListRequest request,
        StreamObserver<InviteFriendListResponse> responseObserver);

    public void showInvite(ShowInvitePageRequest request,
        StreamObserver<ShowInvitePageResponse> responseObserver);
  }

  /**
   * Contract for the blocking stub: each method returns the single response directly.
   */
  public static interface InviteFriendGrpcServiceBlockingClient {

    public InviteResponse inviteFriend(InviteRequest request);

    public InviteFriendListResponse inviteList(InviteFriendListRequest request);

    public ShowInvitePageResponse showInvite(ShowInvitePageRequest request);
  }

  /**
   * Contract for the future stub: each method returns at once with a future for the single
   * response.
   */
  public static interface InviteFriendGrpcServiceFutureClient {

    public ListenableFuture<InviteResponse> inviteFriend(
        InviteRequest request);

    public ListenableFuture<InviteFriendListResponse> inviteList(
        InviteFriendListRequest request);

    public ListenableFuture<ShowInvitePageResponse> showInvite(
        ShowInvitePageRequest request);
  }

  /**
   * The ids only need to be distinct within this class. They select the branch in invoke, and
   * their order has no link to the declaration order of the service methods.
   */
  private static final int METHODID_INVITE_FRIEND = 0;
  private static final int METHODID_SHOW_INVITE = 1;
  private static final int METHODID_INVITE_LIST = 2;

  /**
   * One class serves all three calls: bindService creates one instance per call with its id. The
   * unchecked casts in invoke hold only because each instance is registered with the descriptor
   * whose types match its id.
   */
  private static class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp> {
    private final InviteFriendGrpcService serviceImpl;
    private final int methodId;

    MethodHandlers(InviteFriendGrpcService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // The id fixed at construction decides which service method receives the request, e.g. id 2
      // routes to inviteList.
      switch (methodId) {
        case METHODID_INVITE_FRIEND:
          serviceImpl.inviteFriend((InviteRequest) request,
              (StreamObserver<InviteResponse>) responseObserver);
          break;
        case METHODID_SHOW_INVITE:
          serviceImpl.showInvite((ShowInvitePageRequest) request,
              (StreamObserver<ShowInvitePageResponse>) responseObserver);
          break;
        case METHODID_INVITE_LIST:
          serviceImpl.inviteList((InviteFriendListRequest) request,
              (StreamObserver<InviteFriendListResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler were built with an id outside the three constants, which
          // bindService never does.
          throw new AssertionError();
      }
    }
  }

  /**
   * Registers all three calls under SERVICE_NAME, pairing each descriptor with an asyncUnaryCall
   * wrapper around a handler that carries that call's id.
   */
  public static ServerServiceDefinition bindService(
      final InviteFriendGrpcService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
            METHOD_INVITE_FRIEND,
            ServerCalls.asyncUnaryCall(
                new MethodHandlers<
                  InviteRequest,
                  InviteResponse>(
                    serviceImpl, METHODID_INVITE_FRIEND)))
        .addMethod(
            METHOD_SHOW_INVITE,
            ServerCalls.asyncUnaryCall(
                new MethodHandlers<
                  ShowInvitePageRequest,
                  ShowInvitePageResponse>(
                    serviceImpl, METHODID_SHOW_INVITE)))
        .addMethod(
            METHOD_INVITE_LIST,
            ServerCalls.asyncUnaryCall(
                new MethodHandlers<
                  InviteFriendListRequest,
                  InviteFriendListResponse>(
                    serviceImpl, METHODID_INVITE_LIST)))
        .build();
  }

  /**
   * Each call returns immediately and reports its response or error through the supplied observer.
   */
  public static class InviteFriendGrpcServiceStub extends AbstractStub<InviteFriendGrpcServiceStub>
      implements InviteFriendGrpcService {
    private InviteFriendGrpcServiceStub(Channel channel) {
      super(channel);
    }

    private InviteFriendGrpcServiceStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make a copy with changed CallOptions; returning this subclass
     * keeps the configured copy the same type.
     */
    @Override
    protected InviteFriendGrpcServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new InviteFriendGrpcServiceStub(channel, callOptions);
    }

    public void inviteFriend(InviteRequest request,
        StreamObserver<InviteResponse> responseObserver) {
      // A new ClientCall is created per invocation with this stub's current options, so options
      // set on a derived stub apply only to calls made through that stub.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_INVITE_FRIEND, getCallOptions()), request, responseObserver);
    }

    public void inviteList(InviteFriendListRequest request,
        StreamObserver<InviteFriendListResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_INVITE_LIST, getCallOptions()), request, responseObserver);
    }

    public void showInvite(ShowInvitePageRequest request,
        StreamObserver<ShowInvitePageResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SHOW_INVITE, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Wraps the same descriptors as the async stub, but each method returns the response instead of
   * taking an observer.
   */
  public static class InviteFriendGrpcServiceBlockingStub extends AbstractStub<InviteFriendGrpcServiceBlockingStub>
      implements InviteFriendGrpcServiceBlockingClient {
    private InviteFriendGrpcServiceBlockingStub(Channel channel) {
      super(channel);
    }

    private InviteFriendGrpcServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected InviteFriendGrpcServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new InviteFriendGrpcServiceBlockingStub(channel, callOptions);
    }

    public InviteResponse inviteFriend(InviteRequest request) {
      // Waits for exactly one response; a call that ends with an error status throws instead of
      // returning.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_INVITE_FRIEND, getCallOptions()), request);
    }

    public InviteFriendListResponse inviteList(InviteFriendListRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_INVITE_LIST, getCallOptions()), request);
    }

    public ShowInvitePageResponse showInvite(ShowInvitePageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_SHOW_INVITE, getCallOptions()), request);
    }
  }

  /**
   * Returns before the call finishes, so callers attach listeners or block on the future
   * themselves.
   */
  public static class InviteFriendGrpcServiceFutureStub extends AbstractStub<InviteFriendGrpcServiceFutureStub>
      implements InviteFriendGrpcServiceFutureClient {
    private InviteFriendGrpcServiceFutureStub(Channel channel) {
      super(channel);
    }

    private InviteFriendGrpcServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected InviteFriendGrpcServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new InviteFriendGrpcServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<InviteResponse> inviteFriend(
        InviteRequest request) {
      // The future holds the single response once the server replies, or the failure status
      // otherwise.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_INVITE_FRIEND, getCallOptions()), request);
    }

    public ListenableFuture<InviteFriendListResponse> inviteList(
        InviteFriendListRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_INVITE_LIST, getCallOptions()), request);
    }

    public ListenableFuture<ShowInvitePageResponse> showInvite(
        ShowInvitePageRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SHOW_INVITE, getCallOptions()), request);
    }
  }
}
