package com.selrovel.protocol.core;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class BufferWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream(256);

    public BufferWriter write(String text) {
        byte[] b = text.getBytes(BufferReader.UTF8);
        out.write(b, 0, b.length);
        return this;
    }

    public BufferWriter write(byte[] data) {
        out.write(data, 0, data.length);
        return this;
    }

    /**
     * Array-backed and exactly as large as the data, so the whole array can be written.
     */
    public ByteBuffer toByteBuffer() {
        return ByteBuffer.wrap(out.toByteArray());
    }
}
