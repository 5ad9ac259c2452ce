package com.alibaba.wukong.im;

import com.alibaba.wukong.idl.user.models.AliasModel;
import com.alibaba.wukong.sync.SyncDataHandler;

/**
 * Handles sync data of type 2501, decoded as AliasModel.
 */
public class AliasSyncHandler extends SyncDataHandler<AliasModel>{

    public AliasSyncHandler() {
        super(2501, AliasModel.class);
    }
}
