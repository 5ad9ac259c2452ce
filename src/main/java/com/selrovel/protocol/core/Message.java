/*
 * Base of Request, Response and the queue markers. It holds ordered multi-valued headers, a
 * payload, an optional MessageID and typed attributes from DefaultAttributeMap. The header methods
 * lock the message itself, and MessageEncoder takes the same lock while it iterates the headers.
 */
package com.selrovel.protocol.core;

import com.selrovel.protocol.attribute.DefaultAttributeMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A frame: a start line, headers of one or more values each, and a payload.
 */
public abstract class Message extends DefaultAttributeMap {
    private Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();
    private byte[] payload;
    private MessageID messageID;

    public abstract String startLine();

    public String getId() {
        return messageID == null ? null : messageID.getId();
    }

    public MessageID getMessageID() {
        return messageID;
    }

    public void setMessageID(MessageID messageID) {
        this.messageID = messageID;
    }

    /**
     * Appends a value after any earlier ones; for example, header("x","1") and then
     * header("x","2") give ["1","2"].
     */
    public synchronized void header(String name, String value) {
        List<String> values = headers.get(name);
        if (values == null) {
            values = new ArrayList<String>(1);
            headers.put(name, values);
        }
        values.add(value);
    }

    /**
     * Replaces all values of the name with this single value.
     */
    public synchronized void set(String name, String value) {
        List<String> values = new ArrayList<String>(1);
        values.add(value);
        headers.put(name, values);
    }

    public synchronized String header(String name) {
        List<String> values = headers.get(name);
        // Returns the first value only, or null when the name is absent or its list is empty.
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /**
     * Returns the live list itself, or null.
     */
    public synchronized List<String> headers(String name) {
        return headers.get(name);
    }

    public synchronized void remove(String name) {
        headers.remove(name);
    }

    public synchronized boolean contains(String name) {
        return headers.containsKey(name);
    }

    /**
     * Returns the live map without locking; anyone iterating it should hold the message's lock, as
     * MessageEncoder does.
     */
    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, List<String>> headers) {
        // Copies the map, but the value lists are still shared with the argument.
        this.headers = new LinkedHashMap<String, List<String>>(headers);
    }

    public byte[] payload() {
        return payload;
    }

    public void payload(byte[] payload) {
        this.payload = payload;
    }
}
