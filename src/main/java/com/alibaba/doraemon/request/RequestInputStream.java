package com.alibaba.doraemon.request;

import java.io.InputStream;

/**
 * A response body with its length known.
 */
public abstract class RequestInputStream extends InputStream {
    public abstract int length();

    /**
     * The whole body, or null when it is too large to hold in memory.
     */
    public abstract byte[] toBytes();
}
