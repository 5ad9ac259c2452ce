package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.utils.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 降低GC的ByteArrayOutputStream
 */
public class PoolingByteArrayOutputStream extends ByteArrayOutputStream {
    /**
     * Default and minimum initial buffer capacity in bytes.
     */
    private static final int DEFAULT_SIZE = 256;

    /**
     * Construct a new ByteArrayOutputStream. The buffer capacity is
     * initially 256 bytes, though its size increases if necessary.
     */
    public PoolingByteArrayOutputStream() {
        this(DEFAULT_SIZE);
    }

    /**
     * Construct a new ByteArrayOutputStream with a chosen buffer capacity.
     *
     * @param initialBufferSize
     *         the initial buffer size in bytes
     */
    public PoolingByteArrayOutputStream(int initialBufferSize) {
        // Even small requests take at least 256 bytes from the shared pool.
        this.buf = ByteArrayPool.getBuf(Math.max(initialBufferSize, DEFAULT_SIZE));
    }

    /**
     * Grows through the pool before each write, so the superclass never allocates an unpooled
     * array itself.
     */
    private void expand(int i) {
        /* Can the buffer handle @i more bytes, if not expand it */
        if (this.count + i > this.buf.length) {
            // The new capacity is twice the size needed. For example, with 300 bytes written into
            // a 256-byte buffer, writing 100 more requests 800 bytes.
            byte[] newbuf = ByteArrayPool.getBuf((this.count + i) * 2);
            System.arraycopy(this.buf, 0, newbuf, 0, this.count);
            ByteArrayPool.returnBuf(this.buf);
            this.buf = newbuf;
        }
    }

    /**
     * The buffer goes back to the pool and is cleared, so the stream must not be written or read
     * after close.
     */
    @Override
    public void close() throws IOException {
        ByteArrayPool.returnBuf(this.buf);
        this.buf = null;
        super.close();
    }

    @Override
    protected void finalize() {
        ByteArrayPool.returnBuf(this.buf);
    }

    @Override
    public synchronized void write(int oneByte) {
        this.expand(1);
        super.write(oneByte);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        this.expand(len);
        super.write(buffer, offset, len);
    }
}
