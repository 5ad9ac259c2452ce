package com.alibaba.wukong.auth;

import com.alibaba.wukong.settings.CloudSetting;
import com.alibaba.wukong.utils.PrefsTools;

import java.util.ArrayList;
import java.util.List;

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

    /** The stored settings of modules[i]/keys[i], those that are stored. */
    public List<CloudSetting> getSettings(String[] modules, String[] keys) {
        List<CloudSetting> settings = new ArrayList<CloudSetting>();
        for (int i = 0; i < modules.length; i++) {
            CloudSetting setting = getSetting(modules[i], keys[i]);
            if (setting != null) {
                settings.add(setting);
            }
        }
        return settings;
    }

    /** Whether the server answered a value that the stored copy lacks or holds otherwise. */
    public boolean needsCacheUpdate(CloudSettingRpcResult result) {
        for (CloudSetting setting : result.getSettingList()) {
            if (differs(setting)) {
                return true;
            }
        }
        return false;
    }

    /** Stores the settings (an empty value removes one) and tells the listeners of the changes. */
    public synchronized void saveSettings(List<CloudSetting> settings) {
        List<CloudSetting> changed = new ArrayList<CloudSetting>();
        for (CloudSetting setting : settings) {
            if (differs(setting)) {
                PrefsTools.getInstance().setString(KEY_PREFIX + setting.getModule() + "_" + setting.getKey(),
                        setting.getValue() == null ? "" : setting.getValue());
                changed.add(setting);
            }
        }
        if (!changed.isEmpty()) {
            CloudSettingListeners.getInstance().onSettingsChanged(changed);
        }
    }

    private boolean differs(CloudSetting setting) {
        CloudSetting stored = getSetting(setting.getModule(), setting.getKey());
        String value = setting.getValue() == null ? "" : setting.getValue();
        return !value.equals(stored == null ? "" : stored.getValue());
    }
}
