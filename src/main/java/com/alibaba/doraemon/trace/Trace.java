package com.alibaba.doraemon.trace;

import android.os.Message;

import java.io.OutputStream;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * A trace session (Doraemon.getArtifact("TRACE") gives a new one each time): its lines go to the
 * log of its category, under one trace id that follows the work into the threads and messages
 * made with wrapRunnable, wrapCallable and obtainMessage. Level 0 is every line, level 1 the lines
 * around errors.
 */
public interface Trace {
    /**
     * strArr: an optional trace id to continue.
     */
    void startTrace(String level, String traceCategray, String... strArr);

    void endTrace();

    void info(String... strArr);

    void error(String... strArr);

    void bridge(String fromApp, String toApp);

    void bridgeFrom(String fromApp);

    void bridgeTo(String toApp);

    Runnable wrapRunnable(Runnable runnable);

    Callable<?> wrapCallable(Callable<?> callable);

    Message obtainMessage(Runnable runnable);

    void fill2OutputStream(OutputStream output, String categray, int level, Date start, Date end);

    void fillAll2OutputStream(OutputStream output, int level, Date start, Date end);

    void fillAll2OutputStream(String categray, OutputStream output, int level, Date start, Date end);
}
