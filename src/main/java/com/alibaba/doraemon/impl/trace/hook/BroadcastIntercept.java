package com.alibaba.doraemon.impl.trace.hook;

import android.content.Context;

/**
 * Would carry trace ids into broadcast receivers. Android gives an app no hook into the dispatch
 * of broadcasts, so nothing is intercepted: a receiver starts without a trace id.
 */
public class BroadcastIntercept {
    public static void intercept(Context context) {
    }
}
