/*
 * Keeps one per-install device id in the prefs through a singleton: the first read makes and
 * stores a random one, and later reads return the stored value.
 */
package com.alibaba.wukong.auth;

import android.content.Context;

import com.alibaba.wukong.utils.PrefsTools;

import java.util.UUID;

/**
 * The device's session id with the IM server, made once and kept in the prefs.
 */
public class SessionManager {
    private static final String KEY_DEVICE_ID = "wk_device_id";
    private static final SessionManager sInstance = new SessionManager();

    private Context mContext;

    public static SessionManager getInstance() {
        return sInstance;
    }

    /**
     * Forces the id to exist at start.
     */
    public synchronized void init(Context context) {
        mContext = context;
        getDeviceId();
    }

    public synchronized String getDeviceId() {
        String id = PrefsTools.getInstance().getString(KEY_DEVICE_ID, null);
        if (id == null) {
            // A random UUID with its dashes removed: 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            PrefsTools.getInstance().setString(KEY_DEVICE_ID, id);
        }
        return id;
    }
}
