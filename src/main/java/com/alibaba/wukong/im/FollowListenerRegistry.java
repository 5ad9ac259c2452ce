/*
 * Keeps a process-wide list of follow listeners and posts change notifications to them on the UI
 * thread. Registration may happen from any thread while a notification is being delivered.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.CallbackUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FollowListenerRegistry {
    /**
     * The copy-on-write list lets the UI-thread loop iterate while other threads add or remove
     * listeners. Duplicates are allowed, and a listener added twice is called twice.
     */
    static private final List<FollowListener> listeners = new CopyOnWriteArrayList<FollowListener>();

    public static synchronized void addListener(FollowListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static synchronized void removeListener(FollowListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public static void onChanged(final List<Follow> users) {
        // A null list, or no listeners at this moment, schedules nothing.
        if (users == null
            || 0 == listeners.size()) {
            return;
        }

        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list is read when the runnable runs, not when onChanged is called. A
                // listener added in between is therefore also notified.
                for (FollowListener listener : listeners) {
                    listener.onChanged(users);
                }
            }
        });
    }
}
