/*
 * Stand-in for the app's Alipay payment over the Alipay SDK (served by no registry): Alipay billing
 * is not rebuilt. A payment reaches no Alipay and ends unpaid: the handler hears that at once.
 */
package com.taltatra.wodong.pay.alipay;

import android.app.Activity;

public class AlipayPayment {

    private final AlipayHandler handler;

    public AlipayPayment(Activity activity, AlipayHandler handler) {
        this.handler = handler;
    }

    public void pay(String price, String amount, String productName, String outTradeNo, String notifyUrl) {
        handler.obtainMessage(AlipayHandler.PAY_RESULT, Boolean.FALSE).sendToTarget();
    }
}
