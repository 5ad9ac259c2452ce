/*
 * Auth-module constants built on WKConstants: a log tag, the action strings of the login, logout
 * and kickout broadcasts, and the SDK version as text and as an integer.
 */
package com.alibaba.wukong;

public class AuthConstants extends WKConstants {

    /**
     * Hides WKConstants.TAG, so code that names it through AuthConstants logs under this tag.
     */
    public static final String TAG = "WKAuthLog";

    /**
     * Wukong auth 相关的广播事件
     */
    public static class Event {
        // 登录事件
        public static final String EVENT_AUTH_LOGIN = "com.alibaba.wukong.auth.LOGIN";

        // 注销事件
        public static final String EVENT_AUTH_LOGOUT = "com.alibaba.wukong.auth.LOGOUT";

        // 踢下线事件
        public static final String EVENT_AUTH_KICKOUT = "com.alibaba.wukong.auth.KICKOUT";
    }

    /**
     * SDK 版本
     */
    public static class VERSION {
        public static final String SDK = "2.3.2";

        public static final int SDK_INT = 19;
    }

}
