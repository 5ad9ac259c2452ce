/*
 * Adapts the cache artifact named CACHE to the Cache interface. Each Entry is stored as JSON
 * metadata in the artifact's description, and put writes no data bytes. put serialises an entry
 * through entity2JSON, and get reads the description back through json2Entry. clear, remove and
 * setCacheDir pass straight through to the artifact.
 */
package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.cache.CacheEntity;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DiskBasedCache implements Cache {
    /**
     * JSON key and values that mark whether an entry's data is a file or in-memory data;
     * json2Entry uses ValueDataCache when the key is missing.
     */
    public static final String KeyContentType = "cachedcontenttype";
    public static final String ValueFileCache = "filecache";
    public static final String ValueDataCache = "datacache";
    private static final String KeyHeaders = "headers";
    private static final String KeySoftTTL = "softttl";
    private static final String KeyTTL = "ttl";
    private static final String KeyServerDate = "serverdate";
    private static final String KeyETag = "etag";

    /**
     * Package-private and set by the constructor; every operation delegates to it.
     */
    com.alibaba.doraemon.cache.Cache mCache = null;

    @Override
    public void clear() {
        mCache.clear();
    }

    /**
     * Returns null for a null entry or when JSONObject rejects a value. The etag is omitted when
     * empty, and the headers object is omitted when there are no headers.
     */
    private String entity2JSON(Entry entry) {
        JSONObject jsonObject;
        String json = null;
        if (entry != null) {
            try {
                jsonObject = new JSONObject();
                if (entry.etag != null && entry.etag.length() > 0) {
                    jsonObject.put(KeyETag, entry.etag);
                }
                jsonObject.put(KeyServerDate, entry.serverDate);
                jsonObject.put(KeyTTL, entry.ttl);
                jsonObject.put(KeySoftTTL, entry.softTtl);
                jsonObject.put(KeyContentType, entry.type);
                if (entry.responseHeaders != null && !entry.responseHeaders.isEmpty()) {
                    JSONObject json_headers = new JSONObject();
                    for (Map.Entry<String, String> e : entry.responseHeaders.entrySet()) {
                        json_headers.put(e.getKey(), e.getValue());
                    }
                    jsonObject.put(KeyHeaders, json_headers);
                }
                json = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return json;
    }

    @Override
    public Entry get(String key) {
        Entry entry = null;
        CacheEntity cacheEntity = mCache.read(key);
        if (cacheEntity != null) {
            entry = json2Entry(new String(cacheEntity.getCacheDescription()));
            // json2Entry gives null for an empty description or JSON that cannot be parsed, and a
            // blank Entry replaces it, so every read hit returns an Entry.
            if (entry == null) {
                entry = new Entry();
            }
        }
        return entry;
    }

    public DiskBasedCache() {
        mCache = (com.alibaba.doraemon.cache.Cache) Doraemon.getArtifact("CACHE");
    }

    /**
     * Rebuilds an Entry from the JSON that entity2JSON writes; a missing number becomes 0 and a
     * missing etag becomes an empty string.
     */
    public Entry json2Entry(String json) {
        JSONObject jsonObject;
        Entry entry = null;
        if (json != null && json.length() > 0) {
            try {
                jsonObject = new JSONObject(json);
                entry = new Entry();
                entry.etag = jsonObject.optString(KeyETag);
                entry.serverDate = jsonObject.optLong(KeyServerDate);
                entry.ttl = jsonObject.optLong(KeyTTL);
                entry.softTtl = jsonObject.optLong(KeySoftTTL);
                entry.type = jsonObject.optString(KeyContentType, ValueDataCache);
                // getJSONObject throws when there is no headers object, which entity2JSON omits
                // for empty headers. The catch then returns the Entry with its scalar fields
                // already filled.
                JSONObject headers = jsonObject.getJSONObject(KeyHeaders);
                if (headers != null) {
                    Iterator<String> keys = headers.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = headers.optString(key);
                        entry.responseHeaders.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return entry;
    }

    @Override
    public void put(String key, Entry entry) {
        String json = entity2JSON(entry);
        byte[] description = null;
        if (json != null && json.length() > 0) {
            description = json.getBytes();
        }
        // The data argument is null, so only the metadata description is written under the key.
        mCache.write(key, null, description);
    }

    @Override
    public void remove(String key) {
        mCache.remove(key);
    }

    @Override
    public void setCacheDir(String str) {
        mCache.setCacheDir(str);
    }
}
