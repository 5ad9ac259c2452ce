package com.alibaba.doraemon.impl.request;

import java.util.HashMap;
import java.util.Map;

/**
 * What is known of a cached response; its body is kept by the request's cache client.
 */
public interface Cache {

    class Entry {
        public String etag;
        public long serverDate;
        /** Time (ms) after which the entry must not be used. */
        public long ttl;
        public long softTtl;
        public String type;
        public Map<String, String> responseHeaders = new HashMap<String, String>();

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }
    }

    Entry get(String key);

    void put(String key, Entry entry);

    void remove(String key);

    void clear();

    void setCacheDir(String dir);
}
