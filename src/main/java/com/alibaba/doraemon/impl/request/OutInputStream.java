/*
 * Adapts byte sources to RequestInputStream by delegating every stream call to an inner
 * mInputStream and reporting a declared length. Static factories wrap a byte array, another
 * stream, a local file or a pooled buffer, returning null when the source is null, empty or
 * missing. The nested subclasses give pooled buffers and files their own close, reset and clone.
 * toBytes copies content of at most 500 KB by marking, reading into a pooled buffer and resetting,
 * so the stream can be read again afterwards.
 */
package com.alibaba.doraemon.impl.request;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.doraemon.image.memory.PoolFactory;
import com.alibaba.doraemon.image.memory.PooledByteBuffer;
import com.alibaba.doraemon.image.memory.PooledByteBufferInputStream;
import com.alibaba.doraemon.request.RequestInputStream;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class OutInputStream extends RequestInputStream implements Cloneable {

    /**
     * Streams a PooledByteBuffer; close releases the buffer through closeByteBuffer rather than a
     * plain close.
     */
    static class ByteBufferInputStream extends OutInputStream implements Cloneable {

        public ByteBufferInputStream(PooledByteBuffer buffer) {
            mInputStream = new PooledByteBufferInputStream(buffer);
        }

        @Override
        public Object clone() {
            PooledByteBufferInputStream inputStream = null;
            try {
                // Builds a fresh pooled buffer from mInputStream through the pool factory; on
                // IOException the clone is null.
                inputStream = new PooledByteBufferInputStream(PoolFactory.getInstance().getPooledByteBufferFactory().newByteBuffer(mInputStream));
            } catch (IOException e) {
                e.printStackTrace();
            }

            return inputStream;
        }

        @Override
        public void close() {
            ((PooledByteBufferInputStream) mInputStream).closeByteBuffer();
        }

        @Override
        public synchronized void reset() throws IOException {
            mInputStream.reset();
        }
    }

    /**
     * Reads a file through a BufferedInputStream and keeps the File so the stream can be reopened
     * from the start.
     */
    static class LocalFileInputStream extends OutInputStream implements Cloneable {
        private final File file;
        private FileInputStream fileInputStream;

        public LocalFileInputStream(File file) {
            this.file = file;
            fileInputStream = null;

            // On failure mInputStream stays null, which fromLocalFile checks before returning the
            // stream.
            try {
                createLocalFileInputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Closes any earlier streams, then records the file size as mLength and opens a new
         * buffered stream at byte 0.
         */
        private void createLocalFileInputStream() throws IOException {
            if (mInputStream != null) {
                mInputStream.close();
                mInputStream = null;
                mLength = 0;
            }
            if (fileInputStream != null) {
                fileInputStream.close();
            }
            mLength = (int) file.length();
            fileInputStream = new FileInputStream(file);
            mInputStream = new BufferedInputStream(fileInputStream) {
                @Override
                public synchronized void mark(int readlimit) {
                    // From JELLY_BEAN_MR2 on, a read limit above the buffer size is cut to it;
                    // with the default 8192-byte buffer, mark(102400) becomes mark(8192). Older
                    // versions always mark with the buffer size.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        super.mark((readlimit > buf.length) ? buf.length : readlimit);
                    } else {
                        super.mark(buf.length);
                    }
                };

                @Override
                public synchronized void reset() throws IOException {
                    // A markpos of -1 means no valid mark; instead of throwing, the buffer is
                    // emptied and the file reopened, so reading restarts at byte 0.
                    if (markpos == -1) {
                        pos = 0;
                        count = 0;
                        marklimit = 0;
                        markpos = 0;
                        in.close();
                        in = new FileInputStream(file);
                    } else {
                        super.reset();
                    }
                }
            };
        }

        @Override
        public Object clone() {
            BufferedInputStream inputStream = null;
            try {
                // Opens an independent stream on the same file from byte 0 with the same mark and
                // reset rules; null if the file cannot be opened.
                inputStream = new BufferedInputStream(new FileInputStream(file)) {
                    @Override
                    public synchronized void mark(int readlimit) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            super.mark((readlimit > buf.length) ? buf.length : readlimit);
                        } else {
                            super.mark(buf.length);
                        }
                    };

                    @Override
                    public synchronized void reset() throws IOException {
                        if (markpos == -1) {
                            pos = 0;
                            count = 0;
                            marklimit = 0;
                            markpos = 0;
                            in.close();
                            in = new FileInputStream(file);
                        } else {
                            super.reset();
                        }
                    }
                };
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return inputStream;
        }

        @Override
        public void close() throws IOException {
            // Closes both the buffered wrapper and the FileInputStream it was first built on.
            mInputStream.close();
            fileInputStream.close();
        }

        @Override
        public synchronized void reset() throws IOException {
            mInputStream.reset();
        }
    }

    public static final int MAX_BUFFER_STREAM_SIZE = 1024;
    public static final int MaxBufferedSize = 8192;
    /**
     * Upper bound in bytes (512000) for toBytes; longer content yields null.
     */
    private static final int MaxContentSizeToFile = 500 * 1024;

    /**
     * Returns null for a null or empty array; clones wrap the same array again from its first
     * byte.
     */
    public static OutInputStream fromBytes(byte[] bytes) {
        OutInputStream inputStream = null;
        if (bytes != null && bytes.length > 0) {
            InputStream stream = new ByteArrayInputStream(bytes) {

                @Override
                public Object clone() {
                    return new OutInputStream(new ByteArrayInputStream(bytes), bytes.length);
                }
            };

            inputStream = new OutInputStream(stream, bytes.length) {
                @Override
                public Object clone() {
                    return fromBytes(bytes);
                }
            };
        }
        return inputStream;
    }

    public static OutInputStream fromInputStream(final InputStream stream, long contentLength) {
        OutInputStream inputStream = null;
        if (stream != null) {
            InputStream bis = null;
            // Mark-capable streams are used as they are; others get a buffer so mark and reset
            // work.
            if (stream.markSupported()) {
                inputStream = new OutInputStream(stream, (int) contentLength) {
                    @Override
                    public Object clone() {
                        return new OutInputStream(stream, (int) contentLength);
                    }
                };
            } else {
                // The buffer holds contentLength bytes and one more, so a mark over the whole
                // content stays valid when reading hits the end of the stream, as toBytes does.
                // contentLength must not be negative: BufferedInputStream rejects a size of 0.
                bis = new BufferedInputStream(stream, (int) contentLength + 1) {
                    @Override
                    public Object clone() {
                        return new OutInputStream(new BufferedInputStream(stream, (int) contentLength), (int) contentLength);
                    }

                    @Override
                    public synchronized void mark(int readlimit) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            super.mark((readlimit > buf.length) ? buf.length : readlimit);  // 禁止自动扩展buf的方案，防止oom
                        } else {
                            super.mark(buf.length);
                        }
                    };

                    @Override
                    public synchronized void reset() throws IOException {
                        if (markpos == -1) {
                            pos = 0;
                            count = 0;
                            marklimit = 0;
                            markpos = 0;
                            in.close();
                            in = new BufferedInputStream(stream, (int) contentLength);
                        } else {
                            super.reset();
                        }
                    }
                };
                inputStream = new OutInputStream(bis, (int) contentLength) {
                    @Override
                    public Object clone() {
                        // The clone wraps the same source stream again rather than copying its
                        // bytes.
                        return fromInputStream(stream, contentLength);
                    }
                };
            }
        }
        return inputStream;
    }

    /**
     * Returns null for an empty name, a missing file or a file whose stream could not be opened.
     */
    public static OutInputStream fromLocalFile(String fileName) {
        OutInputStream inputStream = null;
        if (!TextUtils.isEmpty(fileName)) {
            File file = new File(fileName);
            if (file.exists()) {
                OutInputStream internalInputStream = new LocalFileInputStream(file);
                if (internalInputStream.mInputStream != null) {
                    inputStream = internalInputStream;
                }
            }
        }

        return inputStream;
    }

    /**
     * Returns null for a null buffer; the ByteBufferInputStream is wrapped once more, so clone and
     * close go through it.
     */
    public static OutInputStream fromPooledByteBuffer(PooledByteBuffer buffer, long length) {
        OutInputStream inputStream = null;
        if (buffer != null) {
            ByteBufferInputStream stream = new ByteBufferInputStream(buffer);
            // The given length is kept as declared, without checking it against the buffer size.
            inputStream = new OutInputStream(stream, (int) length);
        }
        return inputStream;
    }

    /**
     * Every delegating method uses this; subclasses built with the no-argument constructor set it
     * themselves.
     */
    protected InputStream mInputStream = null;
    protected int mLength;

    protected OutInputStream() {
        this(null, 0);
    }

    protected OutInputStream(InputStream inputStream, int length) {
        mInputStream = inputStream;
        mLength = length;
    }

    @Override
    public int available() throws IOException {
        return mInputStream.available();
    }

    @Override
    public Object clone() {
        // Uses the inner stream's clone; for fromPooledByteBuffer that is
        // ByteBufferInputStream.clone.
        return ((OutInputStream) mInputStream).clone();
    }

    @Override
    public void close() throws IOException {
        mInputStream.close();
    }

    /**
     * The declared length from construction, not the number of bytes left to read.
     */
    @Override
    public int length() {
        return mLength;
    }

    @Override
    public void mark(int readlimit) {
        mInputStream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return mInputStream.markSupported();
    }

    @Override
    public int read() throws IOException {
        return mInputStream.read();
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return mInputStream.read(buffer);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return mInputStream.read(buffer, offset, length);
    }

    @Override
    public synchronized void reset() throws IOException {
        mInputStream.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        return mInputStream.skip(byteCount);
    }

    @Override
    public byte[] toBytes() {
        byte[] buffer = null;

        PooledByteBuffer pooledByteBuffer = null;
        // Only lengths from 1 to 512000 are copied; an mLength of 600000 or 0 returns null without
        // touching the stream.
        if (mLength <= MaxContentSizeToFile && mLength > 0) {
            try {
                // The mark lets the finally block rewind. For a local file on JELLY_BEAN_MR2 or
                // later, mark(100000) is cut to 8192. Reading past that invalidates it, and reset
                // then reopens the file, still leaving the stream at byte 0.
                mark(mLength);
                pooledByteBuffer = PoolFactory.getInstance().getPooledByteBufferFactory().newByteBuffer(this, mLength);
                // The array has mLength bytes but only pooledByteBuffer.size() bytes are copied,
                // so a shorter buffer leaves the tail zero.
                buffer = new byte[mLength];
                pooledByteBuffer.read(0, buffer, 0, pooledByteBuffer.size());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (PooledByteBuffer.ClosedException e) {
                e.printStackTrace();
            } finally {
                // Runs on success and failure alike, so the stream is rewound and the pooled
                // buffer released either way.
                try {
                    reset();
                    if (pooledByteBuffer != null) {
                        pooledByteBuffer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;
    }
}
