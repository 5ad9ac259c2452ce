/*
 * Tracks each started request and the groups it belongs to. execute registers the request under
 * the lock and then starts its execute and trigger stages, each on its own thread object. launch
 * runs the network stage in one shared group, and onRequestFinished starts delivery. Group cancel,
 * pause and resume loop over a copy of the group's list taken under the lock, and the calls on
 * requests happen outside that lock.
 */
package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.threadpool.Thread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Moves each started {@link RequestClient} through its stages (execute, trigger, launch on the
 * network group, deliver) and keeps the requests of each group so that a group can be cancelled,
 * paused or resumed together.
 */
public class RequestQueue {
    static final String NETWORK_GROUP = "doraemon_request";
    static final int NETWORK_CONCURRENTS = 4;

    private final Set<RequestClient> mCurrent = new HashSet<RequestClient>();
    /**
     * Maps a group name to its requests; a request appears at most once per group, and a list may
     * stay empty after removals.
     */
    private final Map<String, List<RequestClient>> mGroups = new HashMap<String, List<RequestClient>>();

    /**
     * A separate thread object is fetched from the THREAD artifact for each stage and given the
     * request's priority.
     */
    private static Thread newThread(RequestClient request) {
        Thread thread = Doraemon.getArtifact("THREAD");
        thread.setPriority(request.getPriority());
        return thread;
    }

    public void execute(RequestClient request) {
        synchronized (this) {
            mCurrent.add(request);
            for (String group : request.getGroups()) {
                addToGroup(request, group);
            }
        }
        // The stages start after the lock is released, execute before trigger.
        request.execute(newThread(request));
        request.trigger(newThread(request));
    }

    public void launch(RequestClient request) {
        Thread thread = newThread(request);
        // Every network stage joins this one group, which is given a concurrency of
        // NETWORK_CONCURRENTS.
        thread.addThread2Group(NETWORK_GROUP);
        thread.setGroupConcurrents(NETWORK_CONCURRENTS);
        request.launch(thread);
    }

    public void onRequestFinished(RequestClient request) {
        request.deliver(newThread(request));
    }

    /**
     * A finished delivery and a cancel both drop the request from the current set and from every
     * group.
     */
    public synchronized void deliverFinsh(RequestClient request) {
        remove(request);
    }

    public synchronized void cancelRequest(RequestClient request) {
        remove(request);
    }

    public synchronized void addRequest2Group(RequestClient request, String group) {
        addToGroup(request, group);
    }

    public synchronized void removeRequestFromGroup(RequestClient request, String group) {
        List<RequestClient> list = mGroups.get(group);
        if (list != null) {
            list.remove(request);
        }
    }

    /**
     * Looping over a copy lets a request leave the group while the loop runs.
     */
    public void cancelRequestsInGroup(String group, boolean interuptRequest) {
        for (RequestClient request : snapshot(group)) {
            request.cancelReqInGroup(group, interuptRequest);
        }
    }

    public void pauseRequestInGroup(String group) {
        for (RequestClient request : snapshot(group)) {
            request.pauseReqInGroup(group);
        }
    }

    public void resumeRequestsInGroup(String group) {
        for (RequestClient request : snapshot(group)) {
            request.resumeReqInGroup(group);
        }
    }

    private void addToGroup(RequestClient request, String group) {
        List<RequestClient> list = mGroups.get(group);
        if (list == null) {
            list = new ArrayList<RequestClient>();
            mGroups.put(group, list);
        }
        // A repeated add is ignored, so a group lists each request once.
        if (!list.contains(request)) {
            list.add(request);
        }
    }

    /**
     * Always returns a new list, empty for an unknown group, so callers never touch the shared
     * one.
     */
    private synchronized List<RequestClient> snapshot(String group) {
        List<RequestClient> list = mGroups.get(group);
        return list == null ? new ArrayList<RequestClient>() : new ArrayList<RequestClient>(list);
    }

    /**
     * The caller holds the lock; every group is scanned because nothing here records a request's
     * groups.
     */
    private void remove(RequestClient request) {
        mCurrent.remove(request);
        for (List<RequestClient> list : mGroups.values()) {
            list.remove(request);
        }
    }
}
