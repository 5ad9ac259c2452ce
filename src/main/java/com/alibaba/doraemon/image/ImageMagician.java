package com.alibaba.doraemon.image;

/**
 * The image loader of the runtime (artifact "IMAGE"). The app only holds a reference to it and
 * calls nothing on it, so it has no members and no artifact is registered.
 */
public interface ImageMagician {
}
