package com.alibaba.doraemon.impl.trace;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The trace id of each thread, and the reference that counts the users of each trace id.
 */
public class TraceId {
    public static final Map<String, TraceIdReference> sTraceIdRefs =
            Collections.synchronizedMap(new HashMap<String, TraceIdReference>());

    private static final ThreadLocal<String> sThreadTraceId = new ThreadLocal<String>();

    public static String getThreadTraceId() {
        return sThreadTraceId.get();
    }

    public static void setThreadTraceId(String traceId) {
        sThreadTraceId.set(traceId);
    }

    /**
     * The reference of traceId, made when missing. With no traceId, the thread's trace goes on,
     * or a new id is made.
     */
    public static TraceIdReference getTraceIdRef(String traceId, String tag) {
        if (TextUtils.isEmpty(traceId)) {
            traceId = getThreadTraceId();
            if (TextUtils.isEmpty(traceId)) {
                traceId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            }
        }
        synchronized (sTraceIdRefs) {
            TraceIdReference ref = sTraceIdRefs.get(traceId);
            if (ref == null) {
                ref = new TraceIdReference(traceId);
                ref.setTag(tag);
                sTraceIdRefs.put(traceId, ref);
            }
            return ref;
        }
    }
}
