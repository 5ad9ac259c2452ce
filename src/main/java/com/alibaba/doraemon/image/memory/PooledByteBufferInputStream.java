/*
 * Streams a PooledByteBuffer from a private read offset without copying it. mark, reset and skip
 * only move that offset.
 */
package com.alibaba.doraemon.image.memory;

import java.io.InputStream;

/**
 * Reads a {@link PooledByteBuffer}; closeByteBuffer gives the buffer back to the pool.
 */
public class PooledByteBufferInputStream extends InputStream {
    private final PooledByteBuffer mPooledByteBuffer;
    private int mOffset;
    private int mMark;

    public PooledByteBufferInputStream(PooledByteBuffer pooledByteBuffer) {
        mPooledByteBuffer = pooledByteBuffer;
    }

    @Override
    public int available() {
        return mPooledByteBuffer.size() - mOffset;
    }

    @Override
    public void mark(int readlimit) {
        // readlimit is ignored. mMark starts at 0, so reset without a mark rewinds to the start.
        mMark = mOffset;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read() {
        if (available() <= 0) {
            return -1;
        }
        // The mask maps the signed byte to 0..255, so only end of data returns -1.
        return mPooledByteBuffer.read(mOffset++) & 0xFF;
    }

    @Override
    public int read(byte[] buffer) {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int available = available();
        if (available <= 0) {
            // A zero-length read returns 0 even at the end, as InputStream requires.
            return length == 0 ? 0 : -1;
        }
        int count = mPooledByteBuffer.read(mOffset, buffer, offset, Math.min(available, length));
        mOffset += count;
        return count;
    }

    @Override
    public void reset() {
        mOffset = mMark;
    }

    @Override
    public long skip(long byteCount) {
        // Clamped to 0..available: a negative count skips nothing, and skip(100) with 30 left
        // skips 30.
        int count = (int) Math.max(0, Math.min(byteCount, available()));
        mOffset += count;
        return count;
    }

    /**
     * close is not overridden, so only this call returns the buffer; later reads throw
     * ClosedException.
     */
    public void closeByteBuffer() {
        mPooledByteBuffer.close();
    }
}
