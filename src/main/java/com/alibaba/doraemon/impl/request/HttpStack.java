/*
 * Contract for executing a request with extra headers and returning the raw Apache HttpResponse.
 */
package com.alibaba.doraemon.impl.request;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

public interface HttpStack {

    public HttpResponse performRequest(VolleyRequest<?> request, Map<String, String> additionalHeaders)
        throws IOException;
}
