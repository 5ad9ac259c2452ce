package com.alibaba.wukong.auth;

import com.alibaba.wukong.settings.CloudSetting;
import com.alibaba.wukong.utils.PrefsTools;

/**
 * The server's settings as last received, kept in the SDK's preferences with their version, which
 * the connection reports to the server ("set-ver") so that it sends newer ones.
 */
public class CloudConfigManager {
    private static final String KEY_VERSION = "WK_CLOUD_SET_VER";
    private static final String KEY_PREFIX = "WK_CLOUD_SET_";

    private static final CloudConfigManager sInstance = new CloudConfigManager();

    public static CloudConfigManager getInstance() {
        return sInstance;
    }

    public long getConfigVersion() {
        return PrefsTools.getInstance().getLong(KEY_VERSION, 0L);
    }

    public CloudSetting getSetting(String module, String key) {
        String value = PrefsTools.getInstance().getString(KEY_PREFIX + module + "_" + key, null);
        return value == null || value.isEmpty() ? null : new CloudSetting(module, key, value);
    }
}
