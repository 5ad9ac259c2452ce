package com.alibaba.wukong.analytics;

import com.alibaba.wukong.idl.log.models.AlarmModel;

import java.util.Map;

public class WKAlarm {
    /**
     *  模块名称
     *  项目中请用 AnalyticsService.ModuleType 中的常量
     */
    public String moduleName;

    public int subtype;

    /**
     *  错误描述，写入 AlarmModel 的 subtypeDesc 字段
     */
    public String desc;

    /**
     *  错误原因，写入 AlarmModel 的 reason 字段
     */
    public Map<String, String> extra;

    AlarmModel convertToModel() {
        AlarmModel model = new AlarmModel();
        model.moduleName = moduleName;
        model.reason = extra;
        model.subtype = subtype;
        model.subtypeDesc = desc;

        return model;
    }
}
