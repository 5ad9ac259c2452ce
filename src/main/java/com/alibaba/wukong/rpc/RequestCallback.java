/*
 * Adapts the RPC library's request handler to the SDK Callback. Every request passes through the
 * auth filter, and each result is logged, traced and then passed to the wrapped callback. Delivery
 * happens either directly on the calling thread or through CallbackUtils when main-thread delivery
 * was requested. A message id is created lazily and stored as the "mid" request parameter.
 */
package com.alibaba.wukong.rpc;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.analytics.TraceUtils;
import com.alibaba.wukong.auth.AuthFilterProvider;
import com.selrovel.idl.client.BaseRequestHandler;
import com.selrovel.idl.service.ResultError;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;

public abstract class RequestCallback<T> extends BaseRequestHandler<T> {

    protected Callback<T> mCallback;
    private boolean mMainThread = false;
    protected String mMid;

    public RequestCallback(Callback<T> callback) {
        this(callback, false);
    }

    /**
     * @param mainThread 是否通过 CallbackUtils 在主线程回调结果
     */
    public RequestCallback(Callback<T> callback, boolean mainThread) {
        // Added in the constructor so that every request built by this handler passes through the
        // auth request filter.
        addBeforeFiler(AuthFilterProvider.getRequestFilter());
        mCallback = callback;
        mMainThread = mainThread;
    }

    @Override
    public void caught(ResultError error, Throwable throwable) {
        if (error != null) {
            onException(error.code, error.reason);
        } else {
            // A null error still reaches onException, with the fixed code "101001", so callers
            // hear of the failure either way.
            onException("101001", "UNKNOWN_ERR");
        }
    }

    public String getMid() {
        // The id is generated once; later calls return the same value, and put records it under
        // "mid" only on the first call.
        if (TextUtils.isEmpty(mMid)) {
            mMid = MessageID.genMid();
            put("mid", mMid);
        }
        return mMid;
    }

    /**
     * 目标 URL地址
     */
    public String getUrl() {
        Request.Builder builder = getRequestBuilder();
        if (builder != null) {
            return builder.url();
        } else {
            return null;
        }
    }

    public void onException(String code, String reason) {
        String url = getUrl();
        Log.w("WKLog", "rpc err " + url + " " + code + " " + reason);
        TraceUtils.errorOnce("[TAG] Rpc err", "[RPC] err " + url + " " + code + " " + reason,
                "base");
        // mCallback may be null. The direct branch checks for that, while the CallbackUtils branch
        // passes the callback through as it is.
        if (mMainThread) {
            CallbackUtils.onException(mCallback, code, reason);
        } else {
            if (mCallback != null) {
                mCallback.onException(code, reason);
            }
        }
    }

    @Override
    public void onSuccess(T data) {
        String url = getUrl();
        Log.v("WKLog", "rpc succ " + url);
        TraceUtils.infoOnce("[TAG] Rpc succ", "[RPC] succ " + url, "base");
        if (mMainThread) {
            CallbackUtils.onSuccess(mCallback, data);
        } else {
            if (mCallback != null){
                mCallback.onSuccess(data);
            }
        }
    }
}
