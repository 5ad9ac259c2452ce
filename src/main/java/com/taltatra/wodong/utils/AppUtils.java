package com.taltatra.wodong.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;

/**
 * App相关工具类
 */
public class AppUtils {
    private static String channel;

    /**
     * 获取渠道名称
     */
    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            // The value is cached once it is non-empty. "iknow_default" is returned when the
            // package carries no channel.
            channel = WalleChannelReader.getChannel(context.getApplicationContext(), "iknow_default");
        }
        return channel;
    }

    /**
     * 判定当前应用是否在前台
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the first task in the list and compares its top activity's package with
        // this app's.
        ComponentName cn = am.getRunningTasks(Integer.MAX_VALUE).get(0).topActivity;
        return cn.getPackageName().equals(context.getPackageName());
    }

}
