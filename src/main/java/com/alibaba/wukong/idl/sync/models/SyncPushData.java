package com.alibaba.wukong.idl.sync.models;

import com.selrovel.idl.FieldId;

/**
 * One change: its object type (which SyncDataHandler takes it) and the model, pack-encoded.
 */
public class SyncPushData {
    @FieldId(1)
    public Integer objectType;
    @FieldId(2)
    public byte[] data;
}
