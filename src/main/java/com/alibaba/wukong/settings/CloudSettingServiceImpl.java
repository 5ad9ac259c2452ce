/*
 * Singleton service that reads and writes cloud settings keyed by module and key. Reads run as
 * IMTask jobs on the WKManager executor and answer from the local CloudConfigManager cache. Writes
 * build a CloudSettingModel from the latest auth info and send it through CloudSettingRpc; on
 * success the cache is refreshed when CloudConfigManager reports that it needs it. Public methods
 * validate their arguments first and report bad input with code "101002" and reason
 * "PARAMETER_ERR". updateString refuses modules starting with "wk_", so those are written only
 * through updateWKSetting.
 */
package com.alibaba.wukong.settings;

import android.text.TextUtils;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.auth.AuthInfo;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.auth.CloudConfigManager;
import com.alibaba.wukong.auth.CloudSettingListeners;
import com.alibaba.wukong.auth.CloudSettingRpc;
import com.alibaba.wukong.auth.CloudSettingRpcResult;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.idl.setting.models.CloudSettingModel;

import java.util.List;

public class CloudSettingServiceImpl implements CloudSettingService {

    /**
     * Module and key pairs for the built-in settings; getWKSetting and updateWKSetting map XPN and
     * LOCALE onto the first two pairs.
     */
    public static final String CLOUD_MODULE_XPN = "wk_xpn";
    public static final String CLOUD_KEY_XPN = "switch";

    public static final String CLOUD_MODULE_LOCALE = "wk_locale";
    public static final String CLOUD_KEY_LOCALE = "lang";

    public static final String CLOUD_MODULE_LWP = "wk_lwp";
    public static final String CLOUD_KEY_LWP_HEARTBEAT = "heartbeat";

    /**
     * Returns null when no auth info exists yet, because domain id and open id come from it. A
     * null scope type is sent as UNKNOWN's value.
     */
    private CloudSettingModel createModel(String moduleName, String key, String value,
                                          CloudSetting.EffectScopeType type) {
        AuthInfo authInfo = AuthService.getInstance().latestAuthInfo();
        if (authInfo == null) {
            return null;
        } else {
            CloudSettingModel model = new CloudSettingModel();
            model.domainId = authInfo.getDomain();
            model.openId = authInfo.getOpenId();
            model.moduleName = moduleName;
            model.key = key;
            model.settingValue = value;
            model.effectScope = (type == null ? CloudSetting.EffectScopeType.UNKNOWN.toValue() : type.toValue());
            return model;
        }
    }

    /**
     * Holder idiom: sInstance is created by JVM class initialization the first time getInstance
     * touches InstanceHandler.
     */
    static class InstanceHandler {
        public static CloudSettingServiceImpl sInstance = new CloudSettingServiceImpl();

        private InstanceHandler() {
        }
    }

    public static CloudSettingServiceImpl getInstance() {
        return InstanceHandler.sInstance;
    }

    /**
     * A missing cache entry is reported as success with a null value, not as an exception.
     */
    private void getSetting(final String module, final String key, Callback<String> callback) {
        new IMTask<Void, String>(callback, false, WKManager.getExecutor()) {

            @Override
            public void onExecuteRpc(Void arg,
                                     Callback<String> callback) {
                CloudSetting cloudSetting = CloudConfigManager.getInstance().getSetting(module, key);
                if (cloudSetting != null) {
                    callback.onSuccess(cloudSetting.getValue());
                } else {
                    callback.onSuccess(null);
                }
            }
        }.start();
    }

    private void updateSetting(final String module,
                               final String key,
                               final String value,
                               final CloudSetting.EffectScopeType scopeType,
                               Callback<CloudSetting> callback) {
        new IMTask<Void, CloudSettingRpcResult>(callback, true, WKManager.getExecutor()) {

            @Override
            public void onExecuteRpc(Void arg,
                                     Callback<CloudSettingRpcResult> callback) {
                CloudSettingRpc.getInstance().sendModel(
                        createModel(module, key, value, scopeType), callback);
            }

            // Runs after the RPC returns. The cache is saved only when the call succeeded, the
            // result is non-null, and needsCacheUpdate agrees; rpcInfo is returned unchanged
            // either way.
            @Override
            public RPCResult onAfterRpc(
                    RPCResult rpcInfo) {
                //更新缓存
                if (rpcInfo.mIsSuccess && rpcInfo.mRpcResult != null
                        && CloudConfigManager.getInstance().needsCacheUpdate(rpcInfo.mRpcResult)) {
                    CloudConfigManager.getInstance().saveSettings(rpcInfo.mRpcResult.getSettingList());
                }

                return rpcInfo;
            }
        }.start();
    }

