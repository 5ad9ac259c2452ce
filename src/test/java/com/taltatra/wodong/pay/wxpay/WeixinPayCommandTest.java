/*
 * Builds a WeChat prepay order as the server would return it and runs it through fillPayRequest.
 * The log it writes must show that the pay request carries the order's own sign and no key= entry.
 */
package com.taltatra.wodong.pay.wxpay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.taltatra.grpc.pay.weixin.WeixinPrepayOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeixinPayCommandTest {

    @Test
    public void payRequestCarriesTheSignOfTheServersPrepayOrder() {
        WeixinPrepayOrder order = WeixinPrepayOrder.newBuilder()
                .setAppid("wxapp")
                .setNoncestr("n0nce")
                .setPackages("Sign=WXPay")
                .setPartnerid("1900000109")
                .setPrepayid("wx201410272009395522657a690389285100")
                .setTimestamp("1412000000")
                .setSign("9A0364B9E99BB480DD25E1F0284C8555")
                .build();
        // fillPayRequest appends to this buffer. The expected ending shows the sign written as a
        // name line, then a value line, then an empty line as the last thing logged.
        StringBuffer log = new StringBuffer();

        new WeixinPayCommand(RuntimeEnvironment.getApplication()).fillPayRequest(order, log);

        // The log text is also the failure message, so a failing run prints everything
        // fillPayRequest wrote.
        assertFalse(log.toString(), log.toString().contains("key="));
        assertTrue(log.toString(), log.toString().endsWith("sign\n9A0364B9E99BB480DD25E1F0284C8555\n\n"));
    }
}
