/*
 * Both answer helpers call the callback on the caller's own thread; only runOnUiThread changes
 * threads.
 */
package com.alibaba.wukong;

import android.os.Handler;
import android.os.Looper;

/**
 * Null-safe answers to a Callback, and the hop to the main thread that listeners are called on.
 */
public class CallbackUtils {
    private static Handler sMainHandler;

    public static <T> void onSuccess(Callback<T> callback, T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public static void onException(Callback<?> callback, String code, String reason) {
        if (callback != null) {
            callback.onException(code, reason);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread already, the runnable runs at once instead of waiting in the queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        // The handler is made on first use under the class lock, so concurrent first calls share
        // one handler.
        synchronized (CallbackUtils.class) {
            if (sMainHandler == null) {
                sMainHandler = new Handler(Looper.getMainLooper());
            }
        }
        sMainHandler.post(runnable);
    }
}
