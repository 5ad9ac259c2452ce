package com.alibaba.wukong.settings;

/** One server-side setting of a module: its key and its value. */
public class CloudSetting {
    /** Where a setting takes effect: on the server alone, or on the clients too. */
    public enum EffectScopeType {
        UNKNOWN(0), ALL(1), SERVER(2);

        private final int mValue;

        EffectScopeType(int value) {
            mValue = value;
        }

        public int toValue() {
            return mValue;
        }
    }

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
