/*
 * Keeps two static, process-wide listener lists, one for push and one for command listeners, which
 * other classes of this package read through the package-private accessors.
 */
package com.alibaba.wukong.auth;

import com.alibaba.wukong.push.CommandListener;
import com.alibaba.wukong.push.WKPushListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's push and command listeners, registered through WKManager.
 */
public class PushManager {
    /**
     * Copy-on-write lists let listeners be added or removed while another thread iterates a
     * snapshot.
     */
    private static final List<WKPushListener> sPushListeners = new CopyOnWriteArrayList<WKPushListener>();
    private static final List<CommandListener> sCommandListeners = new CopyOnWriteArrayList<CommandListener>();

    public static void addListener(WKPushListener listener) {
        // Null and a listener already in the list, by equals, are skipped.
        if (listener != null && !sPushListeners.contains(listener)) {
            sPushListeners.add(listener);
        }
    }

    public static void removeListener(WKPushListener listener) {
        sPushListeners.remove(listener);
    }

    public static void addListener(CommandListener listener) {
        if (listener != null && !sCommandListeners.contains(listener)) {
            sCommandListeners.add(listener);
        }
    }

    public static void removeListener(CommandListener listener) {
        sCommandListeners.remove(listener);
    }

    /**
     * Returns the live list, not a copy.
     */
    static List<WKPushListener> pushListeners() {
        return sPushListeners;
    }

    static List<CommandListener> commandListeners() {
        return sCommandListeners;
    }
}
