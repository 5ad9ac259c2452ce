/*
 * Defines the operations callers use to drive the protocol connection. It is implemented either
 * over an AIDL binder by AidlProtocolAgent or directly on a ConnectionManager by
 * ConnectionProtocolAgent.
 */
package com.selrovel.protocol.android.agent;

import com.selrovel.protocol.ResetListener;
import com.selrovel.protocol.android.NetworkListener;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

public interface ProtocolAgent {

    void logout();

    void addListener(NetworkListener networkListener);

    void send(Request msg);

    void setPacketHandler(ResetListener handler);

    void updateToken(String accessToken,Reply<Response> reply);

    void refreshCacheHeader();

    void updateDeviceToken(String deviceToken, Reply<Response> reply);

    void disconnect();

    void shutdown();

    void refreshCache();
}
