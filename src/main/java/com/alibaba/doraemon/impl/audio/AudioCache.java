/*
 * Stores audio in a cache artifact fetched from Doraemon on each call and serves it back as a
 * network-style response. Saving takes one of two paths: payloads of 1 to 512000 bytes are read
 * fully into a pooled buffer and written in one call, while any other length, including unknown or
 * zero, is streamed to appendHuge. Reading wraps a hit in AudioResponse, which takes its headers
 * from the entry's JSON description. AudioResponse hands out the stored data through
 * AudioRequestInputStream, which passes each stream call through and can also copy the data into a
 * byte array.
 */
package com.alibaba.doraemon.impl.audio;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class AudioCache implements CacheClient{
    
    public static final String AUDIOCACHE_ARTIFACT = "AUDIOCACHE";
    
    /**
     * 512000 is 500 × 1024 bytes, the upper bound for the single buffered write; the same value
     * also limits toBytes.
     */
    private static final int MaxContentSizeToFile = 512000;  // 文件拓传大小最大（500K）
    
    /**
     * Points the artifact at its "audio" directory before any read or write goes through this
     * client.
     */
    public AudioCache(){
        Cache cache = (Cache) Doraemon.getArtifact(AUDIOCACHE_ARTIFACT);
        cache.setCacheDir("audio");
    }
    
    @Override
    public Response onReadData(Request request) {
        
        Cache cache = (Cache) Doraemon.getArtifact(AUDIOCACHE_ARTIFACT);
        // A miss gives a null entity, so onReadData returns null rather than an empty response.
        CacheEntity entity = cache.read(request.getCacheKey());
        
        Response res = null;
        
        if(entity != null){
            res = new AudioResponse(entity);
            return res;
        }

        return res;
    }
    
    @Override
    public boolean onRemoveData(Request request) {
        Cache cache = (Cache) Doraemon.getArtifact(AUDIOCACHE_ARTIFACT);
        return cache.remove(request.getCacheKey());
    }

    @Override
    public boolean onSaveData(Request request , InputStream is , long length , byte[] ext) {
        
        Cache cache = (Cache) Doraemon.getArtifact(AUDIOCACHE_ARTIFACT);
        // For example, a length of 300000 takes the buffered branch, while -1 or 600000 go to
        // appendHuge; a null stream on either branch ends at return false.
        if (length > 0 && length <= MaxContentSizeToFile) {
            String cacheKey = request.getCacheKey();
            byte[] buf = null;
            boolean res = false;
            if (is != null) {
                try {
                    // The cast cannot overflow because the check above caps length at 512000.
                    int contentLength = (int) length;
                    // The write passes the explicit length, so only the first contentLength bytes
                    // of this buffer are stored.
                    buf = ByteArrayPool.getBuf(contentLength);
                    // a single read may return fewer bytes than requested
                    int total = 0;
                    while (total < contentLength) {
                        int count = is.read(buf, total, contentLength - total);
                        // A stream that ends early leaves total short, and the check below then
                        // skips the write.
                        if (count < 0) {
                            break;
                        }
                        total += count;
                    }
                    // Because && short-circuits, a truncated read never reaches cache.write and
                    // the save reports false.
                    res = total == contentLength && cache.write(cacheKey, buf, (int) length, ext);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The buffer goes back to the pool whether the read succeeded or threw, so it
                    // must not be used after this point.
                    if (buf != null) {
                        ByteArrayPool.returnBuf(buf);
                    }
                }
                return res;
            }
        } else {
            String cacheKey = request.getCacheKey();
            if (is != null) {
                return cache.appendHuge(cacheKey, is, ext);
            }
        }
        return false;
    }
    
    class AudioResponse implements Response {

        private InputStream mDataInputStream;

        private CacheEntity mCache;

        private Map<String, String> mMap;

        private long mLength = -1;

        public AudioResponse(CacheEntity cache) {
            byte[] cacheDescription = cache.getCacheDescription();
            if (cacheDescription != null) {
                // The description bytes are decoded with the platform default charset and parsed
                // as JSON into the header map.
                mMap = CommonUtils.json2Map(new String(cacheDescription));
            } else {
                mMap = new HashMap<String, String>();
            }

            mCache = cache;
            mDataInputStream = mCache.getCacheData();

            // The length comes first from a content-length header, then from the entity only if it
            // reports integrity, and otherwise stays -1. For example, a header of "1024" wins even
            // when the entity is shorter. A non-numeric header makes parseLong throw.
            String contentLength = mMap.get("content-length");

            if (contentLength != null) {
                mLength = Long.parseLong(contentLength);
            } else if (cache.isIntegrity()) {
                mLength = cache.length();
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
            // Each call wraps the same underlying stream, and the length given is the entity's own
            // length, not mLength.
            return new AudioRequestInputStream(mDataInputStream, (int) mCache.length());
        }

        @Override
        public String getResponseHeader(String headerName) {
            return mMap != null ? mMap.get(headerName) : null;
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
    
    class AudioRequestInputStream extends RequestInputStream {

        private InputStream mInputStream;

        private int mLength;

        public AudioRequestInputStream(InputStream in, int length) {
            mInputStream = in;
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
        public int read(byte[] b) throws IOException {
            return mInputStream.read(b);
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            return mInputStream.read(b, off, len);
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
            byte[] bytes = null;
            PooledByteBuffer outputBuf = null;
            // Only lengths from 1 to 511999 are copied, so exactly 512000 or an unknown length
            // yields null.
            if (mLength < MaxContentSizeToFile && mLength > 0) {
                try {
                    // The mark lets reset in the finally block rewind the stream after the pooled
                    // buffer consumes it, so the data can be read again when the wrapped stream
                    // supports marking.
                    mark(mLength);
                    outputBuf = PoolFactory.getInstance().getPooledByteBufferFactory()
                            .newByteBuffer(this, mLength);
                    byte[] tempBuf = new byte[mLength];
                    // The bytes are copied into a fresh array so the pooled buffer can be closed
                    // without losing them.
                    outputBuf.read(0, tempBuf, 0, mLength);
                    bytes = tempBuf;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        reset();
                        if (outputBuf != null) {
                            outputBuf.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Null means the length was out of range or an IOException occurred.
            return bytes;
        }
    }
}
