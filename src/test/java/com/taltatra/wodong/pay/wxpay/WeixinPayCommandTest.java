package com.taltatra.wodong.pay.wxpay;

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
    public void payRequestIsSignedWithTheUpperCaseMd5OfItsFields() {
        WeixinPrepayOrder order = WeixinPrepayOrder.newBuilder()
                .setAppid("wxapp")
                .setNoncestr("n0nce")
                .setPackages("Sign=WXPay")
                .setPartnerid("1900000109")
                .setPrepayid("wx201410272009395522657a690389285100")
                .setTimestamp("1412000000")
                .build();
        StringBuffer log = new StringBuffer();

        new WeixinPayCommand(RuntimeEnvironment.getApplication()).fillPayRequest(order, log);

        assertTrue(log.toString(), log.toString().contains("appid=wxapp&noncestr=n0nce&package=Sign=WXPay"
                + "&partnerid=1900000109&prepayid=wx201410272009395522657a690389285100"
                + "&timestamp=1412000000&key=YOUR_WX_PAY_SIGN_KEY"));
        assertTrue(log.toString(), log.toString().endsWith("sign\nDC04AE6D0D3F30398F4E9B670FD786CB\n\n"));
    }
}
