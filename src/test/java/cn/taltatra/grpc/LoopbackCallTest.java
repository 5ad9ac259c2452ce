package cn.taltatra.grpc;

import static org.junit.Assert.assertEquals;

import cn.taltatra.grpc.account.CouponListRequest;
import cn.taltatra.grpc.account.CouponListResponse;
import cn.taltatra.grpc.account.MemberAccountGrpcServiceGrpc;
import cn.taltatra.grpc.account.MemberAccountInfo;
import cn.taltatra.grpc.account.MemberAccountRequest;
import cn.taltatra.grpc.account.MemberAccountResponse;
import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.ShareMsg;
import cn.taltatra.grpc.expert.detail.ExpertDetailRequest;
import cn.taltatra.grpc.expert.detail.ExpertDetailResponse;
import cn.taltatra.grpc.expert.detail.ExpertDetailServiceGrpc;
import cn.taltatra.grpc.expert.detail.ExpertInfo;
import cn.taltatra.grpc.expert.detail.ExpertWebsite;
import cn.taltatra.grpc.index.IndexGrpcServiceGrpc;
import cn.taltatra.grpc.index.IndexRequest;
import cn.taltatra.grpc.index.IndexResponse;
import cn.taltatra.grpc.index.PopBannerRequest;
import cn.taltatra.grpc.index.PopBannerResponse;
import cn.taltatra.grpc.index.RemindRequest;
import cn.taltatra.grpc.index.RemindResponse;
import cn.taltatra.grpc.index.ShowBanner;
import cn.taltatra.grpc.index.ShowDomain;
import cn.taltatra.grpc.index.ShowExpert;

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

    @Test
    public void expertDetailWithWebsitesComesBackWhole() throws Exception {
        serve(ExpertDetailServiceGrpc.bindService(new ExpertDetailServiceGrpc.ExpertDetailService() {
            public void getExpertDetail(ExpertDetailRequest request, StreamObserver<ExpertDetailResponse> observer) {
                answer(observer, ExpertDetailResponse.newBuilder()
                        .setBase(BaseResponse.newBuilder().setState(1))
                        .setExpertInfo(ExpertInfo.newBuilder().setSid(request.getExpertSid()).setName("Li")
                                .setScore(4.5).setOrderAmount(12).setDegreeBest("tax law")
                                .addExpertWebsite(ExpertWebsite.newBuilder().setTitle("blog").setWebSite("http://b.example"))
                                .addExpertWebsite(ExpertWebsite.newBuilder().setTitle("firm").setWebSite("http://f.example")))
                        .setCanOrder(true).setHasFavorite(true).setImTips("tips")
                        .setShareMsg(ShareMsg.newBuilder().setTitle("Li").setLinkUrl("http://s.example"))
                        .build());
            }
        }));
        Result<ExpertDetailResponse> result = new Result<>();
        ExpertDetailServiceGrpc.newStub(channel).getExpertDetail(
                ExpertDetailRequest.newBuilder().setExpertSid("e-42").build(), result);
        ExpertDetailResponse got = result.get();
        ExpertInfo info = got.getExpertInfo();
        assertEquals("e-42", info.getSid());
        assertEquals(4.5, info.getScore(), 0);
        assertEquals(2, info.getExpertWebsiteCount());
        assertEquals("http://f.example", info.getExpertWebsite(1).getWebSite());
        assertEquals("blog", info.getExpertWebsite(0).getTitle());
        assertEquals(true, got.getCanOrder());
        assertEquals("http://s.example", got.getShareMsg().getLinkUrl());
    }

    @Test
    public void homeIndexWithBannersAndDomainsComesBackWhole() throws Exception {
        final IndexResponse sent = IndexResponse.newBuilder()
                .setBase(BaseResponse.newBuilder().setState(1))
                .addNewestExpert(ShowExpert.newBuilder().setSid("e-1").setName("Wang").setFreeConsultingTime(5))
                .addHotestExpert(ShowExpert.newBuilder().setSid("e-2").setName("Zhao"))
                .addHotestDomain(ShowDomain.newBuilder().setId(3).setTitle("tax").setImgUrl("http://d.example/3.png"))
                .addHotestDomain(ShowDomain.newBuilder().setId(8).setTitle("law"))
                .addTopBanner(ShowBanner.newBuilder().setImgUrl("http://b.example/1.png").setLinkUrl("http://b.example")
                        .setTitle("spring").setShareMsg(ShareMsg.newBuilder().setTitle("share").setImgUrl("http://i.example")))
                .setRemindContent("2 new answers")
                .build();
        serve(IndexGrpcServiceGrpc.bindService(new IndexGrpcServiceGrpc.IndexGrpcService() {
            public void index(IndexRequest request, StreamObserver<IndexResponse> observer) {
                observer.onError(new UnsupportedOperationException());
            }
            public void indexV2(IndexRequest request, StreamObserver<IndexResponse> observer) {
                answer(observer, sent);
            }
            public void remind(RemindRequest request, StreamObserver<RemindResponse> observer) {
                observer.onError(new UnsupportedOperationException());
            }
            public void popBanner(PopBannerRequest request, StreamObserver<PopBannerResponse> observer) {
                observer.onError(new UnsupportedOperationException());
            }
        }));
        Result<IndexResponse> result = new Result<>();
        IndexGrpcServiceGrpc.newStub(channel).indexV2(IndexRequest.getDefaultInstance(), result);
        IndexResponse got = result.get();
        assertEquals(sent, got);
        assertEquals("law", got.getHotestDomain(1).getTitle());
        assertEquals("share", got.getTopBanner(0).getShareMsg().getTitle());
    }
}
