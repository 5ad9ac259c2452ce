/*
 * Tracks from the LWP network callbacks whether the long connection is up, and sends heartbeats
 * and reconnects through the connection that LwpManager holds. Before init runs, isConnected
 * reports false. sendHeartbeat stamps the time that checkConnection needs before it will
 * reconnect.
 */
package com.alibaba.wukong.auth;

import com.selrovel.protocol.LwpManager;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.NetworkListener;

/**
 * Watches the long connection for the SDK: whether it is up, and the heartbeat that AuthExtension
 * asks for.
 */
public class ConnectionManager {
    private static final ConnectionManager sInstance = new ConnectionManager();

    private volatile boolean mConnected;
    private volatile long mLastHeartbeat;
    /**
     * Guarded by the object lock in init, so the network listener is added only once.
     */
    private boolean mInitialized;

    public static ConnectionManager getInstance() {
        return sInstance;
    }

    public synchronized void init() {
        if (mInitialized) {
            return;
        }
        mInitialized = true;
        LWP.addNetworkListener(new NetworkListener.NetworkListenerAdapter() {
            @Override
            public void onConnected() {
                mConnected = true;
            }

            @Override
            public void onDisconnected(Exception e) {
                mConnected = false;
            }

            @Override
            public void onConnectFailed(Exception e) {
                mConnected = false;
            }

            @Override
            public void onNetworkUnavailable() {
                mConnected = false;
            }
        });
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void sendHeartbeat() {
        com.selrovel.protocol.ConnectionManager connection = LwpManager.getInstance().getConnection();
        if (connection != null) {
            // Stamped only when a connection exists, so checkConnection does nothing until a
            // heartbeat has gone out.
            mLastHeartbeat = System.currentTimeMillis();
            connection.pingMaster();
        }
    }

    /**
     * Reconnects when the network said it was down since the last heartbeat.
     */
    public void checkConnection() {
        com.selrovel.protocol.ConnectionManager connection = LwpManager.getInstance().getConnection();
        // Reconnects only when a connection exists, the state is down and a heartbeat has been
        // sent at some point; how long ago is not checked.
        if (connection != null && !mConnected && mLastHeartbeat > 0) {
            connection.reconnect();
        }
    }
}
