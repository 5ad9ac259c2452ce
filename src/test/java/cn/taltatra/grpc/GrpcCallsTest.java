package cn.taltatra.grpc;

import static org.junit.Assert.assertEquals;

import cn.taltatra.grpc.base.login.LoginMemberInfo;
import cn.taltatra.grpc.base.login.Signature;
import cn.taltatra.grpc.auth.AuthGrpcServiceGrpc;
import cn.taltatra.grpc.auth.BindPlatformAuthRequest;
import cn.taltatra.grpc.auth.BindPlatformAuthResponse;
import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.ShareMsg;
import cn.taltatra.grpc.hotwords.HotWordsGrpcServiceGrpc;
import cn.taltatra.grpc.hotwords.HotWordsRequest;
import cn.taltatra.grpc.hotwords.HotWordsResponse;
import cn.taltatra.grpc.invite.InviteFriendGrpcServiceGrpc;
import cn.taltatra.grpc.invite.InviteFriendItem;
import cn.taltatra.grpc.invite.InviteFriendListResponse;
import cn.taltatra.grpc.invite.ShowInvitePageRequest;
import cn.taltatra.grpc.invite.ShowInvitePageResponse;
import cn.taltatra.grpc.login.LoginVerifyServiceGrpc;
import cn.taltatra.grpc.login.VerifyMobileCodeRequest;
import cn.taltatra.grpc.login.VerifyMobileCodeResponse;
import cn.taltatra.grpc.member.edit.EditMemberRegionRequest;
import cn.taltatra.grpc.member.edit.EditMemberRegionResponse;
import cn.taltatra.grpc.member.edit.MemberServiceGrpc;
import cn.taltatra.grpc.pushtoken.PushTokenServiceGrpc;
import cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest;
import cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse;
import cn.taltatra.grpc.settings.EvaluationDisplayRequest;
import cn.taltatra.grpc.settings.EvaluationDisplayResponse;
import cn.taltatra.grpc.settings.SettingsGrpcServiceGrpc;
import cn.taltatra.grpc.upyun.UploadFileRequest;
import cn.taltatra.grpc.upyun.UploadFileResponse;
import cn.taltatra.grpc.upyun.UpyunGrpcServiceGrpc;
import cn.taltatra.grpc.version.NewestVersionRequest;
import cn.taltatra.grpc.version.NewestVersionResponse;
import cn.taltatra.grpc.version.VersionGrpcServiceGrpc;

import com.google.protobuf.Message;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;

/** Each call goes from a client stub over loopback to a Netty server bound with bindService. */
public class GrpcCallsTest {

    private final List<Message> received = new ArrayList<>();
    private Server server;
    private ManagedChannel channel;

