/*
 * Holds the app secret passed to the constructor and returns it as given.
 */
package com.alibaba.wukong.auth;

public class DeviceInfo {
    private final String mAppSecret;

    public DeviceInfo(String appSecret) {
        mAppSecret = appSecret;
    }

    public String getAppSecret() {
        return mAppSecret;
    }
}
