package com.alibaba.wukong.auth;

import com.alibaba.wukong.settings.CloudSetting;

import java.util.List;

/** The setting as the server stored it, with all the member's settings the server answered. */
public class CloudSettingRpcResult extends CloudSetting {
    private final List<CloudSetting> mSettings;

    public CloudSettingRpcResult(String module, String key, String value, List<CloudSetting> settings) {
        super(module, key, value);
        mSettings = settings;
    }

    public List<CloudSetting> getSettingList() {
        return mSettings;
    }
}
