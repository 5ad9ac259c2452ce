/*
 * A request filter that sets a fixed timeout on each request builder it is given.
 */
package com.alibaba.wukong.im.base;

import com.selrovel.idl.client.RequestContext;
import com.selrovel.idl.client.RequestFilter;
import com.selrovel.protocol.core.Request;

/**
 * Gives the request its own timeout instead of the default one.
 */
public class RequestTimeoutFilter implements RequestFilter {
    private final long mTimeout;

    public RequestTimeoutFilter(long timeout) {
        mTimeout = timeout;
    }

    @Override
    public void filter(RequestContext context) {
        Request.Builder builder = context.getRequestBuilder();
        // A timeout of zero or less, or a missing builder, leaves the request's timeout as it was.
        if (builder != null && mTimeout > 0) {
            builder.timeout(mTimeout);
        }
    }
}
