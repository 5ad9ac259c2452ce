package com.taltatra.wodong.consult;

import static org.junit.Assert.assertEquals;

import cn.taltatra.grpc.evaluate.EvaluationResponse;
import cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse;
import cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse;
import cn.taltatra.grpc.orders.AddImAskResponse;
import cn.taltatra.grpc.orders.ListAskOrdersItem;
import cn.taltatra.grpc.orders.ListAskOrdersResponse;
import cn.taltatra.grpc.orders.ShowAskOrdersInfo;
import cn.taltatra.grpc.orders.ShowAskOrdersResponse;

import cn.taltatra.server.Backend;

import io.grpc.ManagedChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Orders and evaluations through OrdersApi and EvaluateApi against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class OrdersBackendTest {

    private static final String ASKER = "13900000201", EXPERT = "13800000103", EXPERT_SID = "e103";

    private Backend backend;
    private OrdersApi orders;
    private EvaluateApi evaluate;

    @Before
    public void start() throws Exception {
        backend = new Backend();
        orders = new OrdersApi() {
            @Override
            protected ManagedChannel createChannel() {
                return backend.channel();
            }
        };
        evaluate = new EvaluateApi() {
            @Override
            protected ManagedChannel createChannel() {
                return backend.channel();
            }
        };
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    private ShowAskOrdersInfo show(final String sid) throws InterruptedException {
        return ((ShowAskOrdersResponse) backend.call(id -> orders.showAskOrders(id, sid, 1, 0))).getShowAskOrdersInfo();
    }

    /** The asker orders an IM consultation with a free expert; the expert accepts; the asker ends it. */
    private String doneOrder() throws InterruptedException {
        backend.loginAs(ASKER);
        AddImAskResponse added = (AddImAskResponse) backend.call(id -> orders.addImAsk(id, "简历怎么写", "转行做产品经理", EXPERT_SID));
        String sid = added.getShowAskOrdersInfo().getSid();
        assertEquals(1, added.getShowAskOrdersInfo().getStatus());
        assertEquals("王老师", added.getShowExpertInfo().getName());

        backend.loginAs(EXPERT);
        ListAskOrdersResponse list = (ListAskOrdersResponse) backend.call(id -> orders.loadAskOrders(id, 1, 1, "", ""));
        ListAskOrdersItem item = list.getListAskOrdersList(0);
        assertEquals(sid + " 0 1 true", item.getShowAskOrdersInfo().getSid() + " " + item.getShowMemberInfo().getType()
                + " " + list.getUncompletedOrdersUnreadCount() + " " + (item.getShowAskOrdersInfo().getOrdersStatusChangedUnreadId() != 0));
        assertEquals("1", Backend.state(backend.call(id -> orders.confirmAskOrders2(id, sid, 0))));

        backend.loginAs(ASKER);
        assertEquals(3, show(sid).getStatus());
        assertEquals("0 订单当前不能取消", Backend.state(backend.call(id -> orders.cancelAskOrders2(id, sid, 1))));
        assertEquals("1", Backend.state(backend.call(id -> orders.doneAskOrders2(id, sid))));
        return sid;
    }

    @Test
    public void bothSidesEvaluateADoneOrderOnceAndTheExpertsEvaluationsListIt() throws Exception {
        String sid = doneOrder();
        EvaluativeOrdersWithAskerResponse evaluative = (EvaluativeOrdersWithAskerResponse) backend.call(id -> evaluate.loadEvaluativeOrders(id));
        assertEquals(sid, evaluative.getEvaluativeOrderInfo(0).getOrderSid());
        assertEquals("1", Backend.state(backend.call(id -> evaluate.addEvaluate(id, sid, EXPERT_SID, 4, "很专业", false, true))));
        assertEquals("0 订单当前不能评价", Backend.state(backend.call(id -> evaluate.addEvaluate(id, sid, EXPERT_SID, 5, "", false, true))));
        assertEquals(41, show(sid).getStatus());

        backend.loginAs(EXPERT);
        PreAskerEvaluateResponse pre = (PreAskerEvaluateResponse) backend.call(id -> evaluate.loadPreAskerEvaluate(id, sid));
        assertEquals("陈女士", pre.getMemberInfo().getName());
        assertEquals("1", Backend.state(backend.call(id -> evaluate.addEvaluate(id, sid, pre.getMemberInfo().getSid(), 5, "", false, false))));
        assertEquals(50, show(sid).getStatus());
        EvaluationResponse page = (EvaluationResponse) backend.call(id -> evaluate.loadPagedEvaluations(id, EXPERT_SID, 0));
        assertEquals("1 陈女士 很专业", page.getTotalCount() + " " + page.getEvaluationInfo(0).getReviewerName() + " "
                + page.getEvaluationInfo(0).getContent());
    }
}
