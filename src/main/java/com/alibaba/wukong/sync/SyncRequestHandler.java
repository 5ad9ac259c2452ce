/*
 * Request handler that queues sync requests for retry when they fail with a timeout or
 * network-broken status. It rebuilds the request and copies url, payload, headers, start time and
 * extras into a SyncRetryRequest tagged with the payload's MD5, then enqueues it on
 * SyncTaskExecutor. Subclasses see every failure through onException, which does nothing unless
 * overridden.
 */
package com.alibaba.wukong.sync;

import com.selrovel.idl.client.BaseRequestHandler;
import com.selrovel.idl.service.ResultError;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;

import java.util.Map;

/**
 * 封装了自动重试逻辑<br>
 * 请求超时或网络断开时，请求将被加入重试队列，并在稍后重试
 */
public abstract class SyncRequestHandler<T> extends BaseRequestHandler<T> {

    protected long mStartTime;
    protected Map<String, String> mExtras;

    public SyncRequestHandler() {
        this(null);
    }

    public SyncRequestHandler(Map<String, String> headers) {
        addBeforeFiler(SyncRequestFilter.getInstance());
        // Creation time of the handler, carried into any retry so that a retried request keeps its
        // first start time.
        mStartTime = System.currentTimeMillis();
        mExtras = headers;
    }

    /**
     * final 方法，禁止子类重写<br>
     * 子类请使用{@link #onException(String, String)}处理异常
     */
    @Override
    public final void caught(ResultError error, Throwable throwable) {
        if(error != null) {
            String code = error.code;
            // Error codes arrive as strings, so each numeric status constant is turned into a
            // string before comparing.
            if(("" + Constants.Status.REQUEST_TIMEOUT.code).equals(code)
                    || ("" + Constants.Status.NETWORK_BROKEN.code).equals(code)) {
                Request request = getRequestBuilder().build();
                if(request != null) {
                    String md5 = SyncJsonUtils.md5Hex(request.payload());
                    // Without an MD5 tag the request is not queued; the tag identifies the request
                    // by its payload.
                    if(md5 != null) {
                        SyncRetryRequest syncRequest = new SyncRetryRequest();
                        syncRequest.operation = request.url();
                        syncRequest.payload = request.payload();
                        syncRequest.tag = md5;
                        syncRequest.headers = request.getHeaders();
                        syncRequest.startTime = mStartTime;
                        syncRequest.mExtras = mExtras;

                        if(SyncTaskExecutor.getInstance()
                                .enqueue(new SyncTaskExecutor.SyncTask(syncRequest))) {
                            SyncTaskExecutor.getInstance().start();
                        }
                    }
                }
            }
            // Runs for every error, whether or not a retry was queued, so subclasses are told of
            // the failure even when a retry follows.
            onException(error.code, error.reason);
        } else {
            onException("" + Constants.Status.UNKNOWN.code, "unknown error");
        }
    }

    public void onException(String code, String reason) {

    }
}
