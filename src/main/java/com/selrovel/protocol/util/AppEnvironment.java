/*
 * Keeps one application Context set by init and derives from it the network status, a user agent
 * string, a persisted device id and string-valued preferences. Every preference read or write goes
 * through prefs, which returns null until init runs. Before then, reads return null or defaults
 * and writes do nothing.
 */
package com.selrovel.protocol.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;

import com.selrovel.protocol.Config;
import com.selrovel.protocol.network.Network.NetworkInfo;
import com.selrovel.protocol.network.Network.NetworkType;

import java.util.UUID;

/**
 * The app's context as the connection sees it: network state, user agent, device id and the
 * small settings kept in the "lwp" preferences.
 */
public class AppEnvironment {
    private static Context context;

    public static void init(Context context) {
        // Stores the application context rather than the given one, so an activity passed in is
        // not kept.
        AppEnvironment.context = context.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences("lwp", Context.MODE_PRIVATE);
    }

    /**
     * With a null context the one given to init is asked; without any, the network counts as up.
     */
    @SuppressWarnings("deprecation")
    public static NetworkInfo getNetworkStatus(Context ctx) {
        Context c = ctx != null ? ctx : context;
        if (c == null) {
            return new NetworkInfo(true, NetworkType.OTHER, null);
        }
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return new NetworkInfo(false, NetworkType.NONE, null);
        }
        // Only TYPE_WIFI and TYPE_MOBILE are told apart; any other connected type maps to OTHER,
        // and the subtype name becomes the NetworkInfo name.
        NetworkType type = info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.WIFI
                : info.getType() == ConnectivityManager.TYPE_MOBILE ? NetworkType.MOBILE : NetworkType.OTHER;
        return new NetworkInfo(true, type, info.getSubtypeName());
    }

    public static String getUserAgent() {
        return "lwp/" + Config.VERSION + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /**
     * Synchronized so two first calls cannot each store a different id. Before init putString does
     * nothing, so each call then returns a new random id.
     */
    public static synchronized String getOrCreateSessionId() {
        String id = getString("did");
        if (id == null) {
            id = UUID.randomUUID().toString();
            putString("did", id);
        }
        return id;
    }

    public static String getUid() {
        // A non-null Config._UID wins over the stored l_u value.
        return Config._UID != null ? Config._UID : getString("l_u");
    }

    public static String getString(String key) {
        SharedPreferences p = prefs();
        return p == null ? null : p.getString(key, null);
    }

    public static void putString(String key, String value) {
        SharedPreferences p = prefs();
        if (p != null) {
            // apply writes to disk asynchronously, but the in-memory preferences already hold the
            // value for the next getString.
            p.edit().putString(key, value).apply();
        }
    }

    public static long getLong(String key) {
        String v = getString(key);
        try {
            // Numbers are stored as strings; a missing or unparsable value gives 0, e.g. "12x"
            // returns 0.
            return v == null ? 0 : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getInt(String key, int defaultValue) {
        String v = getString(key);
        try {
            return v == null ? defaultValue : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
