/*
 * Detects TraceImpl objects that are garbage-collected without endTrace being called. startRef
 * wraps the impl in a LogWeakReference registered with a shared static queue, marks it START and
 * stores it in a map that holds its keys weakly. endRef marks the reference END and removes it.
 * Once the collector clears an impl, its reference can appear in the queue. checkRef drains the
 * queue, and for each reference not marked END it throws in debug mode or returns its
 * TraceIdReference, tagged with the start tag. TraceImpl calls checkRef from innerStartTrace and
 * then calls decRef and logs each returned reference, so a missing endTrace is reported when a
 * later trace starts.
 */
package com.alibaba.doraemon.impl.trace;

import com.alibaba.doraemon.Doraemon;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import java.util.Map;

/**
 * trace调用关系检查
 *
 */
public class TraceRefChecker {

    /**
     * It keeps the TraceIdReference strongly, so its counts can still be released after the
     * TraceImpl it watched is gone.
     */
    public class LogWeakReference extends WeakReference<TraceImpl> {
        public static final int WEAKREFERENCE_STATE_DEFAULT = 0;
        public static final int WEAKREFERENCE_STATE_END = 2;
        public static final int WEAKREFERENCE_STATE_START = 1;
        /**
         * DEFAULT lasts only until startRef calls start() right after construction.
         */
        private int mState = WEAKREFERENCE_STATE_DEFAULT;
        public String mTag = "";
        public TraceIdReference mTraceIdRef;

        public LogWeakReference(TraceImpl r, ReferenceQueue<? super TraceImpl> q, String tag, TraceIdReference traceRef) {
            super(r, q);
            mTag = tag;
            mTraceIdRef = traceRef;
        }

        public void end() {
            mState = WEAKREFERENCE_STATE_END;
        }

        public int getState() {
            return mState;
        }

        public String getTag() {
            return mTag;
        }

        public void start() {
            mState = WEAKREFERENCE_STATE_START;
        }
    }

    /**
     * Shared by all checkers and read only by checkRef; each polled entry is cast to
     * LogWeakReference because startRef only registers that type with this queue.
     */
    private static final ReferenceQueue<Object> mCheckRefQueue = new ReferenceQueue<Object>();

    /**
     * Entries live from startRef to endRef, or until their TraceImpl key has been collected. The
     * map holds its keys weakly. endRef marks the reference END before removing it, so
     * checkRef skips it if it is dequeued later.
     */
    private final Map<TraceImpl, LogWeakReference> mCheckRefList = Collections.synchronizedMap(new WeakHashMap<TraceImpl, LogWeakReference>(10));

    /**
     * 检查TraceImpl是否正确调用end
     *
     * @return 返回没正确调用给end的TraceImpl
     */
    public List<TraceIdReference> checkRef() {
        // poll does not block and returns null once the queue is empty, which ends the loop.
        LogWeakReference traceWeakRef = (LogWeakReference) mCheckRefQueue.poll();
        List<TraceIdReference> result = new ArrayList<TraceIdReference>();
        while (traceWeakRef != null) {
            if (traceWeakRef.getState() != LogWeakReference.WEAKREFERENCE_STATE_END) {
                if (Doraemon.getDebugMode()) {
                    // In debug mode the first unended reference throws, and any references behind
                    // it stay queued for the next call.
                    throw new RuntimeException("Some Places " + traceWeakRef.getTag() + " should call endTrace !");
                } else {
                    if (traceWeakRef.mTraceIdRef != null) {
                        result.add(traceWeakRef.mTraceIdRef);
                        // The start tag is stored on the TraceIdReference so that TraceImpl can
                        // name it in the "should call endTrace" log line.
                        traceWeakRef.mTraceIdRef.setTag(traceWeakRef.getTag());
                    }
                }
            }
            traceWeakRef = (LogWeakReference) mCheckRefQueue.poll();
        }
        return result;
    }

    /**
     * 设置TraceImpl生命周期结束
     *
     * @param impl 需要结束生命周期的TraceImpl
     */
    public void endRef(TraceImpl impl) {
        // If the impl was never started or has already ended, there is no entry and the call does
        // nothing, so calling endRef twice is harmless.
        LogWeakReference ref = mCheckRefList.get(impl);
        if (ref != null) {
            ref.end();
            mCheckRefList.remove(impl);
        }
    }

    /**
     * 设置TraceImpl的生命周期开始
     * @param tag tag标签
     * @param traceIdRef traceid索引
     * @param impl TraceImpl对象
     */
    public void startRef(String tag, TraceIdReference traceIdRef, TraceImpl impl) {
        // TraceImpl passes its level string as the tag, and that string is what appears later in
        // leak reports.
        LogWeakReference ref = new LogWeakReference(impl, mCheckRefQueue, tag, traceIdRef);
        ref.start();
        // The map value holds the LogWeakReference strongly while the impl is alive; the impl
        // itself is held only weakly, as the map key and as the reference's referent.
        mCheckRefList.put(impl, ref);
    }

}
