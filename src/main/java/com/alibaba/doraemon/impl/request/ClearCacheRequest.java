/*
 * Clears a disk cache as a side effect of a request passing through the request queue, then posts
 * an optional callback to the main thread.
 */
package com.alibaba.doraemon.impl.request;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.doraemon.Priority;

import java.util.Map;

/**
 * Request to clear the disk cache.
 */
@SuppressWarnings("rawtypes")
public class ClearCacheRequest extends VolleyRequest<Object> {

    private final Cache mCache;
    private final Runnable mCallback;

    public ClearCacheRequest(Cache cache, Runnable callback) {
        super(0, null, null);
        mCache = cache;
        mCallback = callback;
    }

    // The cache is cleared when the queue checks for cancellation, so the request is never dispatched
    @Override
    public boolean isCanceled() {
        // Every call clears the cache again and posts the callback again.
        mCache.clear();
        if (mCallback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            // postAtFrontOfQueue runs the callback on the main looper ahead of messages already
            // queued there.
            handler.postAtFrontOfQueue(mCallback);
        }
        return true;
    }

    @Override
    public Priority getPriority() {
        return Priority.IMMEDIATE;
    }

    @Override
    public VolleyResponse<Object> parseNetworkResponse(NetworkResponse response) {
        return null;
    }

    @Override
    public void deliverResponse(int statusCode, Object response, long transDataLength, Map<String, String> headers) {
    }
}
