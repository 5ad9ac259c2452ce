/*
 * Runs one request and returns its response, or throws VolleyError.
 */
package com.alibaba.doraemon.impl.request;

public interface Network {
    NetworkResponse performRequest(VolleyRequest<?> request) throws VolleyError;
}
