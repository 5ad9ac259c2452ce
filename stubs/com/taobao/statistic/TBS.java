/*
 * Stand-in for Taobao's user-tracking SDK (com.taobao.statistic, not served by any registry),
 * used by the doraemon statistics. It records and sends nothing.
 */
package com.taobao.statistic;

import android.app.Application;

import java.util.Properties;

/**
 * Every method here, including those of the nested classes, has an empty body, so keys, channels,
 * accounts and event arguments are ignored and no call needs init first.
 */
public class TBS {
    public static void setEnvironment(Application application) {
    }

    public static void setChannel(String channel) {
    }

    public static void setKey(String appkey, String secret) {
    }

    public static void turnDebug() {
    }

    public static void turnOnSecuritySDKSupport() {
    }

    public static void init() {
    }

    public static void uninit() {
    }

    public static void updateUserAccount(String account) {
    }

    public static void userRegister(String account) {
    }

    public static class Adv {
        public static void enter(String pageName, String... args) {
        }

        public static void leave(String pageName, String... args) {
        }

        public static void ctrlClicked(CT type, String name, String... args) {
        }

        public static void forceUpload() {
        }
    }

    public static class Ext {
        public static void commitEvent(int eventId, Object arg1, Object arg2) {
        }

        public static void commitEvent(String pageName, int eventId, Object arg1, Object arg2, Object arg3, String... args) {
        }

        public static void commitEventBegin(String name, Properties properties) {
        }

        public static void commitEventEnd(String name, Properties properties) {
        }
    }

    public static class Page {
        public static void itemSelected(CT type, String name, int index) {
        }
    }

    public static class CrashHandler {
        public static void disableEffect() {
        }

        public static void setSubmitToSystemFlag() {
        }

        public static void turnOff() {
        }
    }
}
