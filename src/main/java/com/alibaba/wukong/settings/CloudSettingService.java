package com.alibaba.wukong.settings;

import com.alibaba.wukong.Callback;

import java.util.List;

/**
 * The member's settings kept on the IM server, by module and key; read from the local copy,
 * written through the server.
 */
public interface CloudSettingService {
    void addCloudSettingListener(CloudSettingListener listener);

    void removeCloudSettingListener(CloudSettingListener listener);

    void getSettings(String[] modules, String[] keys, Callback<List<CloudSetting>> callback);

    void getString(String module, String key, Callback<String> callback);

    void getWKSetting(WKSettingType settingType, Callback<String> callback);

    void updateString(String module, String key, String value, CloudSetting.EffectScopeType scopeType,
                      Callback<CloudSetting> callback);

    void updateWKSetting(WKSettingType type, String value, Callback<Void> callback);
}
