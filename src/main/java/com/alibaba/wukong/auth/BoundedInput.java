/*
 * Each read first charges its size against the remaining count and throws "pack truncated" before
 * touching the stream when too little is left. The values are read big-endian through
 * DataInputStream.
 */
package com.alibaba.wukong.auth;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A bounded input of known length for MessageReader.
 */
public class BoundedInput {
    private final DataInputStream in;
    private int remaining;

    public BoundedInput(InputStream in, int length) {
        this.in = new DataInputStream(in);
        this.remaining = length;
    }

    public int remaining() {
        return remaining;
    }

    private void take(int n) throws IOException {
        if (n > remaining) {
            throw new IOException("pack truncated");
        }
        // Charged before the stream is read, so if the stream ends early, remaining has already
        // dropped by n.
        remaining -= n;
    }

    public int readUnsignedByte() throws IOException {
        take(1);
        return in.readUnsignedByte();
    }

    public short readShort() throws IOException {
        take(2);
        return in.readShort();
    }

    public int readInt() throws IOException {
        take(4);
        return in.readInt();
    }

    public long readLong() throws IOException {
        take(8);
        return in.readLong();
    }

    public byte[] readBytes(int n) throws IOException {
        take(n);
        byte[] b = new byte[n];
        in.readFully(b);
        return b;
    }
}
