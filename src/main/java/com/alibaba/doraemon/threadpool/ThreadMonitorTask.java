package com.alibaba.doraemon.threadpool;

/**
 * Watches every task that {@link Thread} runs, once registered with
 * {@link Thread#start(ThreadMonitorTask, String)}. threadObj is the Thread the task was started on.
 */
public abstract class ThreadMonitorTask {
    public abstract void onThreadStart(Object threadObj, String tag);

    public abstract void onBeforeThreadExecute(Object threadObj, String tag);

    public abstract void onAfterThreadExecute(Object threadObj, String tag);

    public abstract void onThreadCanceled(Object threadObj, String tag);
}
