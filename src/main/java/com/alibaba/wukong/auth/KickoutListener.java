package com.alibaba.wukong.auth;

import com.selrovel.protocol.android.Receive;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.lang.Callback;

/**
 * /push/kickout: the server signed this device out; the account is dropped and the app told.
 */
public class KickoutListener implements Receive<Request, Response> {
    private final AuthProvider mProvider;

    public KickoutListener(AuthProvider provider) {
        mProvider = provider;
    }

    @Override
    public void apply(Request request, Callback<Response> callback) {
        if (callback != null) {
            callback.apply(Response.response(request, Constants.Status.OK).build());
        }
        mProvider.onKickout();
    }
}
