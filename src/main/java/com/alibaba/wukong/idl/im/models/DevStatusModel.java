/*
 * Pairs a device type with a status, both plain integers.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

public class DevStatusModel {
    @FieldId(1)
    public Integer deviceType;
    @FieldId(2)
    public Integer status;
}
