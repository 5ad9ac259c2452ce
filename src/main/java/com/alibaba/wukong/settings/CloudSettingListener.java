package com.alibaba.wukong.settings;

import java.util.List;

/** Hears the settings whose stored values changed. */
public interface CloudSettingListener {
    void onSettingsChanged(List<CloudSetting> settings);
}
