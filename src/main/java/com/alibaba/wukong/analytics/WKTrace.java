package com.alibaba.wukong.analytics;

import com.alibaba.doraemon.trace.Trace;

/**
 * A helper class to provide a simpler trace/log invoke
 */
public class WKTrace {
    /**
     * May be null, and every method checks for that: without a trace, logging and endTrace do
     * nothing, and wrapRunnable hands back the runnable unchanged.
     */
    private Trace mTrace;

    /**
     * Constructor with specified trace
     *
     * @param trace The trace to instantiate
     */
    public WKTrace(Trace trace) {
        this.mTrace = trace;
    }

    /**
     * To record a info string using the trace with a complete log message
     *
     * @param info The log string
     */
    public void info(String info) {
        if (mTrace != null) {
            mTrace.info(info);
        }
    }

    /**
     * To record a info string using the trace and update the tag
     *
     * @param tag The new tag of the trace
     * @param message The log string
     */
    public void bridgeTo(String tag, String message) {
        if (mTrace != null) {
            // Passes tag and message to the two-argument info of the trace.
            mTrace.info(tag, message);
        }
    }

    /**
     * To record a error string using the trace
     *
     * @param error The log string
     */
    public void error(String error) {
        if (mTrace != null) {
            mTrace.error(error);
        }
    }

    /**
     * To wrap a runnable using a trace as the first statement of the runnable
     *
     * @param runnable Orginal {@link Runnable}
     * @return Wrapped {@link Runnable}
     */
    public Runnable wrapRunnable(Runnable runnable) {
        // Callers can always run what comes back, because without a trace the same runnable is
        // returned unwrapped.
        if (mTrace != null) {
            return mTrace.wrapRunnable(runnable);
        } else {
            return runnable;
        }
    }

    /**
     * To end a trace
     */
    public void endTrace() {
        if (mTrace != null) {
            mTrace.endTrace();
        }
    }
}
