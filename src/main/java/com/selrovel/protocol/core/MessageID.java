/*
 * Message id made of a fixed id and a mutable re-send counter. newMid draws a random 64-bit value
 * written in lowercase hex. parse and toString convert to and from the text "<id> <counter>".
 */
package com.selrovel.protocol.core;

import java.util.UUID;

/**
 * The mid header: "&lt;id&gt; &lt;counter&gt;". The id matches a response to its request, the
 * counter counts re-sends.
 */
public class MessageID {
    private final String id;
    private int counter;

    public MessageID(String id, int counter) {
        this.id = id;
        this.counter = counter;
    }

    public static MessageID newMid() {
        return new MessageID(genMid(), 0);
    }

    public static String genMid() {
        // Leading zeros are dropped, so the id varies in length, up to 16 hex digits.
        return Long.toHexString(UUID.randomUUID().getMostSignificantBits());
    }

    public static MessageID parse(String mid) {
        String s = mid.trim();
        int sp = s.indexOf(' ');
        // A bare id such as "a1b2" parses with counter 0, while "a1b2 3" gives counter 3.
        if (sp < 0) {
            return new MessageID(s, 0);
        }
        return new MessageID(s.substring(0, sp), Integer.parseInt(s.substring(sp + 1).trim()));
    }

    public String getId() {
        return id;
    }

    /**
     * Synchronized so that concurrent re-sends get distinct counts; toString reads the counter
     * without the lock.
     */
    public synchronized int increment() {
        return ++counter;
    }

    @Override
    public String toString() {
        return id + " " + counter;
    }
}
