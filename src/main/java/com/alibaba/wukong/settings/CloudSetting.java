package com.alibaba.wukong.settings;

/** One server-side setting of a module: its key and its value. */
public class CloudSetting {
    private final String mModule;
    private final String mKey;
    private final String mValue;

    public CloudSetting(String module, String key, String value) {
        mModule = module;
        mKey = key;
        mValue = value;
    }

    public String getModule() {
        return mModule;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }
}
