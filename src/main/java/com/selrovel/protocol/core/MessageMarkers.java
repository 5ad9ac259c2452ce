/*
 * Blocking queue between producers calling put and a writer calling poll, guarded by this object's
 * monitor. take scans in insertion order and returns the first message that may go now. Requests
 * held back for auth therefore stay queued, and later messages that are allowed overtake them.
 * put, markAuthed and signal wake any waiter in poll. markUnauthed holds requests back again
 * without waking anyone.
 */
package com.selrovel.protocol.core;

import com.selrovel.protocol.attribute.Attributes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Outgoing queue. Until markAuthed only messages that need no auth are handed out: responses,
 * requests marked NO_AUTH and requests to the no-auth uris.
 */
public class MessageMarkers {
    public static final Message NONE = new Marker("NONE");
    public static final Message EMPTY = new Marker("EMPTY");

    private static final long MAX_WAIT = 1000;

    private final LinkedList<Message> queue = new LinkedList<Message>();
    private volatile boolean authed;
    private volatile List<String> noAuthUris = new ArrayList<String>();
    private volatile String vhost;

    /**
     * Waits up to timeout ms for a message (0: no wait, below 0: up to a second) and returns null
     * when none may go.
     */
    public synchronized Message poll(long timeout) {
        Message m = take();
        if (m == null && timeout != 0) {
            try {
                // Waits only once, so a wake-up with no allowed message returns null before the
                // timeout; a timeout of -1, for example, waits at most 1000 ms.
                wait(timeout < 0 ? MAX_WAIT : timeout);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and still tries one more take.
                Thread.currentThread().interrupt();
            }
            m = take();
        }
        return m;
    }

    private Message take() {
        for (Iterator<Message> it = queue.iterator(); it.hasNext(); ) {
            Message m = it.next();
            // Once authed, every message may go.
            if (authed || !needAuth(m)) {
                it.remove();
                return m;
            }
        }
        return null;
    }

    public synchronized void put(Message message) {
        queue.add(message);
        notifyAll();
    }

    public synchronized boolean remove(Request request) {
        // Removes by equals and returns false if the request was already taken.
        return queue.remove(request);
    }

    public synchronized void clear() {
        queue.clear();
    }

    public synchronized boolean isEmpty() {
        return queue.isEmpty();
    }

    public synchronized void signal() {
        notifyAll();
    }

    public synchronized void markAuthed() {
        authed = true;
        notifyAll();
    }

    public void markUnauthed() {
        authed = false;
    }

    public boolean needAuth(Message message) {
        if (!(message instanceof Request)) {
            return false;
        }
        Request request = (Request) message;
        // The request url must match a listed uri exactly.
        return !request.booleanAttr(Attributes.NO_AUTH) && !noAuthUris.contains(request.url());
    }

    public void setNoAuthUris(List<String> uris) {
        // Null becomes an empty list; a given list is kept as it is, not copied.
        this.noAuthUris = uris == null ? new ArrayList<String>() : uris;
    }

    public void setVhost(String vhost) {
        this.vhost = vhost;
    }


    /**
     * Placeholder message whose start line is just its name, with no headers or payload.
     */
    static class Marker extends Message {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String startLine() {
            return name;
        }
    }
}
