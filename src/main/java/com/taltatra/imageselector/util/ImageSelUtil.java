package com.taltatra.imageselector.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ImageSelUtil {
    // Images up to this size are sent as they are
    private static final long COMPRESS_MIN_BYTES = 200 * 1024;
    // Longest side, in pixels, of a compressed image
    private static final int COMPRESS_MAX_SIDE = 1280;

    public interface CompressListener {
        void compressComplete(ArrayList<String> compressImgs);
    }

    /**
     * Compresses the images on a worker thread and hands the new paths, in the same order, to the
     * listener on the UI thread.
     */
    public static void compressImageListAsync(final Activity activity, ArrayList<String> images,
            final CompressListener listener) {
        final ArrayList<String> source = new ArrayList<String>(images);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> result = new ArrayList<String>();
                for (String path : source) {
                    result.add(compressImage(activity, path));
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.compressComplete(result);
                    }
                });
            }
        }).start();
    }

    // A small image keeps its path; a larger one is scaled down and saved as a JPEG in the cache.
    private static String compressImage(Context context, String path) {
        if (new File(path).length() <= COMPRESS_MIN_BYTES) {
            return path;
        }
        Bitmap bitmap = BitmapUtil.getBitmap(path, COMPRESS_MAX_SIDE, COMPRESS_MAX_SIDE);
        if (bitmap == null) {
            return path;
        }
        File file = saveBitmap(context, bitmap, "compress_", 80);
        bitmap.recycle();
        return file != null ? file.getAbsolutePath() : path;
    }

    /**
     * Saves the clipped bitmap as a new file; null when there is no bitmap or it cannot be written.
     */
    public static File createClipImageFile(Context context, Bitmap bitmap) {
        return bitmap == null ? null : saveBitmap(context, bitmap, "clip_", 90);
    }

    private static File saveBitmap(Context context, Bitmap bitmap, String prefix, int quality) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = null;
        try {
            file = File.createTempFile(prefix, ".jpg", dir);
            OutputStream out = new FileOutputStream(file);
            try {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                    return file;
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (file != null) {
            file.delete();
        }
        return null;
    }

    /**
     * The images' total file size, e.g. "356.0K" or "1.2M".
     */
    public static String getImagesSize(List<String> images) {
        long bytes = 0;
        for (String path : images) {
            bytes += new File(path).length();
        }
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1fK", bytes / 1024f);
        }
        return String.format(Locale.US, "%.1fM", bytes / 1024f / 1024f);
    }
}
