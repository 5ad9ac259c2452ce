/*
 * Stand-in for the crash-reporting part of Taobao's user-tracking SDK, which the code names
 * under the obfuscated names com.alibaba.wukong.auth.aj (the reporter) and ak (its settings);
 * used by DoraemonUT. It reports nothing.
 */
package com.alibaba.wukong.auth;

import android.content.Context;

public class aj {
    private static final aj sInstance = new aj();

    public static aj O() {
        return sInstance;
    }

    public void a(Context context, String appkey, String appVersion, String channel, String userNick, ak settings) {
    }

    public void k(String userNick) {
    }
}
