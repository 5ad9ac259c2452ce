package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

import java.util.Map;

/**
 * How the offline notification of a message shows.
 */
public class XpnPushModel {
    @FieldId(1)
    public String alertContent;
    @FieldId(2)
    public Integer isXpnOff;
    @FieldId(3)
    public Map<String, String> params;
    @FieldId(4)
    public String sound;
    @FieldId(5)
    public Integer templateId;
}
