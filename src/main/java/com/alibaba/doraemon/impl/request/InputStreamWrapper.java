/*
 * Wraps another InputStream so that reads stop once the owning VolleyRequest is canceled. Each
 * read variant checks isCanceled first; if it is set, the read closes the inner stream and returns
 * -255 instead of data. Otherwise the read goes through and its raw return value is passed to an
 * optional monitor. The remaining stream methods delegate unchanged.
 */
package com.alibaba.doraemon.impl.request;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamWrapper extends InputStream {
    /**
     * Returned in place of data after cancellation; distinct from -1, the end-of-stream value.
     */
    private final static int ERROR_RESULT_CANCEL = -255;

    private InputStream mInputStream;
    private VolleyRequest mRequest;
    private InputStreamMonitor mMonitor;

    public InputStreamWrapper(InputStream inputStream, VolleyRequest request) {
        mInputStream = inputStream;
        mRequest = request;
    }

    @Override
    public int available() throws IOException {
        return mInputStream.available();
    }

    @Override
    public void close() throws IOException {
        mInputStream.close();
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
        int result = 0;
        if (mRequest.isCanceled()) {
            mInputStream.close();
            result = ERROR_RESULT_CANCEL;
        } else {
            result = mInputStream.read();
            if (mMonitor != null) {
                // For this single-byte read the monitor gets the byte value 0 to 255 or -1, not a
                // count of bytes.
                mMonitor.onReadCount(result);
            }
        }
        return result;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        int result = 0;
        if (mRequest.isCanceled()) {
            mInputStream.close();
            result = ERROR_RESULT_CANCEL;
        } else {
            result = mInputStream.read(buffer);
            if (mMonitor != null) {
                mMonitor.onReadCount(result);
            }
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int result = 0;
        if (mRequest.isCanceled()) {
            mInputStream.close();
            result = ERROR_RESULT_CANCEL;
        } else {
            result = mInputStream.read(buffer, offset, length);
            if (mMonitor != null) {
                mMonitor.onReadCount(result);
            }
        }
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        mInputStream.reset();
    }

    public void setMonitor(InputStreamMonitor monitor) {
        this.mMonitor = monitor;
    }

    /**
     * Skipping bypasses both the cancel check and the monitor.
     */
    @Override
    public long skip(long byteCount) throws IOException {
        return mInputStream.skip(byteCount);
    }

    /**
     * Receives each read result; for the array reads that is the number of bytes read, or -1 at
     * end of stream.
     */
    public interface InputStreamMonitor {

        public void onReadCount(int count);
    }
}
