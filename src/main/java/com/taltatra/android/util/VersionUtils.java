package com.taltatra.android.util;

import android.os.Build;

/**
 * Checks of the running Android version.
 */
public class VersionUtils {

    /** Notification.Builder.build() exists from API 16. */
    public static boolean supportsBuilderBuild() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /** Notification.Builder.setProgress exists from API 14. */
    public static boolean supportsProgressNotification() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}