    /**
     * Turns a Void callback into the CloudSetting callback that updateSetting expects. Exceptions
     * pass through, progress is dropped, and success is reported with null. A null callback stays
     * null.
     */
    private Callback<CloudSetting> wrapCallback(final Callback<Void> callback) {
        return callback == null ? null : new Callback<CloudSetting>() {
            @Override
            public void onException(String code, String reason) {
                callback.onException(code, reason);
            }

            @Override
            public void onProgress(CloudSetting data, int progress) {

            }

            @Override
            public void onSuccess(CloudSetting data) {
                callback.onSuccess(null);
            }
        };
    }

    @Override
    public void addCloudSettingListener(CloudSettingListener listener) {
        CloudSettingListeners.getInstance().addListener(listener);
    }

    @Override
    public void getSettings(String[] modules, String[] keys, Callback<List<CloudSetting>> callback) {
        // The arrays are read in pairs, so modules[i] goes with keys[i]. A null array or unequal
        // lengths fail before any task starts; for example, two modules with one key gives
        // "101002".
        if (modules != null && keys != null && modules.length == keys.length) {
            new IMTask<Void, List<CloudSetting>>(callback, false, WKManager.getExecutor()) {

                @Override
                public void onExecuteRpc(Void arg, Callback<List<CloudSetting>> callback) {
                    callback.onSuccess(CloudConfigManager.getInstance().getSettings(modules, keys));
                }
            }.start();
        } else {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR");
        }
    }

    @Override
    public void getString(String module, String key, Callback<String> callback) {
        // A null or empty module or key is rejected before any lookup.
        if (!TextUtils.isEmpty(module) && !TextUtils.isEmpty(key)) {
            getSetting(module, key, callback);
        } else {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR");
        }
    }

    @Override
    public void getWKSetting(WKSettingType settingType, Callback<String> callback) {
        // A null settingType throws from the switch before any callback runs. Enum values other
        // than XPN and LOCALE fall to the parameter error.
        switch (settingType) {
            case XPN:
                getSetting(CLOUD_MODULE_XPN, CLOUD_KEY_XPN, callback);
                break;
            case LOCALE:
                getSetting(CLOUD_MODULE_LOCALE, CLOUD_KEY_LOCALE, callback);
                break;
            default:
                CallbackUtils.onException(callback, "101002", "PARAMETER_ERR");
                break;
        }
    }

    @Override
    public void removeCloudSettingListener(CloudSettingListener listener) {
        CloudSettingListeners.getInstance().removeListener(listener);
    }

    @Override
    public void updateString(String module, String key, String value,
                             CloudSetting.EffectScopeType scopeType, Callback<CloudSetting> callback) {
        // All four arguments must be present, and the module is lower-cased before the "wk_"
        // check, so "WK_Foo" is rejected as well.
        if (!TextUtils.isEmpty(module) && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)
                && scopeType != null && !module.toLowerCase().startsWith("wk_")) {
            updateSetting(module, key, value, scopeType, callback);
        } else {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR");
        }
    }

    @Override
    public void updateWKSetting(WKSettingType type, String value, Callback<Void> callback) {
        switch (type) {
            case XPN:
                // Any value other than exactly "0", including null, is stored as "1" with scope
                // ALL. The locale value below is passed on unchecked with scope SERVER.
                updateSetting(CLOUD_MODULE_XPN, CLOUD_KEY_XPN, "0".equals(value) ? "0" : "1",
                        CloudSetting.EffectScopeType.ALL, wrapCallback(callback));
                break;

            case LOCALE:
                updateSetting(CLOUD_MODULE_LOCALE, CLOUD_KEY_LOCALE, value,
                        CloudSetting.EffectScopeType.SERVER, wrapCallback(callback));
                break;
            default:
                CallbackUtils.onException(callback, "101002", "PARAMETER_ERR");
                break;
        }
    }
}
