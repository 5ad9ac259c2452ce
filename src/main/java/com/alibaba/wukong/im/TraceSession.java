/*
 * Null-tolerant holder for a Trace. Every method does nothing when the trace is null, and
 * wrapRunnable then returns the command unchanged. This lets callers use sessions without checking
 * whether tracing is available.
 */
package com.alibaba.wukong.im;

import com.alibaba.doraemon.trace.Trace;

/**
 * The session for trace callback function
 */
public class TraceSession {
    private Trace trace;
    public TraceSession(Trace trace) {
        this.trace = trace;
    }

    public Runnable wrapRunnable(Runnable command) {
        // Without a trace the same Runnable comes back, so callers can always run the result.
        return null != trace ? trace.wrapRunnable(command) : command;
    }

    public void infoWithTag(String tag, String msg) {
        if (trace != null) {
            trace.info(tag, msg);
        }
    }

    public void error(String errorMsg) {
        if (trace != null) {
            trace.error(errorMsg);
        }
    }

    public void info(String msg) {
        if (trace != null) {
            trace.info(msg);
        }
    }

    public void endTrace() {
        if (trace != null) {
            trace.endTrace();
        }
    }
}
