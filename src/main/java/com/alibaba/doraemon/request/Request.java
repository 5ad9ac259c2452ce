/*
 * Most setters return the Request itself, so configuration can be chained ahead of start.
 * setUrlRewriter returns nothing and breaks the chain.
 */
package com.alibaba.doraemon.request;

import com.alibaba.doraemon.Priority;

import java.util.Map;

/**
 * A request for the data at a URL (http(s), file:// or an absolute path), answered to its
 * {@link ResponseReceiver}. Obtained from Doraemon.getArtifact(Request.REQUEST_ARTIFACT).
 */
public interface Request {
    /**
     * Artifact key passed to Doraemon.getArtifact to obtain a Request.
     */
    String REQUEST_ARTIFACT = "REQUEST";

    Request setRequestUrl(String url);

    String getRequestUrl();

    Request setRequestBody(byte[] body);

    Request setRequestParam(String key, String param);

    Request setRequestParams(Map<String, String> params);

    Request setRequestPolicy(RetryPolicy policy);

    Request setResponseReceiver(ResponseReceiver receiver);

    Request setPriority(Priority priority);

    Priority getPriority();

    Request setCacheClient(CacheClient cacheClient);

    Request setCacheKey(String cacheKey);

    String getCacheKey();

    Request setCacheable(boolean cache);

    boolean isCacheable();

    Request setReadCacheOnly(boolean readCacheOnly);

    boolean isReadCacheOnly();

    Request markHugeDownload();

    boolean isHugeDownload();

    Request setPerfTag(String tag);

    Request setTag(int index, Object tag);

    Object getTag(int index);

    /**
     * The rewriter sees the URL before sending, and a null result from it blocks the request.
     */
    void setUrlRewriter(UrlRewriter urlRewriter);

    void start();

    boolean cancel(boolean interuptRequest);

    boolean isCanceled();

    void pauseRequset();

    void resumeRequest();

    void addReqest2Group(String group);

    void removeReqFromGroup(String group);

    void cancelGroupRequest(boolean interuptRequest);

    void pauseGroupRequset();

    void resumeGroupRequest();

    /**
     * The listener receives the start, end, success, failure, traffic and cache-hit events of this
     * request.
     */
    void registerStatisticsListener(RequestStatisticsListener listener);

    void unregisterStatisticsListener(RequestStatisticsListener listener);
}
