package com.alibaba.wukong.im;

import com.alibaba.wukong.idl.relation.models.FollowModel;
import com.alibaba.wukong.sync.SyncDataHandler;

/**
 * Handles sync data of type 2503, decoded as FollowModel.
 */
public class FollowSyncHandler extends SyncDataHandler<FollowModel>{

    public FollowSyncHandler() {
        super(2503, FollowModel.class);
    }
}
