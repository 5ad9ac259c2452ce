package com.taltatra.android.util;

import android.os.Environment;

public class StorageUtils {

    /** Whether external storage is mounted and writable. */
    public static boolean isSdcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
