/*
 * Holds a request's method, URL, listeners, tag, cache settings and retry policy, and supplies the
 * values the stack reads. The cache key falls back to the URL, the timeout to the default and the
 * priority to NORMAL, and the POST body is form-encoded from getParams. Subclasses parse and
 * deliver results, while errors go to the error listener when one is set. The cancel flag is
 * volatile because BasicNetwork checks it on the network thread and ExecutorDelivery on the
 * handler thread.
 */
package com.alibaba.doraemon.impl.request;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.doraemon.Priority;
import com.alibaba.doraemon.request.CacheClient;
import com.alibaba.doraemon.request.RetryPolicy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * One HTTP exchange of a {@link RequestClient}: what to send and how the answer is parsed and
 * delivered.
 */
public abstract class VolleyRequest<T> {

    /**
     * HurlStack sends POST whenever a body exists, whichever value is set here.
     */
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private static final String PARAMS_ENCODING = "UTF-8";

    private int mMethod;
    private String mUrl;
    private VolleyResponse.ErrorListener mErrorListener;
    protected VolleyResponse.Listener<T> mListener;
    private RequestClient mRequestClient;
    private Object mTag;
    private CacheClient mCacheClient;
    private String mCacheKey;
    /**
     * Off unless set, so CacheDispatcher answers nothing from the cache by default.
     */
    private boolean mShouldCache = false;
    private RetryPolicy mRetryPolicy;
    private volatile boolean mCanceled;
    private boolean mResponseDelivered;

    public VolleyRequest() {
        // GET with no URL and no error listener; setters fill these in later.
        this(Method.GET, null, null);
    }

    public VolleyRequest(int method, String url, VolleyResponse.ErrorListener errorListener) {
        mMethod = method;
        mUrl = url;
        mErrorListener = errorListener;
    }

    public int getMethod() {
        return mMethod;
    }

    public void setMethod(int method) {
        mMethod = method;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setErrorListener(VolleyResponse.ErrorListener errorListener) {
        mErrorListener = errorListener;
    }

    public void setListener(VolleyResponse.Listener<T> listener) {
        mListener = listener;
    }

    public RequestClient getRequest() {
        return mRequestClient;
    }

    public void setRequest(RequestClient requestClient) {
        mRequestClient = requestClient;
    }

    public Object getTag() {
        return mTag;
    }

    /**
     * Stored as Object but only a String can be set, which is why BasicNetwork can cast getTag
     * back to String.
     */
    public void setTag(String tag) {
        mTag = tag;
    }

    public CacheClient getCacheClient() {
        return mCacheClient;
    }

    public void setCacheClient(CacheClient cacheClient) {
        mCacheClient = cacheClient;
    }

    public String getCacheKey() {
        // Falls back to the URL, which BasicNetwork may already have rewritten.
        return mCacheKey != null ? mCacheKey : mUrl;
    }

    public void setCacheKey(String cacheKey) {
        mCacheKey = cacheKey;
    }

    public boolean shouldCache() {
        return mShouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        mShouldCache = shouldCache;
    }

    public RetryPolicy getRetryPolicy() {
        return mRetryPolicy;
    }

    public void setRetryPolicy(RetryPolicy retryPolicy) {
        mRetryPolicy = retryPolicy;
    }

    public int getTimeoutMs() {
        return mRetryPolicy != null ? mRetryPolicy.getCurrentTimeout() : DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    }

    public Priority getPriority() {
        // NORMAL is used when there is no owning RequestClient or it has no priority.
        Priority priority = mRequestClient != null ? mRequestClient.getPriority() : null;
        return priority != null ? priority : Priority.NORMAL;
    }

    public void cancel() {
        mCanceled = true;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    /**
     * Does nothing, so markers such as "cache-hit" or "post-response" have no effect unless a
     * subclass overrides this.
     */
    public void addMarker(String tag) {
    }

    /**
     * Also a no-op; ExecutorDelivery calls it after each delivery or cancel.
     */
    public void finish(String tag) {
    }

    public void markDelivered() {
        mResponseDelivered = true;
    }

    /**
     * Traffic of this request is counted under its host.
     */
    public int getTrafficStatsTag() {
        // A URL with host h gives h.hashCode(); an empty URL or one with no host gives 0.
        if (!TextUtils.isEmpty(mUrl)) {
            String host = Uri.parse(mUrl).getHost();
            if (host != null) {
                return host.hashCode();
            }
        }
        return 0;
    }

    /**
     * Subclasses return form parameters; null or empty means no body.
     */
    protected Map<String, String> getParams() {
        return null;
    }

    /**
     * The parameters as a form body; null when there are none.
     */
    public byte[] getPostBody() {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder encoded = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Pairs are joined with '&' in the map's iteration order, and keys and values must
                // be non-null; {a: "x y"} gives a=x+y because URLEncoder writes a space as '+'.
                if (encoded.length() > 0) {
                    encoded.append('&');
                }
                encoded.append(URLEncoder.encode(entry.getKey(), PARAMS_ENCODING)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), PARAMS_ENCODING));
            }
            return encoded.toString().getBytes(PARAMS_ENCODING);
        } catch (UnsupportedEncodingException uee) {
            // Every Java platform must support UTF-8.
            throw new RuntimeException("Encoding not supported: " + PARAMS_ENCODING, uee);
        }
    }

    /**
     * BasicNetwork's read monitor calls this, so the listener runs on the network thread, not the
     * main thread.
     */
    void notifyProgress(long receivedLength, long totalLength) {
        if (mListener != null) {
            mListener.onProgressChange(receivedLength, totalLength);
        }
    }

    protected VolleyError parseNetworkError(VolleyError volleyError) {
        return volleyError;
    }

    /**
     * CacheDispatcher passes a response with null data and the cached headers, so implementations
     * must cope with a null body on a cache hit.
     */
    protected abstract VolleyResponse<T> parseNetworkResponse(NetworkResponse response);

    /**
     * ExecutorDelivery calls this on the Handler's thread, and only when the request is not
     * cancelled.
     */
    protected abstract void deliverResponse(int statusCode, T response, long length, Map<String, String> headers);

    /**
     * Nothing happens when no error listener is set.
     */
    public void deliverError(VolleyError error) {
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }
}
