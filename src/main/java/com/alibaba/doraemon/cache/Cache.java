package com.alibaba.doraemon.cache;

import java.io.InputStream;

/**
 * Data kept on disk under a key, each entry with an optional description.
 */
public interface Cache {
    void setCacheDir(String dir);

    boolean has(String key);

    CacheEntity read(String key);

    boolean write(String key, byte[] data, byte[] description);

    boolean write(String key, byte[] data, int length, byte[] description);

    /**
     * Writes the whole stream as the entry's data, replacing what was there.
     */
    boolean wirteHuge(String key, InputStream data, byte[] description);

    /**
     * Appends the stream to a partly written entry; the entry is complete when the stream ends.
     */
    boolean appendHuge(String key, InputStream data, byte[] description);

    boolean remove(String key);

    void clear();
}
