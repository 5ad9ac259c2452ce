package com.alibaba.wukong.auth;

import com.selrovel.idl.client.RequestContext;
import com.selrovel.idl.client.RequestFilter;
import com.selrovel.protocol.core.Request;

/**
 * The filter every SDK RPC runs before it is sent: it carries the signed-in account's token.
 */
public class AuthFilterProvider {
    private static final RequestFilter sFilter = new RequestFilter() {
        @Override
        public void filter(RequestContext context) {
            Request.Builder builder = context.getRequestBuilder();
            String token = AuthService.getInstance().getAccessToken();
            if (builder != null && token != null) {
                builder.header("token", token);
            }
        }
    };

    public static RequestFilter getAuthFilter() {
        return sFilter;
    }

    public static RequestFilter getRequestFilter() {
        return sFilter;
    }
}
