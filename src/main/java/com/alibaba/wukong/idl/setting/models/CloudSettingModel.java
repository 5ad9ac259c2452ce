/*
 * One setting, which SettingIService.update takes and answers a list of: a key and value under a
 * domain and module.
 */
package com.alibaba.wukong.idl.setting.models;

import com.selrovel.idl.FieldId;

public class CloudSettingModel {
    @FieldId(1)
    public String domainId;
    @FieldId(2)
    public Long openId;
    @FieldId(3)
    public String moduleName;
    @FieldId(4)
    public String key;
    @FieldId(5)
    public String settingValue;
    @FieldId(6)
    public Integer effectScope;
}
