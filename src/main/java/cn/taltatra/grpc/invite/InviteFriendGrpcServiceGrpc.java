package cn.taltatra.grpc.invite;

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
 * Holds only static members, so it is never instantiated.
 */
public class InviteFriendGrpcServiceGrpc {

  private InviteFriendGrpcServiceGrpc() {}

  /**
   * The same literal is repeated in each descriptor below. Renaming the service means changing all
   * four places, or server and client routes stop matching.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.invite.InviteFriendGrpcService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<InviteRequest,
      InviteResponse> METHOD_INVITE_FRIEND =
      MethodDescriptor.a(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.invite.InviteFriendGrpcService", "inviteFriend"),
          b.a(InviteRequest.getDefaultInstance()),
          b.a(InviteResponse.getDefaultInstance()));
  /**
   * The method name is the second half of the route. It must match the server's name exactly,
   * including case.
   */
  public static final MethodDescriptor<ShowInvitePageRequest,
      ShowInvitePageResponse> METHOD_SHOW_INVITE =
      MethodDescriptor.a(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.invite.InviteFriendGrpcService", "showInvite"),
          b.a(ShowInvitePageRequest.getDefaultInstance()),
          b.a(ShowInvitePageResponse.getDefaultInstance()));
  public static final MethodDescriptor<InviteFriendListRequest,
      InviteFriendListResponse> METHOD_INVITE_LIST =
      MethodDescriptor.a(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.a(
              "cn.taltatra.grpc.invite.InviteFriendGrpcService", "inviteList"),
          b.a(InviteFriendListRequest.getDefaultInstance()),
          b.a(InviteFriendListResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static InviteFriendGrpcServiceStub newStub(b_2 channel) {
    return new InviteFriendGrpcServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static InviteFriendGrpcServiceBlockingStub newBlockingStub(
      b_2 channel) {
    return new InviteFriendGrpcServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static InviteFriendGrpcServiceFutureStub newFutureStub(
      b_2 channel) {
    return new InviteFriendGrpcServiceFutureStub(channel);
  }

  /**
   * Declaration order here differs from the METHODID order. Only the switch pairing matters.
   */
  public static interface InviteFriendGrpcService {

    public void inviteFriend(InviteRequest request,
        d<InviteResponse> responseObserver);

    public void inviteList(InviteFriendListRequest request,
        d<InviteFriendListResponse> responseObserver);

    public void showInvite(ShowInvitePageRequest request,
        d<ShowInvitePageResponse> responseObserver);
  }

  public static interface InviteFriendGrpcServiceBlockingClient {

    public InviteResponse inviteFriend(InviteRequest request);

    public InviteFriendListResponse inviteList(InviteFriendListRequest request);

    public ShowInvitePageResponse showInvite(ShowInvitePageRequest request);
  }

  public static interface InviteFriendGrpcServiceFutureClient {

    public ListenableFuture<InviteResponse> inviteFriend(
        InviteRequest request);

    public ListenableFuture<InviteFriendListResponse> inviteList(
        InviteFriendListRequest request);

    public ListenableFuture<ShowInvitePageResponse> showInvite(
        ShowInvitePageRequest request);
  }

  /**
   * These ids are used only inside this class and need only be distinct. Each must appear once in
   * the invoke switch and once in bindService, or calls to that method end in the AssertionError
   * below.
   */
  private static final int METHODID_INVITE_FRIEND = 0;
  private static final int METHODID_SHOW_INVITE = 1;
  private static final int METHODID_INVITE_LIST = 2;

  private static class MethodHandlers<Req, Resp> implements
      c.c_2<Req, Resp> {
    private final InviteFriendGrpcService serviceImpl;
    private final int methodId;

    MethodHandlers(InviteFriendGrpcService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService pairs each id with the descriptor whose request
     * and response types match that case.
     */
    @SuppressWarnings("unchecked")
    public void invoke(Req request, d<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_INVITE_FRIEND:
          serviceImpl.inviteFriend((InviteRequest) request,
              (d<InviteResponse>) responseObserver);
          break;
        case METHODID_SHOW_INVITE:
          serviceImpl.showInvite((ShowInvitePageRequest) request,
              (d<ShowInvitePageResponse>) responseObserver);
          break;
        case METHODID_INVITE_LIST:
          serviceImpl.inviteList((InviteFriendListRequest) request,
              (d<InviteFriendListResponse>) responseObserver);
          break;
        default:
          // Reached only when a handler has an id other than 0, 1 or 2. bindService never builds
          // such a handler.
          throw new AssertionError();
      }
    }
  }

  /**
   * All three handlers share one serviceImpl, so it must handle concurrent calls to any of its
   * methods.
   */
  public static q bindService(
      final InviteFriendGrpcService serviceImpl) {
    return q.a(SERVICE_NAME)
        .a(
            METHOD_INVITE_FRIEND,
            c.a(
                new MethodHandlers<
                  InviteRequest,
                  InviteResponse>(
                    serviceImpl, METHODID_INVITE_FRIEND)))
        .a(
            METHOD_SHOW_INVITE,
            c.a(
                new MethodHandlers<
                  ShowInvitePageRequest,
                  ShowInvitePageResponse>(
                    serviceImpl, METHODID_SHOW_INVITE)))
        .a(
            METHOD_INVITE_LIST,
            c.a(
                new MethodHandlers<
                  InviteFriendListRequest,
                  InviteFriendListResponse>(
                    serviceImpl, METHODID_INVITE_LIST)))
        .a();
  }

  public static class InviteFriendGrpcServiceStub extends a<InviteFriendGrpcServiceStub>
      implements InviteFriendGrpcService {
    private InviteFriendGrpcServiceStub(b_2 channel) {
      super(channel);
    }

    private InviteFriendGrpcServiceStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub instead of changing this one. A stub made with other call options
     * therefore leaves the stub it came from unchanged.
     */
    @Override
    protected InviteFriendGrpcServiceStub build(b_2 channel,
        a_2 callOptions) {
      return new InviteFriendGrpcServiceStub(channel, callOptions);
    }

    public void inviteFriend(InviteRequest request,
        d<InviteResponse> responseObserver) {
      // Each call reads the stub's current call options. The result goes to responseObserver
      // instead of being returned.
      io.grpc.b.b.a(
          getChannel().a(METHOD_INVITE_FRIEND, getCallOptions()), request, responseObserver);
    }

    public void inviteList(InviteFriendListRequest request,
        d<InviteFriendListResponse> responseObserver) {
      io.grpc.b.b.a(
          getChannel().a(METHOD_INVITE_LIST, getCallOptions()), request, responseObserver);
    }

    public void showInvite(ShowInvitePageRequest request,
        d<ShowInvitePageResponse> responseObserver) {
      io.grpc.b.b.a(
          getChannel().a(METHOD_SHOW_INVITE, getCallOptions()), request, responseObserver);
    }
  }

  public static class InviteFriendGrpcServiceBlockingStub extends a<InviteFriendGrpcServiceBlockingStub>
      implements InviteFriendGrpcServiceBlockingClient {
    private InviteFriendGrpcServiceBlockingStub(b_2 channel) {
      super(channel);
    }

    private InviteFriendGrpcServiceBlockingStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected InviteFriendGrpcServiceBlockingStub build(b_2 channel,
        a_2 callOptions) {
      return new InviteFriendGrpcServiceBlockingStub(channel, callOptions);
    }

    public InviteResponse inviteFriend(InviteRequest request) {
      // Returns the response directly to the caller.
      return io.grpc.b.b.a(
          getChannel().a(METHOD_INVITE_FRIEND, getCallOptions()), request);
    }

    public InviteFriendListResponse inviteList(InviteFriendListRequest request) {
      return io.grpc.b.b.a(
          getChannel().a(METHOD_INVITE_LIST, getCallOptions()), request);
    }

    public ShowInvitePageResponse showInvite(ShowInvitePageRequest request) {
      return io.grpc.b.b.a(
          getChannel().a(METHOD_SHOW_INVITE, getCallOptions()), request);
    }
  }

  public static class InviteFriendGrpcServiceFutureStub extends a<InviteFriendGrpcServiceFutureStub>
      implements InviteFriendGrpcServiceFutureClient {
    private InviteFriendGrpcServiceFutureStub(b_2 channel) {
      super(channel);
    }

    private InviteFriendGrpcServiceFutureStub(b_2 channel,
        a_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected InviteFriendGrpcServiceFutureStub build(b_2 channel,
        a_2 callOptions) {
      return new InviteFriendGrpcServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<InviteResponse> inviteFriend(
        InviteRequest request) {
      // Hands back a ListenableFuture that completes with the response.
      return io.grpc.b.b.b(
          getChannel().a(METHOD_INVITE_FRIEND, getCallOptions()), request);
    }

    public ListenableFuture<InviteFriendListResponse> inviteList(
        InviteFriendListRequest request) {
      return io.grpc.b.b.b(
          getChannel().a(METHOD_INVITE_LIST, getCallOptions()), request);
    }

    public ListenableFuture<ShowInvitePageResponse> showInvite(
        ShowInvitePageRequest request) {
      return io.grpc.b.b.b(
          getChannel().a(METHOD_SHOW_INVITE, getCallOptions()), request);
    }
  }
}
