package com.alibaba.doraemon.request;

/**
 * Rewrites a request URL before it is sent; null blocks the request.
 */
public interface UrlRewriter {
    String rewriteUrl(String originalUrl);
}
