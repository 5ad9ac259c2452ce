/*
 * Keeps the reference counts for one trace id: a total count of active uses, a per-thread count
 * keyed by thread id, and a count of hand-offs still waiting to reach another thread or message.
 * Each inc and dec method runs under this instance's lock, updates its counter and then calls
 * every listener in the shared static list with this instance. The listeners read the counts back;
 * the one in TraceImpl.init drops cached logs and the trace id entry once both counts are zero.
 * Callers pair incRef with decRef on the same thread, and incTransferRef at a hand-off with
 * decTransferRef where it is received.
 */
package com.alibaba.doraemon.impl.trace;

import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 关联traceid的相关数据
 */
public class TraceIdReference {

    /**
     * Called synchronously from the inc and dec methods while this instance's lock is held, so a
     * listener may call the synchronized getters again because Java locks are reentrant.
     */
    public interface TraceIdRefListener {
        /**
         * 当某个traceid相关数据发生变化
         * 
         * @param ref
         */
        void onTraceIdRefChanged(TraceIdReference ref);
    }

    private static final String TAG = "TraceIdReference";
    /**
     * Thread id to the number of incRef calls still open on that thread; decRef removes an entry
     * when it reaches zero, so only positive counts are stored.
     */
    private Map<Long, Integer> mThreadRef = new HashMap<Long, Integer>();
    private int mTransferRefCount = 0;
    /**
     * Total across all threads; the guard in decRef keeps it from going below zero.
     */
    private int mRefCount = 0;
    private String mTag;

    private String mTraceId;

    /**
     * Shared by every instance; the copy-on-write list lets notification loops iterate a snapshot
     * while addListener runs.
     */
    private static List<TraceIdRefListener> sListeners = new CopyOnWriteArrayList<TraceIdRefListener>();

    protected TraceIdReference(String traceId) {
        mTraceId = traceId;
    }

    /**
     * Adding the same listener twice means it is notified twice.
     */
    public static synchronized void addListener(TraceIdRefListener listener) {
        sListeners.add(listener);
    }

    /**
     * 减少一次调用计数，返回减少后的计数
     * 
     * @return 减少后的计数
     */
    public synchronized int decRef() {
        if (mRefCount > 0) {
            mRefCount--;
        } else {
            Log.e(TAG, "ref is 0,can't dec");
        }
        // Returns the calling thread's count, not mRefCount. For example, with mRefCount 3 and
        // this thread holding 1, mRefCount becomes 2 but this returns 0, which TraceImpl.endTrace
        // uses to clear the thread's trace id.
        int ret = 0;
        long currentThreadId = Thread.currentThread().getId();
        Integer integer = mThreadRef.get(currentThreadId);
        if (integer != null) {
            ret = integer - 1;
            if (ret > 0) {
                mThreadRef.put(currentThreadId, ret);
            } else {
                mThreadRef.remove(currentThreadId);
            }
        } else {
            Log.e(TAG, "thread ref is 0,can't dec");
        }

        // Listeners are notified even when both guards above only logged.
        for (TraceIdRefListener listener : sListeners) {
            listener.onTraceIdRefChanged(this);
        }
        return ret;
    }

    /**
     * 减少传递的次数调用计数
     */
    public synchronized void decTransferRef() {
        if (mTransferRefCount > 0) {
            mTransferRefCount--;
        } else {
            Log.e(TAG, "TransferRefCount is 0,can't dec");
        }
        for (TraceIdRefListener listener : sListeners) {
            listener.onTraceIdRefChanged(this);
        }
    }

    /**
     * 获得当前调用计数
     * 
     * @return 当前调用计数
     */
    public synchronized int getRefCount() {
        return mRefCount;
    }

    public String getTag() {
        return mTag;
    }

    public String getTraceId() {
        return mTraceId;
    }

    /**
     * 获得传递的次数调用计数
     * 
     * @return 传递的次数调用计数
     */
    public synchronized int getTransferRefCount() {
        return mTransferRefCount;
    }

    /**
     * 增加一次调用计数，返回增加后的计数
     * 
     * @return 增加后的计数
     */
    public synchronized int incRef() {
        // Like decRef, this returns the per-thread count after the increment, so the first call on
        // a thread returns 1.
        mRefCount++;
        int ret;
        long currentThreadId = Thread.currentThread().getId();
        Integer integer = mThreadRef.get(currentThreadId);
        if (integer == null) {
            integer = 1;
            mThreadRef.put(currentThreadId, integer);
            ret = integer;
        } else {
            ret = integer + 1;
            mThreadRef.put(currentThreadId, ret);
        }
        for (TraceIdRefListener listener : sListeners) {
            listener.onTraceIdRefChanged(this);
        }
        return ret;
    }

    /**
     * 增加传递的次数调用计数
     */
    public synchronized void incTransferRef() {
        mTransferRefCount++;
        for (TraceIdRefListener listener : sListeners) {
            listener.onTraceIdRefChanged(this);
        }
    }

    /**
     * 设置标记,当assert时打印出来
     * 
     * @param tag
     */
    public void setTag(String tag) {
        // Not synchronized; TraceRefChecker.checkRef sets the tag of an unended trace before
        // TraceImpl logs it through getTag.
        mTag = tag;
    }
}
