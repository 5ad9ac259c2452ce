/*
 * Answers the server's /push/status request with OK and then has ConnectionManager send a
 * heartbeat.
 */
package com.alibaba.wukong.auth;

import android.util.Log;

import com.alibaba.wukong.AuthConstants;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Receive;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.lang.Callback;

/**
 * /push/status: the server asks the client to check its connection, answered with a heartbeat.
 */
public class StatusPushHandler implements Receive<Request, Response> {

    /**
     * Subscribes on creation, so building one instance is what registers the topic.
     */
    public StatusPushHandler() {
        LWP.subscribe("/push/status", this);
    }

    @Override
    public void apply(Request request, Callback<Response> callback) {
        Log.v(AuthConstants.TAG, "status push " + request.url());
        // Without a callback no response goes back, but the heartbeat below is still sent.
        if (callback != null) {
            callback.apply(Response.response(request, Constants.Status.OK).build());
        }
        ConnectionManager.getInstance().sendHeartbeat();
    }
}
