package com.alibaba.doraemon.request;

import java.io.InputStream;

/**
 * Where a request's data is kept between runs.
 */
public interface CacheClient {
    Response onReadData(Request request);

    boolean onSaveData(Request request, InputStream inputStream, long length, byte[] cacheDescription);

    boolean onRemoveData(Request request);
}
