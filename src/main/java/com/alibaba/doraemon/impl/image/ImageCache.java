/*
 * Stores and serves image bytes through a disk cache that is looked up from Doraemon under the
 * IMAGECACHE artifact name on every call instead of being kept in a field. Payloads below 500 KB
 * are buffered and written in one call. Larger ones are streamed through the cache's huge-entry
 * methods. Reads wrap the cached entity's stream in ImageRequestInputStream, or in ImageResponse,
 * which presents a stored entry as a successful 200 response whose headers come from the JSON
 * description saved with it.
 */
package com.alibaba.doraemon.impl.image;

import android.text.TextUtils;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.cache.Cache;
import com.alibaba.doraemon.cache.CacheEntity;
import com.alibaba.doraemon.image.memory.PoolFactory;
import com.alibaba.doraemon.image.memory.PooledByteBuffer;
import com.alibaba.doraemon.request.CacheClient;
import com.alibaba.doraemon.request.Request;
import com.alibaba.doraemon.request.RequestInputStream;
import com.alibaba.doraemon.request.Response;
import com.alibaba.doraemon.utils.ByteArrayPool;
import com.alibaba.doraemon.utils.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

public class ImageCache implements CacheClient {

	/**
	 * 用于缓存图片的磁盘cache组件
	 */
	public static final String IMAGECACHE_ARTIFACT = "IMAGECACHE";

	/**
	 * 最大的缓存的图片大小
	 */
	private static final int MaxContentSizeToFile = 500 * 1024;

	/**
	 * Sets the "image" directory on the artifact fetched here; no reference is kept, and every
	 * other method fetches the artifact again.
	 */
	public ImageCache() {
		Cache cache = Doraemon.getArtifact(IMAGECACHE_ARTIFACT);
		cache.setCacheDir("image");
	}

