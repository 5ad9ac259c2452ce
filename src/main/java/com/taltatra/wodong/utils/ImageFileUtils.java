/*
 * File and directory helpers for images and caches. Where files go depends on
 * StorageUtils.isSdcardAvailable. When it reports a card they go to external app or shared
 * directories, otherwise to internal files or cache directories. Cache size and clearing walk the
 * cache trees recursively, and clearing also empties ImageLoader's caches. Bitmaps are written as
 * full-quality JPEG and can be announced to the media scanner.
 */
package com.taltatra.wodong.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;

import com.taltatra.android.util.StorageUtils;
import com.taltatra.wodong.IKnowApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class ImageFileUtils {

    /**
     * Sums sizes by recursion. A regular file's size is taken from available() on a fresh stream,
     * and a null or missing file counts as 0.
     */
    public static long getSize(File file) {
        long retval = 0;

        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File f : files) {
                    retval += getSize(f);
                }
            } else {
                try {
                    FileInputStream fis;
                    fis = new FileInputStream(file);
                    try {
                        retval = fis.available();
                    } finally {
                        fis.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return retval;
    }

    public static String createPhotoFileName() {
        if (StorageUtils.isSdcardAvailable()) {
            // The name comes from the current time, e.g. WD_yyyyMMdd_HHmmss.jpg with digits filled
            // in. Without an SD card every call returns the same name.
            return "WD_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        }
        return "WD_temp.jpg";
    }

    public static String getApkDir(Context context) {
        return getDir(context, "apk");
    }

    /**
     * Used by getApkDir with "apk". It resolves external files/apk with a card and internal
     * files/apk otherwise, creates the folder if absent and returns its absolute path.
     */
    private static String getDir(Context context, String name) {
        File file;
        if (StorageUtils.isSdcardAvailable()) {
            file = context.getExternalFilesDir(name);
        } else {
            file = new File(context.getFilesDir() + File.separator + name);
        }


        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getAbsolutePath();
    }

    /**
     * Returns true only when JPEG compression at quality 100 succeeds. On success the bitmap is
     * recycled, so the caller must not draw it afterwards. A failed compress or an exception
     * returns false and leaves the bitmap as it was.
     */
    public static boolean saveBitmap(Bitmap bitmap, File dst) {
        boolean result = false;

        if (bitmap != null && dst != null) {
            OutputStream os = null;
            try {
                os = new FileOutputStream(dst);
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                    os.flush();
                    os.close();
                    bitmap.recycle();
                    result = true;
                } else {
                    os.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (os != null) {
                    try {
                        os.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        return result;
    }

    /**
     * Unlike getDir, the external branch relies on getExternalFilesDir to create the folder, and
     * only the internal branch calls mkdirs.
     */
    public static String getImagesTmpDir(Context context) {
        File file;
        if (StorageUtils.isSdcardAvailable()) {
            file = context.getExternalFilesDir("images_tmp");
        } else {
            file = new File(context.getFilesDir() + File.separator + "images_tmp");
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Only regular files are deleted. Every directory, including the one passed in, stays in
     * place, emptied.
     */
    public static void deleteRecursively(File file) {
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File childFile : files) {
                    deleteRecursively(childFile);
                }
            } else {
                file.delete();
            }
        }
    }

    public static String getImageDir(Context context) {
        File file;
        if (StorageUtils.isSdcardAvailable()) {
            // With a card the folder sits in shared external storage under WoDong/wodong_image,
            // outside the cache directories, so clearAllCache leaves its images alone.
            file = new File(Environment.getExternalStorageDirectory() + File.separator + "WoDong" + File.separator + "wodong_image");
        } else {
            file = new File(context.getCacheDir() + File.separator + "images");
        }

        // Called every time; it just returns false when the folder already exists.
        file.mkdirs();

        return file.getAbsolutePath();
    }

    public static void scanMedia(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // The broadcast goes through the application instance, so the caller needs no context.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        IKnowApplication.getInstance().sendBroadcast(mediaScanIntent);
    }

    public static File getImageCacheFolder(Context context) {
        File cacheDir;
        if (StorageUtils.isSdcardAvailable()) {
            // Both branches lie under a cache directory, so clearAllCache's deletion already
            // reaches the Picasso disk cache stored here.
            cacheDir = new File(context.getExternalCacheDir(), "image_cache");
        } else {
            cacheDir = new File(context.getCacheDir(), "image_cache");
        }
        cacheDir.mkdirs();

        return cacheDir;
    }

    public static double getCacheSizeMb(Context context) {
        long size = getSize(context.getCacheDir());
        if (StorageUtils.isSdcardAvailable()) {
            size += getSize(context.getExternalCacheDir());
        }
        // Rounds to two decimals with a US locale so the dot separator parses back into a double.
        // For example, 1572864 bytes is 1.5 MB, formatted as "1.50" and returned as 1.5.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(size / (1024d * 1024d)));
    }

    public static void clearAllCache(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir != null && cacheDir.exists()) {
            deleteRecursively(cacheDir);
        }

        if (StorageUtils.isSdcardAvailable()) {
            cacheDir = context.getExternalCacheDir();
            if (cacheDir != null && cacheDir.exists()) {
                deleteRecursively(cacheDir);
            }
        }

        // Also clears the Picasso memory cache held by ImageLoader.
        ImageLoader.clearCache();
    }
}
