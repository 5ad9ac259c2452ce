/*
 * The outcome of a Request: status, success flag, error text, headers, and body with its length.
 */
package com.alibaba.doraemon.request;

import java.util.Map;

public interface Response {
    int getStatusCode();

    boolean isSuccess();

    String getErrorDescription();

    String getResponseHeader(String name);

    Map<String, String> getResponseHeaders();

    RequestInputStream getResponseBody();

    long dataLength();
}