	/**
	 * Returns null when the file is absent or cannot be opened; the caller owns the returned
	 * stream and must close it.
	 */
	private FileInputStream getInputStream(String fileName) {
		try {
			File file = new File(fileName);
			if (file.exists()) {
				return new FileInputStream(file);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 填充图片缓存，如果没有byte[]数据，会尝试从file中进行读写复制完成数据填充
	 * 
	 * @param filename
	 *            文件的完整路径名称
	 * @param data
	 *            字节数组
	 * @param len
	 *            字节数组长度
	 * @param cacheKey
	 *            cacheKey
	 * @return 如果读取成功，返回源数据，否则返回null
	 */
	public byte[] fillCache(String filename, byte[] data, int len, String cacheKey) {
		// An empty key or a missing cache returns null without opening the file.
		if (TextUtils.isEmpty(cacheKey)) {
			return null;
		}
		Cache cache = Doraemon.getArtifact(IMAGECACHE_ARTIFACT);
		if (cache == null) {
			return null;
		}
		if (data != null) {
			// The test uses data.length, not len, so the array's capacity picks the branch. A 600
			// KB array with len 100 is never written from memory.
			if (data.length < MaxContentSizeToFile) {
				cache.write(cacheKey, data, len, null);
				return data;
			}
			// Large arrays are replaced by streaming the file at filename, if it exists; this path
			// returns null even when the write succeeds.
			FileInputStream is = TextUtils.isEmpty(filename) ? null : getInputStream(filename);
			if (is != null) {
				try {
					cache.wirteHuge(cacheKey, is, null);
				} finally {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		} else if (!TextUtils.isEmpty(filename)) {
			FileInputStream is = getInputStream(filename);
			if (is != null) {
				FileChannel fileChannel = null;
				try {
					fileChannel = is.getChannel();
					if (fileChannel == null) {
						return null;
					}
					// A 100 KB file is read into a buffer sized from the channel, written, and
					// returned. A 600 KB file is streamed through wirteHuge, and null is returned.
					if (fileChannel.size() < MaxContentSizeToFile) {
						ByteBuffer dataBuffer = ByteBuffer.allocate((int) fileChannel.size());
						fileChannel.read(dataBuffer);
						data = dataBuffer.array();
						cache.write(cacheKey, data, null);
						return data;
					} else {
						cache.wirteHuge(cacheKey, is, null);
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// Closes both the stream and its channel on every exit, including the early
					// return inside the size branch.
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					if (fileChannel != null) {
						try {
							fileChannel.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * 从缓存中获得数据
	 * 
	 * @param cacheKey
	 *            缓存的key
	 * 
	 */
	public RequestInputStream getCache(String cacheKey) {
		Cache cache = Doraemon.getArtifact(IMAGECACHE_ARTIFACT);
		CacheEntity cacheEntity = cache.read(cacheKey);
		// Only entities that pass isIntegrity() are returned, so a partial entry reads as a miss;
		// the length is narrowed to int.
		if (cacheEntity != null && cacheEntity.isIntegrity()) {
			return new ImageRequestInputStream(cacheEntity.getCacheData(), (int) cacheEntity.length());
		}
		return null;
	}

	/**
	 * 检查是否存在缓存行
	 */
	public boolean hasCache(String cacheKey) {
		Cache cache = Doraemon.getArtifact(IMAGECACHE_ARTIFACT);
		return cache.has(cacheKey);
	}

	@Override
	public Response onReadData(Request request) {
		Cache cache = Doraemon.getArtifact(IMAGECACHE_ARTIFACT);
		// Unlike getCache, no integrity check is made here; ImageResponse decides what length to
		// report.
		CacheEntity entity = cache.read(request.getCacheKey());
		if (entity != null) {
			return new ImageResponse(entity);
		}
		return null;
	}

	@Override
	public boolean onSaveData(Request request, InputStream cacheData, long size, byte[] cacheDescription) {
		Cache cache = Doraemon.getArtifact(IMAGECACHE_ARTIFACT);
		// Only sizes from 1 to 512000 bytes are buffered. Zero, a negative (unknown) size, or
		// anything larger goes to appendHuge. For example, size -1 is streamed.
		if (size > 0 && size <= MaxContentSizeToFile) {
			String key = request.getCacheKey();
			if (cacheData != null) {
				byte[] byteArray = null;
				int length = (int) size;
				try {
					// write receives an explicit length, so only the filled prefix of the pooled
					// array is stored.
					byteArray = ByteArrayPool.getBuf(length);
					int offset = 0;
					int count;
					// Reads until length bytes arrive or the stream ends. A stream that stops
					// after 100 of 200 bytes returns false and writes nothing.
					while (offset < length && (count = cacheData.read(byteArray, offset, length - offset)) != -1) {
						offset += count;
					}
					return offset == length && cache.write(key, byteArray, length, cacheDescription);
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// The pooled array is returned on every path, after write has used it.
					if (byteArray != null) {
						ByteArrayPool.returnBuf(byteArray);
					}
				}
			}
		} else {
			String key = request.getCacheKey();
			if (cacheData != null) {
				return cache.appendHuge(key, cacheData, cacheDescription);
			}
		}
		return false;
	}

	/**
	 * 清除cache
	 */
	@Override
	public boolean onRemoveData(Request request) {
		Cache cache = Doraemon.getArtifact(IMAGECACHE_ARTIFACT);
		return cache.remove(request.getCacheKey());
	}

	/**
	 * Delegates every stream call to the wrapped stream and carries a declared length used by
	 * length() and toBytes().
	 */
	class ImageRequestInputStream extends RequestInputStream {

		private InputStream mInputStream;

		private int mLength;

		public ImageRequestInputStream(InputStream inputStream, int length) {
			mInputStream = inputStream;
			mLength = length;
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
			byte[] result = null;
			PooledByteBuffer buffer = null;
			// Only lengths from 1 to below 512000 are copied; any other length returns null. The
			// mark/reset pair puts the stream back where it was, so it can still be read after the
			// copy.
			if (mLength < MaxContentSizeToFile && mLength > 0) {
				try {
					mark(mLength);
					buffer = PoolFactory.getInstance().getPooledByteBufferFactory().newByteBuffer(this, mLength);
					result = new byte[mLength];
					buffer.read(0, result, 0, mLength);
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						reset();
						if (buffer != null) {
							buffer.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return result;
		}
	}

	/**
	 * Always reports status 200 and success, with no error description.
	 */
	class ImageResponse implements Response {

		private CacheEntity mCache;

		private InputStream mDataInputStream;

		private Map<String, String> mMap;

		private long mLength = -1;

		public ImageResponse(CacheEntity cache) {
			byte[] cacheDescription = cache.getCacheDescription();
			// The stored description is parsed as JSON into the header map; without one, the
			// headers are an empty map.
			if (cacheDescription != null) {
				mMap = CommonUtils.json2Map(new String(cacheDescription));
			} else {
				mMap = new HashMap<String, String>();
			}
			mCache = cache;
			mDataInputStream = mCache.getCacheData();
			// A stored content-length header wins over the entity length. Without one, an
			// incomplete entity leaves dataLength at -1.
			String contentLength = mMap.get("content-length");
			if (contentLength != null) {
				mLength = Long.parseLong(contentLength);
			} else {
				if (cache.isIntegrity()) {
					mLength = cache.length();
				}
			}
		}

		@Override
		public long dataLength() {
			return mLength;
		}

		@Override
		public String getErrorDescription() {
			return null;
		}

		@Override
		public RequestInputStream getResponseBody() {
			// Every call wraps the same stream captured at construction, so repeated bodies share
			// one read position.
			return new ImageRequestInputStream(mDataInputStream, (int) mCache.length());
		}

		@Override
		public String getResponseHeader(String key) {
			return mMap != null ? mMap.get(key) : null;
		}

		@Override
		public Map<String, String> getResponseHeaders() {
			return mMap;
		}

		@Override
		public int getStatusCode() {
			return 200;
		}

		@Override
		public boolean isSuccess() {
			return true;
		}
	}
}
