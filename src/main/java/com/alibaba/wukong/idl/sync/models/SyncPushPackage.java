package com.alibaba.wukong.idl.sync.models;

import com.selrovel.idl.FieldId;

import java.util.List;

/**
 * The changes after the client's sync point, up to endPts, in order.
 */
public class SyncPushPackage {
    @FieldId(1)
    public Long startPts;
    @FieldId(2)
    public Long endPts;
    @FieldId(3)
    public Long seq;
    @FieldId(4)
    public Long time;
    @FieldId(5)
    public List<SyncPushData> datas;
}
