/*
 * Keeps one process-wide list of IMListeners and fans device status pushes out to it. Registration
 * can come from any thread; each event is posted once to the main thread, where the listeners
 * registered when that task runs are called in registration order.
 */
package com.alibaba.wukong.im.base;

import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.DeviceStatus;
import com.alibaba.wukong.im.IMListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands engine-wide events to the IMListeners registered through IMEngine, on the main thread. */
public class EventPoster {
    /**
     * Copy-on-write, so the loop in onDeviceStatusReceived walks a snapshot while other threads
     * register or unregister.
     */
    private static final List<IMListener> sListeners = new CopyOnWriteArrayList<IMListener>();

    private EventPoster() {
    }

    public static void registerIMListener(IMListener listener) {
        // Null and repeat registrations are ignored, so a listener gets each event once.
        if (listener != null && !sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void unregisterIMListener(IMListener listener) {
        sListeners.remove(listener);
    }

    public static void onDeviceStatusReceived(final List<DeviceStatus> statuses) {
        // Null or empty lists are dropped before any main-thread post.
        if (statuses == null || statuses.isEmpty()) {
            return;
        }
        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IMListener listener : sListeners) {
                    listener.onDeviceStatusReceived(statuses);
                }
            }
        });
    }
}
