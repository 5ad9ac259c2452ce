/*
 * Logs errors under the Volley tag, formatting messages with the US locale so digits do not follow
 * the device locale.
 */
package com.alibaba.doraemon.impl.request;

import android.util.Log;

import java.util.Locale;

public class VolleyLog {
    public static final String TAG = "Volley";

    public static void e(Throwable tr, String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args), tr);
    }
}