    /** An implementation of a service interface that records each request and answers with reply. */
    @SuppressWarnings("unchecked")
    <T> T service(Class<T> type, Message reply) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            received.add((Message) args[0]);
            StreamObserver<Message> observer = (StreamObserver<Message>) args[1];
            observer.onNext(reply);
            observer.onCompleted();
            return null;
        }));
    }

    <S, R> R call(ServerServiceDefinition definition, Function<ManagedChannel, S> stub,
                  BiConsumer<S, StreamObserver<R>> invoke) throws Exception {
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0)).addService(definition).build().start();
        channel = ManagedChannelBuilder.forAddress("127.0.0.1", server.getPort()).usePlaintext(true).build();
        CompletableFuture<R> result = new CompletableFuture<>();
        invoke.accept(stub.apply(channel), new StreamObserver<R>() {
            public void onNext(R value) { result.complete(value); }
            public void onError(Throwable t) { result.completeExceptionally(t); }
            public void onCompleted() { }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    @After
    public void stop() {
        if (channel != null) channel.shutdownNow();
        if (server != null) server.shutdownNow();
    }

    @Test
    public void newestVersionGoesToTheServerAndBack() throws Exception {
        NewestVersionRequest request = NewestVersionRequest.newBuilder().setDeviceType(2).setVersion("1.2.0").build();
        NewestVersionResponse reply = NewestVersionResponse.newBuilder().setVersion("1.3.0").setNeedUpgrade(1)
                .setNewVersionDownloadUrl("http://127.0.0.1/app.apk").setUpgradeLog("fixes").build();
        NewestVersionResponse response = call(
                VersionGrpcServiceGrpc.bindService(service(VersionGrpcServiceGrpc.VersionGrpcService.class, reply)),
                VersionGrpcServiceGrpc::newStub, (stub, observer) -> stub.getNewestVersion(request, observer));
        assertEquals(request, received.get(0));
        assertEquals(reply, response);
    }

    @Test
    public void verifyMobileCodeCarriesTheNestedMemberInfoAndSignature() throws Exception {
        VerifyMobileCodeRequest request = VerifyMobileCodeRequest.newBuilder().setMobile("13800000000").setCode("1234")
                .setDeviceType(2).setAppVersion("1.2.0").build();
        VerifyMobileCodeResponse reply = VerifyMobileCodeResponse.newBuilder()
                .setBase(BaseResponse.newBuilder().setState(1))
                .setFirstLogin(1)
                .setSignature(Signature.newBuilder().setImId(42).setNonce("n"))
                .setLoginMemberInfo(LoginMemberInfo.newBuilder().setSid("s1").setToken("t").setScore(4.5).setIsExpert(1))
                .build();
        VerifyMobileCodeResponse response = call(
                LoginVerifyServiceGrpc.bindService(service(LoginVerifyServiceGrpc.LoginVerifyService.class, reply)),
                LoginVerifyServiceGrpc::newStub, (stub, observer) -> stub.verifyMobileCode(request, observer));
        assertEquals(request, received.get(0));
        assertEquals(reply, response);
        assertEquals(42, response.getSignature().getImId());
        assertEquals(4.5, response.getLoginMemberInfo().getScore(), 0);
    }

    private static final BaseRequest BASE = BaseRequest.newBuilder().setSid("s1").setToken("t").setDeviceType(2).build();
    private static final BaseResponse OK = BaseResponse.newBuilder().setState(1).setErrorInfo("ok").build();

    @Test
    public void authBindsAPlatformAccount() throws Exception {
        BindPlatformAuthRequest request = BindPlatformAuthRequest.newBuilder().setBase(BASE).setDeviceType(2)
                .setPlatform(1).setAccessToken("a").setRefreshToken("r").setUniqId("u").setExpires(7200).build();
        BindPlatformAuthResponse reply = BindPlatformAuthResponse.newBuilder().setBase(OK).build();
        BindPlatformAuthResponse response = call(
                AuthGrpcServiceGrpc.bindService(service(AuthGrpcServiceGrpc.AuthGrpcService.class, reply)),
                AuthGrpcServiceGrpc::newStub, (stub, observer) -> stub.bindPlatformAuth(request, observer));
        assertEquals(request, received.get(0));
        assertEquals(reply, response);
    }

    @Test
    public void pushTokenRegistrationAnswersWithItsErrorState() throws Exception {
        RegisterPushTokenRequest request = RegisterPushTokenRequest.newBuilder().setDeviceType(2).setAppVersion("1.2.0")
                .setDeviceToken("token").build();
        RegisterPushTokenResponse reply = RegisterPushTokenResponse.newBuilder().setBase(OK)
                .setErrorState(RegisterPushTokenResponse.ErrorState.DEVICE_TOKEN_LENGTH).build();
        RegisterPushTokenResponse response = call(
                PushTokenServiceGrpc.bindService(service(PushTokenServiceGrpc.PushTokenService.class, reply)),
                PushTokenServiceGrpc::newStub, (stub, observer) -> stub.registerDevicePushToken(request, observer));
        assertEquals(request, received.get(0));
        assertEquals(RegisterPushTokenResponse.ErrorState.DEVICE_TOKEN_LENGTH, response.getErrorState());
    }

    @Test
    public void uploadFileReturnsThePolicyAndSignature() throws Exception {
        UploadFileRequest request = UploadFileRequest.newBuilder().setBase(BASE).setType(1).build();
        UploadFileResponse reply = UploadFileResponse.newBuilder().setBase(OK).setUrl("http://127.0.0.1/up")
                .setPolicy("p").setSignature("sig").build();
        UploadFileResponse response = call(
                UpyunGrpcServiceGrpc.bindService(service(UpyunGrpcServiceGrpc.UpyunGrpcService.class, reply)),
                UpyunGrpcServiceGrpc::newStub, (stub, observer) -> stub.uploadFile(request, observer));
        assertEquals(request, received.get(0));
        assertEquals(reply, response);
    }

    @Test
    public void memberInviteAndPromoCallsCarryTheirFields() throws Exception {
        ShowInvitePageResponse invite = ShowInvitePageResponse.newBuilder().setBase(OK).setInviteCode("C0DE")
                .setHasInvite(true).setShareMsg(ShareMsg.newBuilder().setTitle("t").setLinkUrl("http://127.0.0.1/i")).build();
        ShowInvitePageResponse shown = call(
                InviteFriendGrpcServiceGrpc.bindService(service(InviteFriendGrpcServiceGrpc.InviteFriendGrpcService.class, invite)),
                InviteFriendGrpcServiceGrpc::newStub,
                (stub, observer) -> stub.showInvite(ShowInvitePageRequest.newBuilder().setBase(BASE).build(), observer));
        assertEquals(invite, shown);
        stop();
        EditMemberRegionRequest region = EditMemberRegionRequest.newBuilder().setBase(BASE).setMainRegion(11).setSubRegion(3).build();
        EditMemberRegionResponse edited = call(
                MemberServiceGrpc.bindService(service(MemberServiceGrpc.MemberService.class,
                        EditMemberRegionResponse.newBuilder().setBase(OK).build())),
                MemberServiceGrpc::newStub, (stub, observer) -> stub.editMemberRegion(region, observer));
        assertEquals(region, received.get(1));
        assertEquals(1, edited.getBase().getState());
    }

    @Test
    public void settingsAndHotWordsCallsCarryTheirFields() throws Exception {
        EvaluationDisplayRequest display = EvaluationDisplayRequest.newBuilder().setBase(BASE).setDisplay(true).build();
        EvaluationDisplayResponse displayed = call(
                SettingsGrpcServiceGrpc.bindService(service(SettingsGrpcServiceGrpc.SettingsGrpcService.class,
                        EvaluationDisplayResponse.newBuilder().setBase(OK).build())),
                SettingsGrpcServiceGrpc::newStub, (stub, observer) -> stub.setEvaluationDisplay(display, observer));
        assertEquals(display, received.get(0));
        assertEquals(OK, displayed.getBase());
        stop();
        HotWordsResponse words = HotWordsResponse.newBuilder().setBase(OK).addHotWords("law").addHotWords("tax").build();
        HotWordsResponse answered = call(
                HotWordsGrpcServiceGrpc.bindService(service(HotWordsGrpcServiceGrpc.HotWordsGrpcService.class, words)),
                HotWordsGrpcServiceGrpc::newStub,
                (stub, observer) -> stub.getHotWords(HotWordsRequest.newBuilder().setBase(BASE).build(), observer));
        assertEquals(java.util.Arrays.asList("law", "tax"), answered.getHotWordsList());
    }

    @Test
    public void parsedMessagesKeepStringsEnumsNestedAndRepeatedMessages() throws Exception {
        InviteFriendListResponse list = InviteFriendListResponse.newBuilder().setBase(OK).setFullsize(2)
                .addInviteFriendItems(InviteFriendItem.newBuilder().setId(1).setMobile("138").setStatus(2))
                .addInviteFriendItems(InviteFriendItem.newBuilder().setId(2).setMobile("139")).build();
        assertEquals(list, InviteFriendListResponse.parser().parseFrom(list.toByteArray()));
        cn.taltatra.grpc.orders.ShowAskOrdersInfo order = cn.taltatra.grpc.orders.ShowAskOrdersInfo.newBuilder().setSid("o1")
                .setShareCouponMsg(ShareMsg.newBuilder().setTitle("coupon").setImgUrl("http://127.0.0.1/c.png")).build();
        assertEquals(order, cn.taltatra.grpc.orders.ShowAskOrdersInfo.parser().parseFrom(order.toByteArray()));
        RegisterPushTokenResponse unknownState = RegisterPushTokenResponse.newBuilder().setErrorStateValue(9).build();
        RegisterPushTokenResponse parsed = RegisterPushTokenResponse.parser().parseFrom(unknownState.toByteArray());
        assertEquals(9, parsed.getErrorStateValue());
        assertEquals(RegisterPushTokenResponse.ErrorState.UNRECOGNIZED, parsed.getErrorState());
    }
}
