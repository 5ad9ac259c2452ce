/*
 * Keeps one listener per int id in a concurrent map and delivers dispatched data to it on the main
 * thread. Delivery is direct when already on the main thread and is posted through a main-looper
 * Handler otherwise. Ids come from one process-wide counter, so each caller gets a distinct id,
 * starting at 1.
 */
package com.taltatra.wodong.event;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands events between screens by int id. A listener registered for an id gets each event
 * dispatched under it, on the main thread, until the id is unregistered.
 */
public class ActionDispatcher {

    public interface DataListener {
        void onEvent(int eventId, Object data);
    }

    /**
     * Shared by every id method below; incrementAndGet keeps ids unique across threads.
     */
    private static final AtomicInteger lastId = new AtomicInteger();
    private static final ActionDispatcher instance = new ActionDispatcher();

    private final Map<Integer, DataListener> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ActionDispatcher getInstance() {
        return instance;
    }

    public static int newEventId() {
        return lastId.incrementAndGet();
    }

    /**
     * Each alias draws from the same counter as newEventId, so ids taken through different aliases
     * never collide.
     */
    public static int newActionCode() { return newEventId(); }
    public static int nextEventId() { return newEventId(); }
    public static int generateCode() { return newEventId(); }
    public static int generateEventId() { return newEventId(); }
    public static int nextRequestId() { return newEventId(); }

    public void register(DataListener listener, int... eventIds) {
        for (int id : eventIds) {
            // An id holds one listener, so registering the id again replaces the earlier listener.
            listeners.put(id, listener);
        }
    }

    public void unregister(int... eventIds) {
        for (int id : eventIds) {
            // Removes whatever listener holds the id, even one that another object registered.
            listeners.remove(id);
        }
    }

    public void dispatch(final int eventId, final Object data) {
        // The listener is looked up at dispatch time; when none is registered, the data is
        // dropped.
        final DataListener listener = listeners.get(eventId);
        if (listener == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onEvent(eventId, data);
        } else {
            // The listener is captured before posting, so it still runs if the id is unregistered
            // before the post executes.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onEvent(eventId, data);
                }
            });
        }
    }

    public void post(int eventId, Object data) {
        dispatch(eventId, data);
    }
}
