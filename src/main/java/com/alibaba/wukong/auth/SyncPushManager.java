/*
 * Holds the sync push listeners in one static copy-on-write list that the package reads through
 * listeners().
 */
package com.alibaba.wukong.auth;

import com.alibaba.wukong.push.WKSyncPushListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's sync push listeners, registered through WKManager.
 */
public class SyncPushManager {
    private static final List<WKSyncPushListener> sListeners = new CopyOnWriteArrayList<WKSyncPushListener>();

    public static void addListener(WKSyncPushListener listener) {
        // Null and duplicates, by equals, are skipped.
        if (listener != null && !sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeListener(WKSyncPushListener listener) {
        sListeners.remove(listener);
    }

    /**
     * The live list, so removals show in later iterations.
     */
    static List<WKSyncPushListener> listeners() {
        return sListeners;
    }
}
