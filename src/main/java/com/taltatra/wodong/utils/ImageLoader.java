/*
 * Wraps Picasso. init installs a singleton with its own LRU memory cache and an OkHttp disk cache
 * in the image_cache folder. Every load then goes through Picasso.with on the application context.
 * Strings starting with http load from the network. Anything else is read as a local file path and
 * resized to a square thumbnail one third of the screen width. Width and height arguments can
 * replace that resize, and clearCache drops both caches kept in the static fields.
 */
package com.taltatra.wodong.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class ImageLoader {
    /**
     * Both fields stay null until init runs, and clearCache skips whichever is unset.
     */
    private static File cacheDir;
    private static LruCache memoryCache;

    public static void clearCache() {
        if (cacheDir != null) {
            ImageFileUtils.deleteRecursively(cacheDir);
        }
        if (memoryCache != null) {
            memoryCache.clear();
        }
    }

    public static void init(Context context) {
        cacheDir = ImageFileUtils.getImageCacheFolder(context.getApplicationContext());
        if (cacheDir != null) {
            memoryCache = new LruCache(context);
            // Picasso accepts a singleton only once and only before the first Picasso.with call,
            // so init must run early and only once.
            Picasso.setSingletonInstance(new Picasso.Builder(context.getApplicationContext())
                    .memoryCache(memoryCache)
                    .downloader(new OkHttpDownloader(cacheDir)).build()
            );
        }
    }

    public static void fetchImage(Context context, String imageUrl, int maxWidth, int maxHeight, Callback callback) {
        if (TextUtils.isEmpty(imageUrl)) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        Picasso picasso = Picasso.with(context.getApplicationContext());

        RequestCreator requestCreator;

        if (imageUrl.startsWith("http")) {
            requestCreator = picasso.load(imageUrl);
        } else {
            requestCreator = picasso.load(new File(imageUrl)).resize(ThumbnailSize.getThumbnailSize(context), ThumbnailSize.getThumbnailSize(context));
        }

        // Resizes when one side is positive and the other is not negative. For example, 200x0
        // scales by width and keeps the aspect ratio, while -1 on either side skips this and keeps
        // any thumbnail size.
        if (maxHeight > 0 && maxWidth >= 0) {
            requestCreator.resize(maxWidth, maxHeight);
        } else if (maxWidth > 0 && maxHeight >= 0) {
            requestCreator.resize(maxWidth, maxHeight);
        }

        // A null callback is passed straight to fetch; only the empty-url path above reports
        // onError itself.
        requestCreator.fetch(callback);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        loadImageFull(context, url, imageView, placeholder, -1, -1, -1, true);
    }

    public static void loadImageWithError(Context context, String url, ImageView imageView, int width, int height) {
        loadImageFull(context, url, imageView, -1, -1, width, height, false);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeHolderResId, int width, int height) {
        loadImageFull(context, url, imageView, placeHolderResId, -1, width, height, true);
    }

    /**
     * A value of -1 turns off the placeholder, the error image or a size. cache=false only stops
     * the result being stored in the memory cache; an already cached copy can still be read.
     */
    public static void loadImageFull(Context context, String url, ImageView imageView,
                                     int placeHolderResId, int errorResId, int width, int height, boolean cache) {
        if (imageView == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            // The placeholder is set only if positive; otherwise the view keeps whatever image it
            // had.
            if (imageView != null && placeHolderResId > 0) {
                imageView.setImageResource(placeHolderResId);
            }

            return;
        }

        Picasso picasso = Picasso.with(context.getApplicationContext());

        RequestCreator requestCreator;

        if (url.startsWith("http")) {
            requestCreator = picasso.load(url);
        } else {
            requestCreator = picasso.load(new File(url)).resize(ThumbnailSize.getThumbnailSize(context), ThumbnailSize.getThumbnailSize(context));
        }

        if (!cache) {
            requestCreator.memoryPolicy(MemoryPolicy.NO_STORE);
        }

        if (placeHolderResId != -1) {
            requestCreator.placeholder(placeHolderResId);
        }

        if (errorResId != -1) {
            requestCreator.error(errorResId);
        }

        if (height > 0 && width >= 0) {
            requestCreator.resize(width, height);
        } else if (width > 0 && height >= 0) {
            requestCreator.resize(width, height);
        }

        requestCreator.into(imageView);
    }

    public static class ThumbnailSize {
        private static int cachedSize;

        /**
         * Computed once from the first context and kept for the process. For example, a
         * 1080-pixel-wide screen gives 360, and later rotations or other contexts do not change
         * it.
         */
        public static int getThumbnailSize(Context context) {
            if (cachedSize == 0) {
                DisplayMetrics dm = context.getResources().getDisplayMetrics();

                cachedSize = dm.widthPixels / 3;

                return cachedSize;
            }

            return cachedSize;
        }
    }

    public static void loadImageWithSize(Context context, String portrait, ImageView image, int width, int height) {
        loadImageFull(context, portrait, image, -1, -1, width, height, true);
    }
}
