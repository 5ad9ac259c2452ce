/*
 * Stand-in for the crash-reporting part of Taobao's user-tracking SDK, which the code named
 * under the obfuscated names com.alibaba.wukong.auth.aj (the reporter, MotuCrashReporter) and
 * ak (its settings, MotuCrashReporterSettings); used by DoraemonUT. It reports nothing.
 */
package com.alibaba.wukong.auth;

import android.content.Context;

public class MotuCrashReporter {
    private static final MotuCrashReporter sInstance = new MotuCrashReporter();

    public static MotuCrashReporter getInstance() {
        return sInstance;
    }

    public void enable(Context context, String appkey, String appVersion, String channel, String userNick, MotuCrashReporterSettings settings) {
    }

    public void setUserNick(String userNick) {
    }
}
