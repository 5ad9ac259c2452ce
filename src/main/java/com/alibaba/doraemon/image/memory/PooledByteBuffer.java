/*
 * Wraps a pooled array and the count of valid bytes in it. size and reads check that the array is
 * still held and throw ClosedException once close has returned it.
 */
package com.alibaba.doraemon.image.memory;

import com.alibaba.doraemon.utils.ByteArrayPool;

/**
 * Bytes held in an array of {@link ByteArrayPool}; close gives the array back.
 */
public class PooledByteBuffer {

    public static class ClosedException extends RuntimeException {
        public ClosedException() {
            super("Invalid bytebuf. Already closed");
        }
    }

    private byte[] mBuf;
    private final int mSize;

    /**
     * The array may be longer than size; only the first size bytes are data.
     */
    PooledByteBuffer(byte[] buf, int size) {
        mBuf = buf;
        mSize = size;
    }

    public int size() {
        ensureValid();
        return mSize;
    }

    public synchronized byte read(int offset) {
        ensureValid();
        return mBuf[offset];
    }

    /**
     * Copies up to length bytes from offset; returns the count copied.
     */
    public synchronized int read(int offset, byte[] buffer, int bufferOffset, int length) {
        ensureValid();
        // The count is clamped to the bytes left: size 10, offset 8, length 5 copies 2.
        int count = Math.min(Math.max(0, mSize - offset), length);
        System.arraycopy(mBuf, offset, buffer, bufferOffset, count);
        return count;
    }

    public synchronized void close() {
        // Repeated close calls return the array to the pool only once.
        if (mBuf != null) {
            ByteArrayPool.returnBuf(mBuf);
            mBuf = null;
        }
    }

    private synchronized void ensureValid() {
        if (mBuf == null) {
            throw new ClosedException();
        }
    }
}
