/*
 * Provides two cache clients backed by cache artifacts fetched from Doraemon by name. The default
 * client reads a small body of known length into a pooled array and writes it in one call, and
 * streams any other body through appendHuge. The temporary client always streams. The singleton
 * constructor sets each artifact's cache directory before it builds the clients, so the
 * directories are set before either client can be obtained. Cached entries come back as
 * ResponseImpl objects, whose headers are parsed from the JSON stored as the entry's description.
 */
package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.cache.CacheEntity;
import com.alibaba.doraemon.request.CacheClient;
import com.alibaba.doraemon.request.Request;
import com.alibaba.doraemon.request.RequestInputStream;
import com.alibaba.doraemon.request.Response;
import com.alibaba.doraemon.utils.ByteArrayPool;
import com.alibaba.doraemon.utils.CommonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class CacheClientManager {

    public static final String DEFAULT_ARTIFACT = "REQDEFCACHE";
    public static final String TMP_ARTIFACT = "REQTTMPCACHE";

    private static CacheClientManager sInstance;

    private final CacheClient mDefaultCacheClient;
    private final CacheClient mTmpCacheClient;

    /**
     * Threshold in bytes (500 * 1024 = 512000). A known length from 1 up to this value is read
     * into memory, while a length of 0, a negative length or anything larger goes to appendHuge.
     */
    private static final int MaxContentSizeToFile = 500 * 1024;

    /**
     * Names each artifact's cache directory after the artifact itself, so the default and
     * temporary caches use different directory names.
     */
    private CacheClientManager() {
        ((com.alibaba.doraemon.cache.Cache) Doraemon.getArtifact(DEFAULT_ARTIFACT)).setCacheDir(DEFAULT_ARTIFACT);
        ((com.alibaba.doraemon.cache.Cache) Doraemon.getArtifact(TMP_ARTIFACT)).setCacheDir(TMP_ARTIFACT);
        mDefaultCacheClient = new CacheClient() {

            @Override
            public Response onReadData(Request request) {
                String cacheKey = request.getCacheKey();
                CacheEntity cacheEntity = ((com.alibaba.doraemon.cache.Cache) Doraemon.getArtifact(DEFAULT_ARTIFACT)).read(cacheKey);
                // A miss gives null rather than an empty response, so callers can tell that no
                // cached copy exists.
                return cacheEntity != null ? new ResponseImpl(cacheEntity) : null;
            }

            @Override
            public boolean onRemoveData(Request request) {
                String cacheKey = request.getCacheKey();
                return ((com.alibaba.doraemon.cache.Cache) Doraemon.getArtifact(DEFAULT_ARTIFACT)).remove(cacheKey);
            }

            @Override
            public boolean onSaveData(Request request, InputStream inputStream, long length, byte[] cacheDescription) {
                com.alibaba.doraemon.cache.Cache cache = (com.alibaba.doraemon.cache.Cache) Doraemon.getArtifact(DEFAULT_ARTIFACT);
                String cacheKey;
                boolean ret;
                // Unknown or large content is streamed to file instead of being buffered in memory
                if ((length <= 0 || length > MaxContentSizeToFile)) {
                    cacheKey = request.getCacheKey();

                    if (inputStream != null) {
                        return cache.appendHuge(cacheKey, inputStream, cacheDescription);
                    }
                } else {
                    cacheKey = request.getCacheKey();

                    if (inputStream != null) {
                        // The pooled buffer goes back to the pool in the finally block on every
                        // path, including a short read and an IOException.
                        byte[] buf = ByteArrayPool.getBuf((int) length);
                        try {
                            int total = 0;
                            // read may return fewer bytes than requested, so this loops until
                            // length bytes have arrived or the stream ends; for example, a length
                            // of 1000 read as 600 and then 400 fills the buffer in two passes.
                            while (total < length) {
                                int n = inputStream.read(buf, total, (int) length - total);
                                if (n < 0) {
                                    break;
                                }
                                total += n;
                            }
                            // A stream that ended early, such as 700 of 1000 bytes, is not cached,
                            // so no truncated entry is written.
                            if (total < length) {
                                return false;
                            }
                            ret = cache.write(cacheKey, buf, (int) length, cacheDescription);
                            return ret;
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (buf != null) {
                                ByteArrayPool.returnBuf(buf);
                            }
                        }
                    }
                }
                // Reached when the stream is null or when an IOException was caught.
                return false;
            }
        };

        // The temporary client ignores length and passes any non-null stream to appendHuge.
        mTmpCacheClient = new CacheClient() {

            @Override
            public Response onReadData(Request request) {
                String cacheKey = request.getCacheKey();
                CacheEntity cacheEntity = ((com.alibaba.doraemon.cache.Cache) Doraemon.getArtifact(TMP_ARTIFACT)).read(cacheKey);
                // The empty braces create an anonymous subclass of ResponseImpl with no overrides,
                // so it behaves like ResponseImpl.
                return cacheEntity != null ? new ResponseImpl(cacheEntity) {} : null;
            }

            @Override
            public boolean onRemoveData(Request request) {
                String cacheKey = request.getCacheKey();
                return ((com.alibaba.doraemon.cache.Cache) Doraemon.getArtifact(TMP_ARTIFACT)).remove(cacheKey);
            }

            @Override
            public boolean onSaveData(Request request, InputStream inputStream, long length, byte[] cacheDescription) {
                com.alibaba.doraemon.cache.Cache cache = (com.alibaba.doraemon.cache.Cache) Doraemon.getArtifact(TMP_ARTIFACT);
                String cacheKey = request.getCacheKey();

                if (inputStream != null) {
                    return cache.appendHuge(cacheKey, inputStream, cacheDescription);
                }
                return false;
            }
        };
    }

    /**
     * Synchronized so that concurrent first calls build only one manager, and the directory setup
     * in the constructor runs once.
     */
    public static synchronized CacheClientManager getInstance() {
        if (sInstance == null) {
            sInstance = new CacheClientManager();
        }
        return sInstance;
    }

    public CacheClient getDefaultCacheClient() {
        return mDefaultCacheClient;
    }

    public CacheClient getTmpCacheClient() {
        return mTmpCacheClient;
    }

    /**
     * Presents a cache entry as a successful response: headers come from the description JSON, and
     * the body is the entry's data stream.
     */
    class ResponseImpl implements Response {

        private Map<String, String> mMap;
        private CacheEntity mCache;
        private InputStream mDataInputStream;
        private long mLength = -1;

        public ResponseImpl(CacheEntity cache) {
            byte[] bytes = cache.getCacheDescription();
            if (bytes != null && bytes.length > 0) {
                // The description bytes are decoded with the platform default charset before the
                // JSON is parsed.
                mMap = CommonUtils.json2Map(new String(bytes));
            } else {
                mMap = new HashMap<String, String>();
            }
            mCache = cache;
            mDataInputStream = mCache.getCacheData();

            // The stored content-length header takes precedence; without it only an entry that
            // passes isIntegrity reports its own length, and any other entry keeps -1. The lookup
            // is case-sensitive, so the header must be stored under this lowercase name.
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
            // Every call wraps the same stream, the one opened in the constructor, and gives it
            // the entry's length rather than the value from dataLength.
            return OutInputStream.fromInputStream(mDataInputStream, mCache.length());
        }

        @Override
        public String getResponseHeader(String name) {
            return mMap != null ? mMap.get(name) : null;
        }

        @Override
        public Map<String, String> getResponseHeaders() {
            return mMap;
        }

        @Override
        public int getStatusCode() {
            // A cache hit always reports 200 and success, with no error description.
            return HttpURLConnection.HTTP_OK;
        }

        @Override
        public boolean isSuccess() {
            return true;
        }

    }

}
