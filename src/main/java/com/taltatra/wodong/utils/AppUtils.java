/*
 * Static helpers. One reads the install channel once through Walle and keeps it in a static field.
 * The other scans the running processes for this package's process at foreground importance.
 */
package com.taltatra.wodong.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import com.meituan.android.walle.WalleChannelReader;

/**
 * App相关工具类
 */
public class AppUtils {
    /**
     * Null until the first getChannel call. After that it holds the result for the rest of the
     * process.
     */
    private static String channel;

    /**
     * 获取渠道名称
     */
    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            // Walle returns "iknow_default" when the package carries no channel. If the result is
            // still empty, the next call reads again.
            channel = WalleChannelReader.getChannel(context.getApplicationContext(), "iknow_default");
        }
        return channel;
    }

    /**
     * 判定当前应用是否在前台
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks for this app's main process and checks whether it runs with foreground importance.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && context.getPackageName().equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

}
