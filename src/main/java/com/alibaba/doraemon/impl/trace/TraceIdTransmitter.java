/*
 * Carries the current thread's trace id across asynchronous boundaries. The Callable and Runnable
 * wrappers capture the id when they are built and call incTransferRef. When they run, they call
 * incRef and decTransferRef, set the id on the executing thread, and call decRef and clear the id
 * in a finally block. For pool threads and Messages, the constructor registers this instance for
 * lifecycle callbacks. onThreadStart and onMessageSend store the sender's id in mTransferId, keyed
 * by the thread object or message, and raise the transfer count. The before-execute callbacks
 * install the id on the receiving side, and the after, cancel and recycle callbacks drop the map
 * entry.
 */
package com.alibaba.doraemon.impl.trace;

import android.os.Message;
import android.text.TextUtils;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.impl.trace.hook.BroadcastIntercept;
import com.alibaba.doraemon.threadpool.ThreadMonitorTask;
import com.alibaba.doraemon.utils.MessageUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * trace id 传递器
 */
public class TraceIdTransmitter extends ThreadMonitorTask implements MessageUtils.MessageLifeCycleListener {

    public static class CallableWrapper implements Callable<Object> {
        private Callable<?> mRealCallable;
        private String mTraceId;

        public CallableWrapper(Callable<?> callable) {
            mRealCallable = callable;

            // The id is read on the submitting thread when the wrapper is built, not on the thread
            // that later calls call().
            String traceId = TraceId.getThreadTraceId();
            if (!TextUtils.isEmpty(traceId)) {
                mTraceId = traceId;
                TraceIdReference traceIdRef = TraceId.getTraceIdRef(mTraceId, "r");
                // While the task waits in a queue, this transfer count keeps the reference from
                // reaching zero on both counts, so the TraceImpl.init listener keeps it.
                traceIdRef.incTransferRef();
            }
        }

        @Override
        public Object call() throws Exception {
            if (mRealCallable != null) {
                TraceIdReference traceIdRef = TraceId.getTraceIdRef(mTraceId, "r");
                // incRef comes before decTransferRef, so no listener sees both counts at zero
                // during the hand-off. With no captured id, neither counter changes.
                if (!TextUtils.isEmpty(mTraceId)) {
                    traceIdRef.incRef();
                    traceIdRef.decTransferRef();
                }
                TraceId.setThreadTraceId(traceIdRef.getTraceId());
                // The finally block releases the thread count and clears the id even when the task
                // throws; without it the count would stay positive and the cached log would never
                // be dropped.
                try {
                    return mRealCallable.call();
                } finally {
                    // decRef runs on the same executing thread as the incRef above, so that
                    // thread's per-thread entry is removed again.
                    if (!TextUtils.isEmpty(mTraceId)) {
                        traceIdRef.decRef();
                    }
                    TraceId.setThreadTraceId(null);
                }
            }
            return null;
        }
    }

    /**
     * Does for Runnable what CallableWrapper does for Callable, including the
     * incRef-then-decTransferRef order and the cleanup in finally.
     */
    public static class RunnableWrapper implements Runnable {
        private Runnable mRealRunnable;
        private String mTraceId;

        public RunnableWrapper(Runnable runnable) {
            mRealRunnable = runnable;

            String traceId = TraceId.getThreadTraceId();
            if (!TextUtils.isEmpty(traceId)) {
                mTraceId = traceId;
                TraceIdReference traceIdRef = TraceId.getTraceIdRef(mTraceId, "r");
                traceIdRef.incTransferRef();
            }
        }

        @Override
        public void run() {
            if (mRealRunnable != null) {
                // 设置线程的traceid

                TraceIdReference traceIdRef = TraceId.getTraceIdRef(mTraceId, "r");
                if (!TextUtils.isEmpty(mTraceId)) {
                    traceIdRef.incRef();
                    traceIdRef.decTransferRef();
                }
                TraceId.setThreadTraceId(traceIdRef.getTraceId());
                try {
                    mRealRunnable.run();
                } finally {
                    if (!TextUtils.isEmpty(mTraceId)) {
                        traceIdRef.decRef();
                    }
                    // 重置线程的traceid
                    TraceId.setThreadTraceId(null);
                }
            }
        }
    }

    /**
     * Keys are thread objects or Message instances. Senders write from their own thread and
     * executors read and remove from another, which is why the map is synchronized.
     */
    private Map<Object, String> mTransferId = Collections.synchronizedMap(new HashMap<Object, String>());

