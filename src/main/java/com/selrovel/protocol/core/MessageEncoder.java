/*
 * A single shared, stateless encoder that serializes a Message into a BufferWriter.
 */
package com.selrovel.protocol.core;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Writes the start line, one "key:value" line per header value, an empty line and the payload.
 */
public class MessageEncoder {
    private static final MessageEncoder INSTANCE = new MessageEncoder();

    public static MessageEncoder getInstance() {
        return INSTANCE;
    }

    public void encode(Message message, BufferWriter out) throws IOException {
        out.write(message.startLine()).write("\n");
        // Takes the message's own lock, as its header methods do, so the headers cannot change
        // while they are being written.
        synchronized (message) {
            for (Map.Entry<String, List<String>> entry : message.getHeaders().entrySet()) {
                for (String value : entry.getValue()) {
                    // No space is written after the colon, and values go out exactly as stored.
                    out.write(entry.getKey()).write(":").write(value).write("\n");
                }
            }
        }
        out.write("\n");
        // A null payload writes nothing after the blank line; no len header is added here.
        if (message.payload() != null) {
            out.write(message.payload());
        }
    }
}
