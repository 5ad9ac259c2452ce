/*
 * Receives events of a request keyed by request id and URL. These cover start and end, success or
 * failure with connect and download times, rx and tx traffic, and cache hits or misses.
 */
package com.alibaba.doraemon.request;

public interface RequestStatisticsListener {
    void onRequestStart(String requestId, String url);

    void onRequestEnd(String requestId, String url);

    void onRequestSuccess(long connectTimeConsume, long downloadTimeConsume, String requestId, String url);

    void onRequestFailed(long connectTimeConsume, long downloadTimeConsume, String requestId, String url, String errCode);

    void onRequestTraffic(long rx, long tx, String requestId, String url);

    void onHitCacheSuccess(String requestId, String url);

    void onHitCacheFailed(String requestId, String url);
}
