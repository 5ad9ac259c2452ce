/*
 * Subscribes itself to /push/device when constructed; for each push it answers the server first,
 * then hands the token to the connection.
 */
package com.alibaba.wukong.auth;

import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Receive;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.lang.Callback;

/**
 * /push/device: the server gives this device a new token ("dtoken"), which the connection
 * registers with (/reg/init).
 */
public class DevicePushHandler implements Receive<Request, Response> {

    public DevicePushHandler() {
        LWP.subscribe("/push/device", this);
    }

    @Override
    public void apply(Request request, Callback<Response> callback) {
        String token = request.header("dtoken");
        com.selrovel.protocol.ConnectionManager connection =
                com.selrovel.protocol.LwpManager.getInstance().getConnection();
        if (callback != null) {
            // BAD_REQUEST when the dtoken header is missing, OK otherwise; the answer goes out
            // before any registration.
            callback.apply(Response.response(request,
                    token == null ? Constants.Status.BAD_REQUEST : Constants.Status.OK).build());
        }
        // Skipped without a token or a connection; the registration's outcome is not waited for.
        if (token != null && connection != null) {
            connection.deviceAuth(token, null);
        }
    }
}
