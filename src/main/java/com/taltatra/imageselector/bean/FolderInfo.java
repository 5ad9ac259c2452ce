/*
 * Holds one image folder's name, path, cover image and image list, and treats two folders as equal
 * when their paths match ignoring case.
 */
package com.taltatra.imageselector.bean;

import java.util.List;

public class FolderInfo {

    //文件夹名字
    public String name;
    //文件夹路径
    public String path;
    //封面图片
    public ImageInfo cover;
    //文件夹内所有图片
    public List<ImageInfo> images;

    @Override
    public boolean equals(Object obj) {
        boolean flag;
        try {
            FolderInfo folderInfo = (FolderInfo) obj;
            flag = this.path.equalsIgnoreCase(folderInfo.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
            // When obj is not a FolderInfo, this falls back to identity comparison, which can only
            // be false for an object of another type.
            flag = super.equals(obj);
        }
        return flag;
    }

    /**
     * Hash of the path ignoring case, consistent with {@link #equals(Object)}.
     */
    @Override
    public int hashCode() {
        if (path == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < path.length(); i++) {
            // Folding each char through upper then lower case makes paths that equalsIgnoreCase
            // accepts hash alike, so "/DCIM" and "/dcim" give the same value.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(path.charAt(i)));
        }
        return h;
    }
}
