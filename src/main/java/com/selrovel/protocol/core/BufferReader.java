package com.selrovel.protocol.core;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Reads whole lines or whole blocks from a buffer in read mode; nothing is consumed while the data
 * is incomplete.
 */
public class BufferReader {
    static final Charset UTF8 = Charset.forName("UTF-8");
    private final ByteBuffer buffer;

    public BufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * The next line without its '\n', or null when no complete line is buffered.
     */
    public String readLine() {
        int start = buffer.position();
        for (int i = start; i < buffer.limit(); i++) {
            if (buffer.get(i) == '\n') {
                byte[] line = new byte[i - start];
                buffer.get(line);
                buffer.get();
                return new String(line, UTF8);
            }
        }
        return null;
    }

    public byte[] read(int length) {
        if (buffer.remaining() < length) {
            return null;
        }
        byte[] data = new byte[length];
        buffer.get(data);
        return data;
    }
}
