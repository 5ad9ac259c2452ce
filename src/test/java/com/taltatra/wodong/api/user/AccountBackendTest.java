package com.taltatra.wodong.api.user;

import static org.junit.Assert.assertEquals;

import cn.taltatra.grpc.account.MemberAccountResponse;
import cn.taltatra.grpc.bill.BillProfileResponse;
import cn.taltatra.grpc.orders.AddPhoneAskResponse;
import cn.taltatra.grpc.orders.ShowAskOrdersResponse;
import cn.taltatra.grpc.pay.reward.RewardResponse;
import cn.taltatra.grpc.pay.wodong.PreDirectPayResponse;

import cn.taltatra.server.Backend;

import com.taltatra.wodong.api.pay.PayApi;
import com.taltatra.wodong.consult.OrdersApi;

import io.grpc.ManagedChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Paying an order from the balance and the account it leaves, through PayApi and AccountApi. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class AccountBackendTest {

    private Backend backend;
    private OrdersApi orders;
    private PayApi pay;
    private AccountApi account;

    @Before
    public void start() throws Exception {
        backend = new Backend();
        orders = new OrdersApi() {
            @Override
            protected ManagedChannel createChannel() {
                return backend.channel();
            }
        };
        pay = new PayApi() {
            @Override
            protected ManagedChannel createChannel() {
                return backend.channel();
            }
        };
        account = new AccountApi() {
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

    @Test
    public void balanceThatCoversTheFeePaysTheOrderAndAnAlipayTradeStaysUnpaid() throws Exception {
        backend.loginAs("13900000201");
        String sid = ((AddPhoneAskResponse) backend.call(id -> orders.addPhoneAsk(id, "劳动合同到期", "不续签有补偿吗",
                "13900000201", "晚上", 1, "e101"))).getShowAskOrdersInfo().getSid();
        backend.loginAs("13800000101");
        assertEquals("1", Backend.state(backend.call(id -> orders.confirmAskOrders2(id, sid, 0))));

        backend.loginAs("13900000201");
        PreDirectPayResponse pre = (PreDirectPayResponse) backend.call(id -> pay.prePayDirect2(id, sid, backend.listener), true);
        assertEquals("30.00 30.00 0.00 0", pre.getTotalFee() + " " + pre.getAvailableBalanceFee() + " "
                + pre.getNeedPayFee() + " " + pre.getUseThirdPay());
        assertEquals("1", Backend.state(backend.call(id -> pay.buildAlipayOrder(id, pre.getBizSId(), 1, "咨询", "咨询", "30.00"))));
        assertEquals(2, ((ShowAskOrdersResponse) backend.call(id -> orders.showAskOrders(id, sid, 1, 0))).getShowAskOrdersInfo().getStatus());
        assertEquals("1", Backend.state(backend.call(id -> pay.balancePayDirect2(id, pre.getBizSId(), backend.listener), true)));
        assertEquals(3, ((ShowAskOrdersResponse) backend.call(id -> orders.showAskOrders(id, sid, 1, 0))).getShowAskOrdersInfo().getStatus());

        MemberAccountResponse mine = (MemberAccountResponse) backend.call(id -> account.memberAccount2(id));
        assertEquals("70.00 30.00", mine.getMemberAccountInfo().getBalance() + " " + mine.getMemberAccountInfo().getFreezeMoney());
        BillProfileResponse bills = (BillProfileResponse) backend.call(id -> account.getBillProfile2(id, ""));
        assertEquals("-30.00", bills.getBillProfile(0).getFee());
    }

    @Test
    public void balanceThatFallsShortIsRefused() throws Exception {
        backend.loginAs("13700000001");
        RewardResponse reward = (RewardResponse) backend.call(id -> pay.reward2(id, "e101", "5"));
        assertEquals("0 余额不足", Backend.state(backend.call(id -> pay.balancePayDirect2(id, reward.getBizSId(), backend.listener), true)));
    }
}
