/*
 * Request filter singleton that marks each outgoing request with header "dt" set to "p". It also
 * sets the request timeout from the connection flag in `SyncConfig`.
 */
package com.alibaba.wukong.sync;

import com.selrovel.idl.client.RequestContext;
import com.selrovel.idl.client.RequestFilter;
import com.selrovel.protocol.core.Request;

public class SyncRequestFilter implements RequestFilter {

    private SyncRequestFilter() {
    }

    public static SyncRequestFilter getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void filter(RequestContext requestContext) {
        Request.Builder builder = requestContext.getRequestBuilder();
        builder.header("dt", "p");
        boolean connected = SyncConfig.getInstance().isConnected();
        // Connected requests get 20000 and disconnected ones get 100, so requests made while
        // offline give up much sooner.
        builder.timeout(connected ? 20000L : 100L);
    }

    static class InstanceHolder {
        public static SyncRequestFilter instance = new SyncRequestFilter();
    }
}
