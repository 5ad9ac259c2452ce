package com.taltatra.wodong.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;

import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tm.wodong.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class OrdersEvaluateApiTest {

    private static final BaseResponse OK = BaseResponse.newBuilder().setState(1).build();

    private interface Handler {
        Object answer(Object request);
    }

    private Server server;
    private Object result;

    @After
    public void stopServer() throws InterruptedException {
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    /** Serves the named methods of a *Grpc service interface at the app's host and port setting. */
    private void serve(Class<?> service, final Map<String, Handler> handlers, ServiceBinder binder) throws Exception {
        Object impl = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, new InvocationHandler() {
            @Override
            @SuppressWarnings("unchecked")
            public Object invoke(Object proxy, Method method, Object[] args) {
                StreamObserver<Object> out = (StreamObserver<Object>) args[1];
                out.onNext(handlers.get(method.getName()).answer(args[0]));
                out.onCompleted();
                return null;
            }
        });
        int port = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.grpc_port);
        ServerServiceDefinition definition = binder.bind(impl);
        for (int attempt = 0; server == null; attempt++) {
            try {
                server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                        .addService(definition).build().start();
            } catch (IOException portTaken) {
                if (attempt == 300) {
                    throw portTaken;
                }
                Thread.sleep(100);
            }
        }
    }

    private interface ServiceBinder {
        ServerServiceDefinition bind(Object impl);
    }

    /** A new request id whose result lands in result. */
    private int register() {
        int requestId = RequestManager.generateRequestId();
        result = null;
        RequestManager.getInstance().register(new ResponseCallback() {
            @Override
            public void onSuccess(int id, Object data) {
                result = data;
            }

            @Override
            public void onFailure(int id, String errorInfo) {
                result = "failure " + errorInfo;
            }

            @Override
            public void cacheData(int id, Object data) {
            }
        }, requestId);
        return requestId;
    }

    private Object waitForResult() throws InterruptedException {
        for (int i = 0; i < 200 && result == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(String.valueOf(result), result == null || result instanceof String);
        return result;
    }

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
        serve(OrdersServiceGrpc.OrdersService.class, handlers, new ServiceBinder() {
            @Override
            public ServerServiceDefinition bind(Object impl) {
                return OrdersServiceGrpc.bindService((OrdersServiceGrpc.OrdersService) impl);
            }
        });
        OrdersApi api = new OrdersApi();

        api.addImAsk(register(), "Lease", "Can the landlord keep the deposit?", "e9");
        AddImAskResponse added = (AddImAskResponse) waitForResult();
        assertEquals(1, added.getBase().getState());
        assertEquals("Expert e9", added.getShowExpertInfo().getName());
        assertEquals(4.5, added.getShowExpertInfo().getScore(), 0);

        api.showAskOrders(register(), added.getShowAskOrdersInfo().getSid(), 2, 0);
        ShowAskOrdersResponse shown = (ShowAskOrdersResponse) waitForResult();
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
        serve(EvaluateGrpcServiceGrpc.EvaluateGrpcService.class, handlers, new ServiceBinder() {
            @Override
            public ServerServiceDefinition bind(Object impl) {
                return EvaluateGrpcServiceGrpc.bindService((EvaluateGrpcServiceGrpc.EvaluateGrpcService) impl);
            }
        });

        new EvaluateApi().loadPagedEvaluations(register(), "e9", 10);
        EvaluationResponse response = (EvaluationResponse) waitForResult();
        assertEquals(12, response.getTotalCount());
        assertEquals(8, response.getMinEvaluationInfoId());
        assertEquals(2, response.getEvaluationInfoCount());
        assertEquals(9, response.getEvaluationInfo(0).getId());
        assertEquals("reviewer 8", response.getEvaluationInfoList().get(1).getReviewerName());
        assertEquals("e9 helped", response.getEvaluationInfo(1).getContent());
    }
}
