/*
 * Implements ProtocolAgent in-process by delegating each call straight to a ConnectionManager,
 * with no queuing or reply bookkeeping of its own. The mapping does not follow the names
 * one-to-one. logout triggers connectBackup, refreshCacheHeader pings the master and refreshCache
 * triggers scheduling. disconnect reports destroyCloseException to the connection's listeners.
 */
package com.selrovel.protocol.android.agent;

import com.selrovel.protocol.LwpManager;
import com.selrovel.protocol.ConnectionManager;
import com.selrovel.protocol.ResetListener;
import com.selrovel.protocol.android.NetworkListener;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.connection.BaseConnection;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

public class ConnectionProtocolAgent implements ProtocolAgent {

    private ConnectionManager connection;

    /**
     * The manager must be non-null, since every method dereferences it without a check.
     */
    public ConnectionProtocolAgent(ConnectionManager connection) {
        this.connection = connection;
    }

    @Override
    public void logout() {
        connection.connectBackup();
    }

    @Override
    public void addListener(NetworkListener networkListener) {
        connection.addNetworkListener(networkListener);
    }

    @Override
    public void send(Request msg) {
        connection.send(msg);
    }

    @Override
    public void setPacketHandler(ResetListener handler) {
        connection.addResetListener(handler);
    }

    @Override
    public void updateToken(String accessToken, Reply<Response> reply) {
        connection.auth(accessToken, reply);
    }

    @Override
    public void refreshCacheHeader() {
        connection.pingMaster();
    }

    @Override
    public void updateDeviceToken(String deviceToken, Reply<Response> reply) {
        connection.deviceAuth(deviceToken, reply);
    }

    @Override
    public void disconnect() {
        connection.notifyDisconnected(BaseConnection.destroyCloseException);
    }

    @Override
    public void shutdown() {
        // Shuts down the shared LwpManager singleton, not just this agent's connection.
        LwpManager.getInstance().shutdown();
    }

    @Override
    public void refreshCache() {
        connection.triggerSchedule();
    }
}
