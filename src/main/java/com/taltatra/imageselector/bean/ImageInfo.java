/*
 * Describes one image by its path, name and time added to the media library; two images count as
 * equal when their paths match ignoring case.
 */
package com.taltatra.imageselector.bean;

public class ImageInfo {

    //图片路径
    public String path;
    //图片名字
    public String name;
    //加入媒体库的时间
    public long time;

    public ImageInfo(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ImageInfo && path != null && path.equalsIgnoreCase(((ImageInfo) obj).path);
    }

    @Override
    public int hashCode() {
        // The hash is taken from the lowercased path so it agrees with the case-insensitive
        // equals, e.g. "A.jpg" and "a.jpg" hash alike.
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
