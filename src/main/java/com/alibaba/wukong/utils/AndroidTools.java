/*
 * Static helpers that ask the package manager about the running app: one manifest meta-data entry,
 * the version name, and whether the device reaches a given API level. When the app's own package
 * is not found, the lookups return null instead of throwing.
 */
package com.alibaba.wukong.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

public class AndroidTools {

    /**
     * A meta-data value of the application's manifest entry as text, or null when it is absent.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            // metaData is null when the manifest declares no meta-data at all, so it is checked
            // before the lookup.
            Object value = data == null ? null : data.get(key);
            // String.valueOf returns integer or boolean meta-data as text, e.g. 5 becomes "5".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isCompatibleApiLevel(int apiLevel) {
        // For example, apiLevel 21 on a device whose SDK_INT is 23 gives true.
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
