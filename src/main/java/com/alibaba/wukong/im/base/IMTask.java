/*
 * Two volatile flags are shared between the answer callback and finish: mAnswered marks that an
 * answer has been handed on, mTimedOut that some answer so far was a request timeout. Nothing runs
 * until start is called, and only answers given through the callback passed to onExecuteRpc reach
 * finish.
 */
package com.alibaba.wukong.im.base;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.WKConstants;

import java.util.concurrent.Executor;

/**
 * Runs onExecuteRpc on the executor; what it hands to its callback goes through onAfterRpc and then
 * to the caller's callback, on the main thread when postOnUi is set. A call that first failed with
 * a request timeout and answers later is given to onAfterRpc with mTimeout set, and not handed on
 * a second time.
 */
public abstract class IMTask<P, R> {
    private final Callback<Object> mCallback;
    private final boolean mPostOnUi;
    private final Executor mExecutor;
    /**
     * Set by the first finish; later answers and progress updates are then kept from the caller.
     */
    private volatile boolean mAnswered;
    /**
     * Once set it stays set, so every later answer also reports mTimeout.
     */
    private volatile boolean mTimedOut;

    @SuppressWarnings("unchecked")
    public IMTask(Callback<?> callback, boolean postOnUi, Executor executor) {
        mCallback = (Callback<Object>) callback;
        mPostOnUi = postOnUi;
        mExecutor = executor;
    }

    public abstract void onExecuteRpc(P param, Callback<R> callback);

    public RPCResult onAfterRpc(RPCResult result) {
        return result;
    }

    public void start() {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // The parameter is always null in this call.
                onExecuteRpc(null, new Callback<R>() {
                    @Override
                    public void onSuccess(R result) {
                        finish(true, result, null, null);
                    }

                    @Override
                    public void onException(String code, String reason) {
                        finish(false, null, code, reason);
                    }

                    @Override
                    public void onProgress(final R data, final int progress) {
                        // Progress that arrives after the first answer is dropped.
                        if (mCallback != null && !mAnswered) {
                            deliver(new Runnable() {
                                @Override
                                public void run() {
                                    mCallback.onProgress(data, progress);
                                }
                            });
                        }
                    }
                });
            }
        };
        // With no executor the RPC starts on the caller's thread before start returns.
        if (mExecutor == null) {
            run.run();
        } else {
            mExecutor.execute(run);
        }
    }

    private void finish(boolean success, R result, String code, String reason) {
        final RPCResult rpc = new RPCResult();
        rpc.mIsSuccess = success;
        rpc.mRpcResult = result;
        rpc.mErrCode = code;
        rpc.mErrDesc = reason;
        boolean late;
        // Reading and setting mAnswered under one lock makes exactly one answer the first, even
        // when two arrive at once.
        synchronized (this) {
            late = mAnswered;
            // Example: a first answer with ERR_CODE_REQUEST_TIMEOUT sets mTimedOut and is
            // delivered as an exception; a success that comes later finds late true, reaches
            // onAfterRpc with mTimeout true, and is not handed on.
            if (!success && WKConstants.ErrorCode.ERR_CODE_REQUEST_TIMEOUT.equals(code)) {
                mTimedOut = true;
            }
            rpc.mTimeout = mTimedOut;
            mAnswered = true;
        }
        // Called outside the lock for every answer, late ones too, so a subclass can act on a late
        // result; a null return stops delivery.
        final RPCResult after = onAfterRpc(rpc);
        if (late || after == null || mCallback == null) {
            return;
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                if (after.mIsSuccess) {
                    mCallback.onSuccess(after.mRpcResult);
                } else {
                    mCallback.onException(after.mErrCode, after.mErrDesc);
                }
            }
        });
    }

    private void deliver(Runnable runnable) {
        // With postOnUi false the callback runs on whatever thread answered the RPC.
        if (mPostOnUi) {
            CallbackUtils.runOnUiThread(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Inner class, so R is the task's result type; mTimeout is true if this or any earlier answer
     * was a request timeout.
     */
    public class RPCResult {
        public boolean mIsSuccess;
        public R mRpcResult;
        public String mErrCode;
        public String mErrDesc;
        public boolean mTimeout;
    }
}
