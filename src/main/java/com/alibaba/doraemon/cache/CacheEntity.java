package com.alibaba.doraemon.cache;

import java.io.InputStream;

public interface CacheEntity {
    InputStream getCacheData();

    byte[] getCacheDescription();

    /**
     * False while the data is only partly written.
     */
    boolean isIntegrity();

    long length();
}
