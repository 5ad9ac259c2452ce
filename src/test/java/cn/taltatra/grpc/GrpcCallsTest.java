package cn.taltatra.grpc;

import static org.junit.Assert.assertEquals;

import cn.taltatra.grpc.base.login.LoginMemberInfo;
import cn.taltatra.grpc.base.login.Signature;
import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.login.LoginVerifyServiceGrpc;
import cn.taltatra.grpc.login.VerifyMobileCodeRequest;
import cn.taltatra.grpc.login.VerifyMobileCodeResponse;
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
}
