package com.alibaba.doraemon.image;

import java.io.InputStream;

/**
 * The data of an image with its length.
 */
public abstract class ImageInputStream extends InputStream {
    public abstract int length();

    public abstract boolean isTooLarge2Bytes();

    /**
     * The whole data, or null when it is too large.
     */
    public abstract byte[] read2Bytes();
}
