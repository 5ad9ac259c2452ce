package com.alibaba.wukong.auth;

import com.alibaba.wukong.base.AckUtils;
import com.alibaba.wukong.sync.SyncAck;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

import java.util.HashSet;
import java.util.Set;

/**
 * One ack to the server for a sync package that several handlers take in parts: it succeeds when
 * every registered SyncAck succeeded after the dispatch ended, and fails on the first failure.
 */
public class MergeAck {
    private final ReceiverMessageHandler.AckCallback mCallback;
    private final Set<Long> mPending = new HashSet<Long>();
    private boolean mSealed;
    private boolean mDone;

    public MergeAck(ReceiverMessageHandler.AckCallback callback) {
        mCallback = callback;
    }

    public synchronized void register(SyncAck ack) {
        if (!mDone) {
            mPending.add(ack.uuid());
        }
    }

    public synchronized void onSuccess(SyncAck ack) {
        mPending.remove(ack.uuid());
        finishIfDone();
    }

    public synchronized void onFailed(SyncAck ack, String message) {
        if (!mDone) {
            mDone = true;
            AckUtils.ackFailed(mCallback, message);
        }
    }

    /**
     * The dispatcher calls this once every handler has had its part; no ack registers later.
     */
    public synchronized void seal() {
        mSealed = true;
        finishIfDone();
    }

    private void finishIfDone() {
        if (!mDone && mSealed && mPending.isEmpty()) {
            mDone = true;
            AckUtils.ackSuccess(mCallback);
        }
    }
}
