/*
 * Keeps the app's setting listeners in a copy-on-write list and hands each batch of changed
 * settings to all of them in the order they were added, on the caller's thread.
 */
package com.alibaba.wukong.auth;

import com.alibaba.wukong.settings.CloudSetting;
import com.alibaba.wukong.settings.CloudSettingListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's CloudSettingListeners, told of the settings whose stored values changed. */
public class CloudSettingListeners {
    private static final CloudSettingListeners sInstance = new CloudSettingListeners();

    private final List<CloudSettingListener> mListeners = new CopyOnWriteArrayList<CloudSettingListener>();

    public static CloudSettingListeners getInstance() {
        return sInstance;
    }

    public void addListener(CloudSettingListener listener) {
        // Null and duplicates are skipped, so each listener hears each batch once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(CloudSettingListener listener) {
        // Safe to call during a notification; the running loop still reaches the listeners it
        // started with.
        mListeners.remove(listener);
    }

    /**
     * Package-private: CloudConfigManager.saveSettings calls it with only the settings it changed.
     */
    void onSettingsChanged(List<CloudSetting> settings) {
        for (CloudSettingListener listener : mListeners) {
            listener.onSettingsChanged(settings);
        }
    }
}
