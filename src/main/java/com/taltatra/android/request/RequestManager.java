/*
 * Holds one process-wide table from request id to callback and hands results to it on the main
 * thread. Ids come from a single atomic counter, which every generate/new/next method shares.
 * Senders call notifySuccess or notifyFailure from any thread. The callback is looked up only when
 * the posted runnable runs, so registration at that moment decides who hears the result. The many
 * alias methods all delegate to register, unregister or isRequesting.
 */
package com.taltatra.android.request;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keys each request by an int id. A callback registered for an id gets that id's results on the
 * main thread until it is unregistered; an id counts as requesting while a callback is registered
 * for it.
 */
public class RequestManager {

    /**
     * Shared by every id method; the first id handed out is 1.
     */
    private static final AtomicInteger lastId = new AtomicInteger();
    private static final RequestManager instance = new RequestManager();

    /**
     * A concurrent map, because registration and notify can happen on different threads. Each id
     * holds one callback at a time.
     */
    private final Map<Integer, ResponseCallback> callbacks = new ConcurrentHashMap<>();

    public static RequestManager getInstance() {
        return instance;
    }

    public static int generateRequestId() {
        // incrementAndGet keeps ids distinct across threads. After Integer.MAX_VALUE the counter
        // wraps to Integer.MIN_VALUE.
        return lastId.incrementAndGet();
    }

    public static int generateId() { return generateRequestId(); }
    public static int generateRequestCode() { return generateRequestId(); }
    public static int newRequestCode() { return generateRequestId(); }
    public static int newRequestId() { return generateRequestId(); }
    public static int newTaskId() { return generateRequestId(); }
    public static int nextId() { return generateRequestId(); }
    public static int nextRequestCode() { return generateRequestId(); }
    public static int nextRequestId() { return generateRequestId(); }
    public static int nextRequestType() { return generateRequestId(); }

    /**
     * The same callback is stored for each id given, replacing any callback already registered for
     * that id.
     */
    public void register(ResponseCallback callback, int... requestIds) {
        for (int id : requestIds) {
            callbacks.put(id, callback);
        }
    }

    public void addCallback(ResponseCallback callback, int... requestIds) { register(callback, requestIds); }
    public void addPending(ResponseCallback callback, int... requestIds) { register(callback, requestIds); }
    public void addRequests(ResponseCallback callback, int... requestIds) { register(callback, requestIds); }

    /**
     * Ids that are not registered are ignored.
     */
    public void unregister(int... requestIds) {
        for (int id : requestIds) {
            callbacks.remove(id);
        }
    }

    public void cancel(int... requestIds) { unregister(requestIds); }
    public void cancelRequests(int... requestIds) { unregister(requestIds); }
    public void removeCallbacks(int... requestIds) { unregister(requestIds); }
    public void removePending(int... requestIds) { unregister(requestIds); }
    public void removeRequests(int... requestIds) { unregister(requestIds); }

    public void cancelAll() {
        // Drops every callback. Requests already running still finish, but their results find no
        // callback.
        callbacks.clear();
    }

    public boolean isRequesting(int requestId) {
        // Reflects registration only, not whether any request for the id is actually in flight.
        return callbacks.containsKey(requestId);
    }

    public boolean containsCallback(int requestId) { return isRequesting(requestId); }
    public boolean hasRequest(int requestId) { return isRequesting(requestId); }
    public boolean isPending(int requestId) { return isRequesting(requestId); }
    public boolean isRegistered(int requestId) { return isRequesting(requestId); }
    public boolean isRunning(int requestId) { return isRequesting(requestId); }

    /** Hands data to the callback registered for requestId, on the main thread. */
    public void notifySuccess(final int requestId, final Object data) {
        // The lookup happens inside the runnable, at run time on the main thread. A callback
        // unregistered between this call and the run gets nothing, and one registered in that gap
        // gets the result.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ResponseCallback callback = callbacks.get(requestId);
                if (callback != null) {
                    callback.onSuccess(requestId, data);
                }
            }
        });
    }

    /** Hands errorInfo to the callback registered for requestId, on the main thread. */
    public void notifyFailure(final int requestId, final String errorInfo) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ResponseCallback callback = callbacks.get(requestId);
                if (callback != null) {
                    callback.onFailure(requestId, errorInfo);
                }
            }
        });
    }
}
