/*
 * Argument of LogIService.alarm: module name, numeric subtype with its description, a string map
 * of reasons and localDate.
 */
package com.alibaba.wukong.idl.log.models;

import com.selrovel.idl.FieldId;

import java.util.Map;

public class AlarmModel {
    @FieldId(1)
    public String moduleName;
    @FieldId(2)
    public Integer subtype;
    @FieldId(3)
    public String subtypeDesc;
    @FieldId(4)
    public Map<String, String> reason;
    @FieldId(5)
    public Long localDate;
}
