package com.alibaba.wukong.idl.setting.client;

import com.alibaba.wukong.idl.setting.models.CloudSettingModel;
import com.selrovel.idl.client.RequestHandler;

import java.util.List;

/**
 * /r/SettingI/*: stores one setting of the member and answers the member's settings as the
 * server now keeps them.
 */
public interface SettingIService {
    void update(CloudSettingModel model, RequestHandler<List<CloudSettingModel>> handler);
}
