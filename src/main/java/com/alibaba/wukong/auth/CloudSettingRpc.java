/*
 * Sends one setting to the server and turns the reply into a CloudSettingRpcResult: the sent
 * module and key with the value the server reports for them, plus every setting in the reply.
 */
package com.alibaba.wukong.auth;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.WKConstants;
import com.alibaba.wukong.base.RPCRequestHandler;
import com.alibaba.wukong.idl.setting.client.SettingIService;
import com.alibaba.wukong.idl.setting.models.CloudSettingModel;
import com.alibaba.wukong.settings.CloudSetting;
import com.selrovel.idl.client.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

/** Sends a setting to the server ("/r/SettingI/update"). */
public class CloudSettingRpc {
    private static final CloudSettingRpc sInstance = new CloudSettingRpc();

    public static CloudSettingRpc getInstance() {
        return sInstance;
    }

    /** A null model (made without a login) is not sent and fails as not logged in. */
    public void sendModel(final CloudSettingModel model, Callback<CloudSettingRpcResult> callback) {
        // The callback gets ERR_CODE_NOT_LOGIN with its description, and no request goes out.
        if (model == null) {
            CallbackUtils.onException(callback, WKConstants.ErrorCode.ERR_CODE_NOT_LOGIN,
                    WKConstants.ErrorCode.ERR_DESC_NOT_LOGIN);
            return;
        }
        // RPCRequestHandler runs convertDo on the reply and passes its result, or the error, to
        // the callback.
        ServiceFactory.get(SettingIService.class).update(model,
                new RPCRequestHandler<List<CloudSettingModel>, CloudSettingRpcResult>(callback) {
                    @Override
                    public CloudSettingRpcResult convertDo(List<CloudSettingModel> models) {
                        List<CloudSetting> settings = new ArrayList<CloudSetting>();
                        // Starts as the value sent, so a null reply, or one without this module
                        // and key, returns the sent value.
                        String value = model.settingValue;
                        if (models != null) {
                            for (CloudSettingModel m : models) {
                                settings.add(new CloudSetting(m.moduleName, m.key, m.settingValue));
                                // When the reply names this module and key more than once, the
                                // last entry wins. Example: sent (chat, mute, 1), reply [(chat,
                                // mute, 0), (chat, top, 1)] gives value 0 and a list of both.
                                if (model.moduleName.equals(m.moduleName) && model.key.equals(m.key)) {
                                    value = m.settingValue;
                                }
                            }
                        }
                        return new CloudSettingRpcResult(model.moduleName, model.key, value, settings);
                    }
                });
    }
}