    public TraceIdTransmitter() {
        // 注册Thread生命周期监听
        com.alibaba.doraemon.threadpool.Thread thread =
                (com.alibaba.doraemon.threadpool.Thread) Doraemon.getArtifact("THREAD");
        thread.start(this, null);

        // 注册Message生命周期监听
        MessageUtils.regMessageExeListener(this);

        // 拦截广播
        BroadcastIntercept.intercept(Doraemon.getContext());
    }

    public static Message obtainMessage(Runnable runnable) {
        return MessageUtils.obtainMessage(runnable);
    }

    public static Callable<?> wrapCallable(Callable<?> callable) {
        return new CallableWrapper(callable);
    }

    public static Runnable wrapRunnable(Runnable runnable) {
        return new RunnableWrapper(runnable);
    }

    @Override
    public void onAfterThreadExecute(Object threadObj, String tag) {
        // 删除线程的traceid传递计数
        String curTraceId = TraceId.getThreadTraceId();
        // Reads the map directly instead of calling getTraceIdRef, so a missing entry is skipped
        // here rather than obtained.
        TraceIdReference traceIdRef = TraceId.sTraceIdRefs.get(curTraceId);
        if (traceIdRef != null) {
            // 减少线程的调用计数
            traceIdRef.decRef();
        }
        // Usually already removed in onBeforeThreadExecute; removing a missing key does nothing.
        mTransferId.remove(threadObj);

        // 重置线程的traceid
        TraceId.setThreadTraceId(null);
    }

    @Override
    public void onBeforeThreadExecute(Object threadObj, String tag) {
        // 设置线程的传递traceid
        String traceId = mTransferId.get(threadObj);
        // The transfer count raised in onThreadStart becomes a thread count on this thread, and is
        // released in onAfterThreadExecute.
        if (!TextUtils.isEmpty(traceId)) {
            // 得到传过来的trace数据
            TraceIdReference traceIdRef = TraceId.getTraceIdRef(traceId, "b");
            // 设置线程的traceid
            TraceId.setThreadTraceId(traceId);
            // 增加线程的调用计数
            traceIdRef.incRef();
            // 删除传递的调用计数
            traceIdRef.decTransferRef();
        }
        mTransferId.remove(threadObj);
    }

    @Override
    public void onMessageAfterExe(Message msg) {
        mTransferId.remove(msg);
        TraceId.setThreadTraceId(null);
    }

    @Override
    public void onMessageBeforeExe(Message msg) {
        // Only the transfer count is released here and no incRef is taken, so onMessageAfterExe
        // only clears the id and calls no decRef.
        String traceId = mTransferId.get(msg);
        if (!TextUtils.isEmpty(traceId)) {
            // 得到传过来的trace数据
            TraceIdReference traceIdRef = TraceId.getTraceIdRef(traceId, "e");
            // 设置线程的traceid
            TraceId.setThreadTraceId(traceId);
            // 删除传递的调用计数
            traceIdRef.decTransferRef();
        }
        mTransferId.remove(msg);
    }

    @Override
    public void onMessageRecycled(Message msg) {
        // A recycled message will not run, so its stored id is dropped.
        mTransferId.remove(msg);
    }

    @Override
    public void onMessageSend(Message msg) {
        // Runs on the sending thread, so the id read here is the sender's.
        String curTraceId = TraceId.getThreadTraceId();
        if (!TextUtils.isEmpty(curTraceId)) {
            // Sending the same Message object again replaces its stored id and raises the transfer
            // count again.
            mTransferId.put(msg, curTraceId);
            TraceIdReference traceIdRef = TraceId.getTraceIdRef(curTraceId, "m");
            traceIdRef.incTransferRef();
        }
    }

    @Override
    public void onThreadCanceled(Object threadObj, String tag) {
        // 删除线程的传递traceid
        mTransferId.remove(threadObj);
    }

    @Override
    public void onThreadStart(Object threadObj, String tag) {
        String curTraceId = TraceId.getThreadTraceId();
        if (!TextUtils.isEmpty(curTraceId)) {
            mTransferId.put(threadObj, curTraceId);
            TraceIdReference traceIdRef = TraceId.getTraceIdRef(curTraceId, "t");
            traceIdRef.incTransferRef();
        }
    }
}
