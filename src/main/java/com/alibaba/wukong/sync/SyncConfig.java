/*
 * Holds process-wide sync settings in a lazily created singleton: the hashed queue database file
 * name, the executor that runs sync work, and a connection flag. `init` registers one LWP network
 * listener. Its connect and disconnect callbacks set the flag and resume or pause
 * `SyncTaskExecutor`. `SyncRequestFilter` reads the flag to pick request timeouts, and
 * `SyncDatabase` reads the name before every operation.
 */
package com.alibaba.wukong.sync;

import android.text.TextUtils;

import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.NetworkListener;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SyncConfig {

    private boolean initialized = false;
    private boolean connected = false;
    private String dbName = null;
    private Executor executor = null;

    private SyncConfig() {
    }

    /**
     * The instance is built when this holder class is first initialised, on the first
     * `getInstance` call, and JVM class initialisation makes that happen once.
     */
    static class ConfigHolder {
        static SyncConfig instance = new SyncConfig();
    }

    public static SyncConfig getInstance() {
        return ConfigHolder.instance;
    }

    private void registerNetworkListener() {
        NetworkListener.NetworkListenerAdapter networkListener = new NetworkListener.NetworkListenerAdapter() {

            @Override
            public void onConnected() {
                // The flag is set before resuming, so requests built by the resumed chain see the
                // connected state.
                connected = true;
                SyncTaskExecutor.getInstance().resume();
            }

            @Override
            public void onDisconnected(Exception e) {
                connected = false;
                SyncTaskExecutor.getInstance().pause();
            }

            // Connect failures, unavailable network and request traffic leave both the flag and
            // the executor unchanged.
            public void onConnectFailed(Exception e) {
            }

            public void onNetworkUnavailable() {
            }

            public void onRequest(long sent, long received, String uri) {
            }
        };
        LWP.addNetworkListener(networkListener);
    }

    /**
     * 设置队列数据库名字
     *
     * @param dbName 数据库名
     */
    public void setDbName(String dbName) {
        // The executor stops first, which clears its in-memory queue, so tasks loaded from the old
        // database are not run against the new one; their rows stay in the old file.
        SyncTaskExecutor.getInstance().stop();
        if (TextUtils.isEmpty(dbName)) {
            // With no name, every `SyncDatabase` method returns 0 or null without touching
            // storage.
            this.dbName = null;
            return;
        }
        try {
            // The name is stored as the MD5 of its UTF-8 bytes, 32 lowercase hex characters, plus
            // ".db", so any string maps to a fixed-length file name.
            this.dbName = SyncJsonUtils.md5Hex(dbName.getBytes("utf-8")) + ".db";
        } catch (UnsupportedEncodingException e) {
            // On failure `dbName` keeps whatever value it had before this call.
            e.printStackTrace();
        }
    }

    public void setExecutor(Executor executor) {
        synchronized (this) {
            // A null argument is ignored, so once an executor is set it can be replaced but never
            // cleared.
            if (executor != null) {
                this.executor = executor;
            }
        }
    }

    public synchronized void init() {
        // The flag makes repeated calls add only one listener.
        if (!initialized) {
            registerNetworkListener();
            initialized = true;
        }
    }

    public Executor getExecutor() {
        synchronized (this) {
            // If no executor has been set, a two-thread fixed pool is created on first use and
            // kept; a later `setExecutor` replaces it for later callers.
            if (executor == null) {
                executor = Executors.newFixedThreadPool(2);
            }
        }
        return executor;
    }

    public String getDbName() {
        return dbName;
    }

    public boolean isConnected() {
        return connected;
    }
}
