/*
 * Wraps the Doraemon "TRACE" artifact in short one-entry trace sessions under a per-user track id.
 * When the artifact is missing, a warning is logged and the returned session does nothing, so
 * callers never receive null from startTrace. The one-shot helpers start a session, write one
 * entry and always end it.
 */
package com.alibaba.wukong.im;

import android.util.Log;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.trace.Trace;
import com.alibaba.wukong.im.context.IMContext;

import java.io.File;

public class TraceHelper {
    public static void endSession(TraceSession session) {
        // Guards against a null session. This happens when startTrace throws before the assignment
        // in the helpers below.
        if (null != session) {
            session.endTrace();
        }
    }

    /**
     * @param msg detail mesaage of this trace action
     * @param name the name of this trace item
     * @param tag the tag of this trace item
     */
    public static void recordTrace(String msg, String name, String tag) {
        TraceSession session = null;
        try {
            session = startTrace(name);
            session.infoWithTag(tag, msg);
        } finally {
            // Ending in finally closes the trace even if writing the entry throws.
            endSession(session);
        }
    }

    public static TraceSession startTrace(String traceName) {
        Trace trace = (Trace) Doraemon.getArtifact("TRACE");
        if (trace != null) {
            // The track id is the uid, the platform path separator, then "im". For example, uid 42
            // gives "42/im" where the separator is "/".
            String currentTrackId =
                    IMContext.getInstance().getUid() + File.separator +
                            "im";
            trace.startTrace(traceName, currentTrackId);
        } else {
            Log.w("TraceUtil", "Trace getArtifact is null");
        }

        // The session wraps the trace even when it is null, so its methods become no-ops instead
        // of failing.
        return new TraceSession(trace);
    }

    public static void traceInfo(String traceName, String msg) {
        TraceSession session = null;
        try {
            session = startTrace(traceName);
            session.info(msg);
        } finally {
            endSession(session);
        }
    }

    public static void traceError(String traceName, String msg) {
        TraceSession session = null;
        try {
            session = startTrace(traceName);
            session.error(msg);
        } finally {
            endSession(session);
        }
    }
}
