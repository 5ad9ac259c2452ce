package cn.taltatra.grpc;

import static org.junit.Assert.assertEquals;

import cn.taltatra.grpc.account.CouponListRequest;
import cn.taltatra.grpc.account.CouponListResponse;
import cn.taltatra.grpc.account.MemberAccountGrpcServiceGrpc;
import cn.taltatra.grpc.account.MemberAccountInfo;
import cn.taltatra.grpc.account.MemberAccountRequest;
import cn.taltatra.grpc.account.MemberAccountResponse;
import cn.taltatra.grpc.base.message.BaseResponse;

import com.google.common.util.concurrent.SettableFuture;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.ServerServiceDefinition;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.StreamObserver;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * Each message goes through a real gRPC call on the loopback interface, the app's OkHttp channel on
 * one side and a Netty server on the other, and must come back whole.
 */
public class LoopbackCallTest {

    private Server server;
    private ManagedChannel channel;

    private void serve(ServerServiceDefinition service) throws Exception {
        server = ServerBuilder.forPort(0).addService(service).build().start();
        channel = OkHttpChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext(true).build();
    }

    @After
    public void close() {
        if (channel != null) channel.shutdownNow();
        if (server != null) server.shutdownNow();
    }

    private static <T> void answer(StreamObserver<T> observer, T response) {
        observer.onNext(response);
        observer.onCompleted();
    }

    private static final class Result<T> implements StreamObserver<T> {
        final SettableFuture<T> future = SettableFuture.create();
        public void onNext(T value) { future.set(value); }
        public void onError(Throwable t) { future.setException(t); }
        public void onCompleted() {}
        T get() throws Exception { return future.get(10, TimeUnit.SECONDS); }
    }

    @Test
    public void accountSummaryComesBackWhole() throws Exception {
        final MemberAccountResponse sent = MemberAccountResponse.newBuilder()
                .setBase(BaseResponse.newBuilder().setState(1))
                .setMemberAccountInfo(MemberAccountInfo.newBuilder().setMemberSid("m-7").setBalance("120.50")
                        .setPotentialIncome("30.00").setFreezeMoney("5.25"))
                .setCouponCount(3)
                .build();
        serve(MemberAccountGrpcServiceGrpc.bindService(new MemberAccountGrpcServiceGrpc.MemberAccountGrpcService() {
            public void memberAccount(MemberAccountRequest request, StreamObserver<MemberAccountResponse> observer) {
                answer(observer, sent);
            }
            public void couponList(CouponListRequest request, StreamObserver<CouponListResponse> observer) {
                observer.onError(new UnsupportedOperationException());
            }
        }));
        Result<MemberAccountResponse> result = new Result<>();
        MemberAccountGrpcServiceGrpc.newStub(channel).memberAccount(MemberAccountRequest.getDefaultInstance(), result);
        MemberAccountResponse got = result.get();
        assertEquals(sent, got);
        assertEquals("120.50", got.getMemberAccountInfo().getBalance());
    }
}
