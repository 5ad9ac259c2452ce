/*
 * Resolves a Uri to a filesystem path by first turning document Uris into queryable ones, then
 * reading the data column of the first row.
 */
package com.taltatra.wodong.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * File paths behind content Uris.
 */
public class FileUtil {

    /**
     * The file path of a file Uri, of a media document Uri (API 19 pickers) or of a content Uri
     * with a data column; null when none is known.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // File Uris already carry the path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String selection = null;
        String[] selectionArgs = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Media document ids have the form "type:id", for example "image:42". The type picks
            // the video, audio or images table, and the id becomes the selection.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length == 2) {
                uri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // _ID has the same name in the image, video and audio tables, so the images
                // constant serves all three.
                selection = MediaStore.Images.Media._ID + "=?";
                selectionArgs = new String[]{split[1]};
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // The part after the last colon, or the whole id when there is no colon, is
                    // appended to the public downloads Uri; a non-numeric id gives null.
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(split[split.length - 1]));
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        Cursor cursor = null;
        try {
            // Any other Uri, including plain content Uris, is queried as it is for the DATA
            // column.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                    selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
