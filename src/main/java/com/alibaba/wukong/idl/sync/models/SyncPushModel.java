package com.alibaba.wukong.idl.sync.models;

import com.selrovel.idl.FieldId;

/**
 * A sync push: its kind (syncExtraType: 0 data, 1 and 2 gap too long) and the package of changes.
 */
public class SyncPushModel {
    @FieldId(1)
    public SyncExtraTypeModel syncExtraType;
    @FieldId(2)
    public SyncPushPackage syncPushPackage;
}
