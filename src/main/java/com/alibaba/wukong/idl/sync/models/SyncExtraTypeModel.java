/*
 * Holds only the integer kind of a SyncPushModel.
 */
package com.alibaba.wukong.idl.sync.models;

import com.selrovel.idl.FieldId;

public class SyncExtraTypeModel {
    @FieldId(1)
    public Integer type;
}
