/*
 * Presents one of two byte sources, a request stream or a pooled byte buffer, through the
 * ImageInputStream interface. Each constructor sets exactly one source. Stream calls go to
 * whichever is set, and calls fall back to 0 or false only when the first constructor was given
 * null. The stored length drives isTooLarge2Bytes and read2Bytes, which refuse contents above 500
 * KB.
 */
package com.alibaba.doraemon.impl.image;

import com.alibaba.doraemon.image.ImageInputStream;
import com.alibaba.doraemon.image.memory.PooledByteBuffer;
import com.alibaba.doraemon.image.memory.PooledByteBufferInputStream;
import com.alibaba.doraemon.request.RequestInputStream;

import java.io.IOException;

public class ImageInputStreamImpl extends ImageInputStream {

	/**
	 * 图片最大的处理尺寸
	 */
	public static final int MaxContentSizeToFile = 500 * 1024;

	private PooledByteBufferInputStream mPooledByteBufferInputStream;

	private RequestInputStream mRequestInputStream;

	/**
	 * Taken from the caller for request streams and from buffer.size() for pooled buffers.
	 */
	private int mLen;

	public ImageInputStreamImpl(RequestInputStream ris, int len) {
		mRequestInputStream = ris;
		mLen = len;
	}

	public ImageInputStreamImpl(PooledByteBuffer buffer) {
		mPooledByteBufferInputStream = new PooledByteBufferInputStream(buffer);
		mLen = buffer.size();
	}

	@Override
	public int available() throws IOException {
		if (mRequestInputStream != null) {
			return mRequestInputStream.available();
		} else if (mPooledByteBufferInputStream != null) {
			return mPooledByteBufferInputStream.available();
		}
		return 0;
	}

	@Override
	public void close() throws IOException {
		// The pooled source is closed through closeByteBuffer rather than close.
		if (mRequestInputStream != null) {
			mRequestInputStream.close();
		}
		if (mPooledByteBufferInputStream != null) {
			mPooledByteBufferInputStream.closeByteBuffer();
		}
	}

	@Override
	public boolean isTooLarge2Bytes() {
		// The test is strictly greater, so exactly 512000 bytes is not too large.
		return mLen > MaxContentSizeToFile;
	}

	@Override
	public int length() {
		return mLen;
	}

	@Override
	public void mark(int readlimit) {
		if (mRequestInputStream != null) {
			mRequestInputStream.mark(readlimit);
		}
		if (mPooledByteBufferInputStream != null) {
			mPooledByteBufferInputStream.mark(readlimit);
		}
	}

	@Override
	public boolean markSupported() {
		if (mRequestInputStream != null) {
			return mRequestInputStream.markSupported();
		} else if (mPooledByteBufferInputStream != null) {
			return mPooledByteBufferInputStream.markSupported();
		}
		return false;
	}

	@Override
	public int read() throws IOException {
		if (mRequestInputStream != null) {
			return mRequestInputStream.read();
		} else if (mPooledByteBufferInputStream != null) {
			return mPooledByteBufferInputStream.read();
		}
		return 0;
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		if (mRequestInputStream != null) {
			return mRequestInputStream.read(buffer);
		} else if (mPooledByteBufferInputStream != null) {
			return mPooledByteBufferInputStream.read(buffer);
		}
		return 0;
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		if (mRequestInputStream != null) {
			return mRequestInputStream.read(buffer, offset, length);
		} else if (mPooledByteBufferInputStream != null) {
			return mPooledByteBufferInputStream.read(buffer, offset, length);
		}
		return 0;
	}

	@Override
	public byte[] read2Bytes() {
		// A request stream of exactly 512000 bytes passes this check, but toBytes requires less
		// than 512000, so null still comes back.
		if (mLen > MaxContentSizeToFile) {
			return null;
		}
		if (mRequestInputStream != null) {
			return mRequestInputStream.toBytes();
		} else if (mPooledByteBufferInputStream != null) {
			// Allocates mLen bytes and fills them with a single read from the pooled stream.
			byte[] bytes = new byte[mLen];
			mPooledByteBufferInputStream.read(bytes);
			return bytes;
		}
		return null;
	}

	@Override
	public synchronized void reset() throws IOException {
		if (mRequestInputStream != null) {
			mRequestInputStream.reset();
		}
		if (mPooledByteBufferInputStream != null) {
			mPooledByteBufferInputStream.reset();
		}
	}

	@Override
	public long skip(long byteCount) throws IOException {
		if (mRequestInputStream != null) {
			return mRequestInputStream.skip(byteCount);
		} else if (mPooledByteBufferInputStream != null) {
			return mPooledByteBufferInputStream.skip(byteCount);
		}
		return 0;
	}
}
