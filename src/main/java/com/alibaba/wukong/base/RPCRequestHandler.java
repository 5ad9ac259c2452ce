/*
 * Base for RPC calls that turn a raw response T into a V for a Callback, with subclasses supplying
 * convertDo. Every request gets the auth filter. When localTimeout is positive, a second filter
 * arms a main-thread timer that reports 408 REQUEST_TIMEOUT_ERR. onSuccess and onException share
 * mCompleted so that, once a timer is armed, only the first of response, error or timeout reaches
 * the listener.
 */
package com.alibaba.wukong.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.analytics.TraceUtils;
import com.alibaba.wukong.auth.AuthFilterProvider;
import com.selrovel.idl.client.BaseRequestHandler;
import com.selrovel.idl.client.RequestContext;
import com.selrovel.idl.client.RequestFilter;
import com.selrovel.idl.service.ResultError;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RPCRequestHandler<T, V> extends BaseRequestHandler<T> {
    protected String mid;

    protected Callback<V> mListener;

    /**
     * Static, so all handlers share one main-looper Handler; timeouts therefore fire on the main
     * thread.
     */
    protected static Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Runnable mRunnable;
    private final AtomicBoolean mCompleted = new AtomicBoolean(false);

    public RPCRequestHandler(Callback<V> listener) {
        this(listener, 0);
    }

    public RPCRequestHandler(Callback<V> listener, final long localTimeout) {
        mListener = listener;
        addBeforeFiler(AuthFilterProvider.getAuthFilter());
        // With a timeout of 0 or less, no timer is armed and mRunnable stays null.
        if (localTimeout > 0) {
            addBeforeFiler(new RequestFilter() {
                @Override
                public void filter(RequestContext context) {
                    // Resetting at each request start lets a reused handler complete again.
                    mCompleted.set(false);
                    mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            onException("408", "REQUEST_TIMEOUT_ERR");
                        }
                    };
                    // For example, with localTimeout 5000 and no reply within 5 seconds,
                    // onException("408", "REQUEST_TIMEOUT_ERR") runs.
                    mMainHandler.postDelayed(mRunnable, localTimeout);
                }
            });
        }
    }

    public abstract V convertDo(T data);

    public String getMid() {
        if (TextUtils.isEmpty(mid)) {
            // The mid is generated once, cached, and stored under "mid", so later calls return the
            // same id.
            mid = MessageID.genMid();
            put("mid", mid);
        }
        return mid;
    }

    @Override
    public void caught(ResultError resultError, Throwable throwable) {
        if (resultError != null) {
            onException(resultError.code, resultError.reason);
        } else {
            // A failure without a ResultError reaches the listener with null code and null reason.
            onException(null, null);
        }
    }

    @Override
    public void onSuccess(T data) {
        // When a timer exists, compareAndSet lets only the first finisher proceed, so a late reply
        // after a timeout is ignored; without a timer, the guard is skipped.
        if (mRunnable != null && !mCompleted.compareAndSet(false, true)) {
            return;
        }
        mMainHandler.removeCallbacks(mRunnable);
        // The url is null when no request builder exists, and is then logged as "null".
        String url = getUrl();
        Log.v("WKLog", "rpc succ " + url);
        TraceUtils.infoOnce("[TAG] Rpc succ", "[RPC] succ " + url, "base");
        if (mListener != null) {
            // The raw response goes through convertDo before the listener sees it.
            mListener.onSuccess(convertDo(data));
        }
    }

    public String getUrl() {
        Request.Builder builder = this.getRequestBuilder();
        if (builder != null) {
            return builder.url();
        } else {
            return null;
        }
    }

    public void onException(String errCode, String reason) {
        // This is the same first-wins guard as in onSuccess, so a timeout and a real error cannot
        // both be delivered.
        if (mRunnable != null && !mCompleted.compareAndSet(false, true)) {
            return;
        }
        mMainHandler.removeCallbacks(mRunnable);
        String url = getUrl();
        Log.w("WKLog", "rpc err " + url +  " " + errCode + " " + reason);
        TraceUtils.errorOnce("[TAG] Rpc err", "[RPC] err " + url + " " + errCode + " " + reason, "base");
        if (mListener != null) {
            mListener.onException(errCode, reason);
        }
    }
}
