/*
 * Static wrappers over android.util.Log for debug, warning and error messages; tag, message and
 * throwable pass straight through.
 */
package com.alibaba.doraemon;

import android.util.Log;

public class DoraemonLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable t) {
        Log.d(tag, msg, t);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
