/*
 * Stand-in for the app's handler of Alipay results (the Alipay SDK is served by no registry; Alipay
 * billing is not rebuilt): it tells the user that the payment failed; none is ever paid.
 */
package com.taltatra.wodong.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public class AlipayHandler extends Handler {

    static final int PAY_RESULT = 1;

    private final Activity activity;

    public AlipayHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == PAY_RESULT && !Boolean.TRUE.equals(msg.obj)) {
            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }
}
