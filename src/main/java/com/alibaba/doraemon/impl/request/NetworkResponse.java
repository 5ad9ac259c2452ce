/*
 * Unchanging result of one exchange: status, success, body buffer, time to response and headers.
 */
package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.image.memory.PooledByteBuffer;

import java.util.Map;

public class NetworkResponse {
    public final int statusCode;
    public final boolean isSuccess;
    /** The body; null when the data is to be read from the cache. */
    public final PooledByteBuffer data;
    /**
     * BasicNetwork sets this to the milliseconds from the start of performRequest, retries
     * included, to the status line.
     */
    public final long networkTimeMs;
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, boolean isSuccess, PooledByteBuffer data, long networkTimeMs,
                           Map<String, String> headers) {
        this.statusCode = statusCode;
        this.isSuccess = isSuccess;
        this.data = data;
        this.networkTimeMs = networkTimeMs;
        this.headers = headers;
    }
}
