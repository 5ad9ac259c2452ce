/*
 * Reads an input stream to its end into an array borrowed from ByteArrayPool and wraps it, with
 * the byte count, as a PooledByteBuffer.
 */
package com.alibaba.doraemon.image.memory;

import com.alibaba.doraemon.utils.ByteArrayPool;

import java.io.IOException;
import java.io.InputStream;

public class PooledByteBufferFactory {
    /**
     * The first array is 16 KiB when the caller gives no size.
     */
    private static final int DEFAULT_SIZE = 16 * 1024;

    public PooledByteBuffer newByteBuffer(InputStream inputStream) throws IOException {
        return newByteBuffer(inputStream, DEFAULT_SIZE);
    }

    /**
     * Reads the stream to its end; expectedSize only sizes the first array.
     */
    public PooledByteBuffer newByteBuffer(InputStream inputStream, int expectedSize) throws IOException {
        // At least 256 bytes, so a zero or tiny expected size still has room to read.
        byte[] buf = ByteArrayPool.getBuf(Math.max(expectedSize, 256));
        int count = 0;
        try {
            int n;
            // When the array fills, one twice as large replaces it and the old one goes back, e.g.
            // 256 becomes 512. This also keeps the next read from asking for zero bytes.
            while ((n = inputStream.read(buf, count, buf.length - count)) >= 0) {
                count += n;
                if (count == buf.length) {
                    byte[] bigger = ByteArrayPool.getBuf(buf.length * 2);
                    System.arraycopy(buf, 0, bigger, 0, count);
                    ByteArrayPool.returnBuf(buf);
                    buf = bigger;
                }
            }
        } catch (IOException e) {
            // The array goes back to the pool before the exception is rethrown.
            ByteArrayPool.returnBuf(buf);
            throw e;
        }
        return new PooledByteBuffer(buf, count);
    }
}
