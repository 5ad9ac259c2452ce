package com.alibaba.wukong.settings;

/** The SDK's own settings: push notifications on or off (XPN), and the language (LOCALE). */
public enum WKSettingType {
    XPN, LOCALE
}
