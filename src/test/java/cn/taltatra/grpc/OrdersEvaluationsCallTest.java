package cn.taltatra.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.ShareMsg;
import cn.taltatra.grpc.evaluate.EvaluateGrpcServiceGrpc;
import cn.taltatra.grpc.evaluate.EvaluationInfo;
import cn.taltatra.grpc.evaluate.EvaluationRequest;
import cn.taltatra.grpc.evaluate.EvaluationResponse;
import cn.taltatra.grpc.orders.AddImAskRequest;
import cn.taltatra.grpc.orders.AddImAskResponse;
import cn.taltatra.grpc.orders.OrdersServiceGrpc;
import cn.taltatra.grpc.orders.ShowAskOrdersInfo;
import cn.taltatra.grpc.orders.ShowAskOrdersRequest;
import cn.taltatra.grpc.orders.ShowAskOrdersResponse;
import cn.taltatra.grpc.orders.ShowExpertInfo;
import cn.taltatra.grpc.orders.ShowMemberInfo;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.StreamObserver;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class OrdersEvaluationsCallTest {

    private Server server;
    private ManagedChannel channel;

    @After
    public void tearDown() {
        channel.shutdownNow();
        server.shutdownNow();
    }

    private void serve(ServerServiceDefinition service) throws Exception {
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0)).addService(service).build().start();
        channel = OkHttpChannelBuilder.forAddress("127.0.0.1", server.getPort()).usePlaintext(true).build();
    }

    /** A service whose named methods answer through the handler; any other method fails the call. */
    @SuppressWarnings("unchecked")
    private static <T> T service(Class<T> type, final Map<String, Handler> handlers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
                StreamObserver<Object> out = (StreamObserver<Object>) args[1];
                out.onNext(handlers.get(method.getName()).answer(args[0]));
                out.onCompleted();
                return null;
            }
        });
    }

    private interface Handler {
        Object answer(Object request);
    }

    private static final BaseResponse OK = BaseResponse.newBuilder().setState(1).build();

    @Test
    public void orderIsAddedAndShownWithItsMemberExpertAndShare() throws Exception {
        final Map<String, ShowAskOrdersInfo> orders = new HashMap<>();
        Map<String, Handler> handlers = new HashMap<>();
        handlers.put("addImAskOrders", new Handler() {
            @Override
            public Object answer(Object request) {
                AddImAskRequest add = (AddImAskRequest) request;
                ShowAskOrdersInfo order = ShowAskOrdersInfo.newBuilder().setSid("o" + (orders.size() + 1))
                        .setQuestionTitle(add.getQuestionTitle()).setQuestionContent(add.getQuestionContent())
                        .setTotalFee("30.00").setOrdersType(2).setShareCouponMsg(ShareMsg.newBuilder()
                                .setTitle("coupon").setLinkUrl("http://127.0.0.1/c/" + add.getExpertSid()).build())
                        .build();
                orders.put(order.getSid(), order);
                return AddImAskResponse.newBuilder().setBase(OK).setShowAskOrdersInfo(order)
                        .setShowExpertInfo(ShowExpertInfo.newBuilder().setExpertSid(add.getExpertSid())
                                .setName("Expert " + add.getExpertSid()).setScore(4.5).build())
                        .build();
            }
        });
        handlers.put("showAskOrdersInfo", new Handler() {
            @Override
            public Object answer(Object request) {
                ShowAskOrdersRequest show = (ShowAskOrdersRequest) request;
                ShowAskOrdersResponse.Builder response = ShowAskOrdersResponse.newBuilder().setBase(OK)
                        .setShowAskOrdersInfo(orders.get(show.getOrdersSid())).setTips("wait for the expert");
                response.getShowMemberInfoBuilder().setSid("m1").setName("Asker").setScore(3.5).setImId(77);
                return response.build();
            }
        });
        serve(OrdersServiceGrpc.bindService(service(OrdersServiceGrpc.OrdersService.class, handlers)));
        OrdersServiceGrpc.OrdersServiceBlockingStub stub = OrdersServiceGrpc.newBlockingStub(channel);

        AddImAskResponse added = stub.addImAskOrders(AddImAskRequest.newBuilder()
                .setBase(BaseRequest.newBuilder().setAppVersion("1.0").build()).setExpertSid("e9")
                .setQuestionTitle("Lease").setQuestionContent("Can the landlord keep the deposit?").build());
        assertEquals(1, added.getBase().getState());
        assertEquals("Expert e9", added.getShowExpertInfo().getName());
        assertEquals(4.5, added.getShowExpertInfo().getScore(), 0);
        String sid = added.getShowAskOrdersInfo().getSid();

        ShowAskOrdersResponse shown = stub.showAskOrdersInfo(ShowAskOrdersRequest.newBuilder()
                .setOrdersSid(sid).setOrdersType(2).build());
        ShowAskOrdersInfo order = shown.getShowAskOrdersInfo();
        assertEquals("Lease", order.getQuestionTitle());
        assertEquals("Can the landlord keep the deposit?", order.getQuestionContent());
        assertEquals("30.00", order.getTotalFee());
        assertTrue(order.hasShareCouponMsg());
        assertEquals("http://127.0.0.1/c/e9", order.getShareCouponMsg().getLinkUrl());
        ShowMemberInfo member = shown.getShowMemberInfo();
        assertEquals("Asker", member.getName());
        assertEquals(77, member.getImId());
        assertEquals("wait for the expert", shown.getTips());
    }

    @Test
    public void evaluationListKeepsItsEntries() throws Exception {
        Map<String, Handler> handlers = new HashMap<>();
        handlers.put("getPagedEvaluations", new Handler() {
            @Override
            public Object answer(Object request) {
                EvaluationRequest page = (EvaluationRequest) request;
                EvaluationResponse.Builder response = EvaluationResponse.newBuilder().setBase(OK).setTotalCount(12);
                for (int id = page.getPreMinEvaluationId() - 1; id >= page.getPreMinEvaluationId() - 2; id--) {
                    response.addEvaluationInfo(EvaluationInfo.newBuilder().setId(id)
                            .setReviewerName("reviewer " + id).setContent(page.getExpertSid() + " helped").build());
                }
                return response.setMinEvaluationInfoId(page.getPreMinEvaluationId() - 2).build();
            }
        });
        serve(EvaluateGrpcServiceGrpc.bindService(service(EvaluateGrpcServiceGrpc.EvaluateGrpcService.class, handlers)));

        EvaluationResponse response = EvaluateGrpcServiceGrpc.newBlockingStub(channel).getPagedEvaluations(
                EvaluationRequest.newBuilder().setExpertSid("e9").setPreMinEvaluationId(10).build());
        assertEquals(12, response.getTotalCount());
        assertEquals(8, response.getMinEvaluationInfoId());
        assertEquals(2, response.getEvaluationInfoCount());
        assertEquals(9, response.getEvaluationInfo(0).getId());
        assertEquals("reviewer 8", response.getEvaluationInfoList().get(1).getReviewerName());
        assertEquals("e9 helped", response.getEvaluationInfo(1).getContent());
    }
}
