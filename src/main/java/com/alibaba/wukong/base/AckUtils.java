/*
 * Acknowledges received push messages. A success is confirmed only while the user is logged in;
 * otherwise it is reported as a failure with "not login". Both outcomes are logged and traced.
 */
package com.alibaba.wukong.base;

import android.util.Log;

import com.alibaba.wukong.analytics.TraceUtils;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

public class AckUtils {

    public static void ackSuccess(ReceiverMessageHandler.AckCallback callback) {
        if (callback != null) {
            // isLogin throws IllegalStateException if AuthService has not been initialised, so an
            // ack with a callback needs init to have run.
            if (AuthService.getInstance().isLogin()) {
                Log.v("WKLog", "ack succ");
                TraceUtils.infoOnce("[TAG] WK ack", "[Auth] ack succ", "base");
                callback.success();
            } else {
                Log.w("WKLog", "ack fail, not login");
                TraceUtils.errorOnce("[TAG] WK ack", "[Auth] ack fail not login", "base");
                callback.failed("not login");
            }
        }
    }

    public static void ackFailed(ReceiverMessageHandler.AckCallback callback, String errorMessage) {
        // Logging and tracing happen even when the callback is null; only the delivery is skipped.
        Log.w("WKLog", "ack fail");
        TraceUtils.errorOnce("[TAG] WK ack", "[Auth] ack fail " + errorMessage, "base");
        if (callback != null) {
            callback.failed(errorMessage);
        }
    }
}
