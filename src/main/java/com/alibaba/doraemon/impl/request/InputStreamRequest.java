/*
 * Represents a request whose result is a RequestInputStream, carrying form parameters and an
 * optional raw body. parseNetworkResponse turns pooled response bytes into a stream. A successful
 * response without data instead falls back to the cache clients in order: the request's own, the
 * default one when shouldCache holds, then the temporary one. Failures and cache misses become a
 * ParseError.
 */
package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.request.CacheClient;
import com.alibaba.doraemon.request.RequestInputStream;
import com.alibaba.doraemon.request.Response;

import java.util.HashMap;
import java.util.Map;

public class InputStreamRequest extends VolleyRequest<RequestInputStream> {
    /**
     * Raw body set by setRequestBody; null or an empty array makes getPostBody fall back to the
     * superclass body.
     */
    private byte[] mRequestBody = null;
    private Map<String, String> mRequestParams = new HashMap<String, String>();

    public InputStreamRequest() {
        setRetryPolicy(new DefaultRetryPolicy());
    }

    public void addReqeustParams(Map<String, String> params) {
        // Entries are merged into the one map, so a repeated key keeps the last value; a null map
        // throws from HashMap.putAll.
        mRequestParams.putAll(params);
    }

    public void addRequestParams(String key, String value) {
        mRequestParams.put(key, value);
    }

    @Override
    protected void deliverResponse(int statusCode, RequestInputStream response, long length, Map<String, String> headers) {
        if (mListener != null) {
            mListener.onResponse(statusCode, response, length, headers);
        }
    }

    @Override
    protected Map<String, String> getParams() {
        // Returns the live map, so params added after this call still show up in it.
        return mRequestParams;
    }

    @Override
    public byte[] getPostBody() {
        if (mRequestBody != null && mRequestBody.length > 0) {
            return mRequestBody;
        }
        return super.getPostBody();
    }

    @Override
    protected VolleyResponse<RequestInputStream> parseNetworkResponse(NetworkResponse response) {
        if (response != null && response.isSuccess) {
            if (response.data != null) {
                int length = response.data.size();
                OutInputStream resultStream = OutInputStream.fromPooledByteBuffer(response.data, length);

                return VolleyResponse.success(response.statusCode, resultStream, length, response.headers);
            } else {
                // read cache first.
                Response cacheResponse = null;
                CacheClient cache = getCacheClient();
                if (cache != null) {
                    cacheResponse = cache.onReadData(getRequest());
                }

                if (cacheResponse == null) {
                    // The default cache is consulted only when shouldCache holds; the temporary
                    // cache is tried whenever both earlier lookups missed.
                    if (shouldCache()) {
                        cacheResponse = CacheClientManager.getInstance().getDefaultCacheClient().onReadData(getRequest());
                    }
                    if (cacheResponse == null) {
                        cacheResponse = CacheClientManager.getInstance().getTmpCacheClient().onReadData(getRequest());
                    }
                }

                // A cache hit keeps the network status code. NetworkDispatcher passes a
                // NetworkResponse of 200 with null data, so its cache reads come back here as 200
                // with the cached body and length.
                return cacheResponse != null ? VolleyResponse.success(response.statusCode, cacheResponse.getResponseBody(),
                        cacheResponse.dataLength(), cacheResponse.getResponseHeaders()) : VolleyResponse.<RequestInputStream> error(new ParseError());
            }
        } else {
            return VolleyResponse.<RequestInputStream> error(response != null ? new ParseError(response) : new ParseError());
        }
    }

    public void setRequestBody(byte[] body) {
        mRequestBody = body;
    }
}
