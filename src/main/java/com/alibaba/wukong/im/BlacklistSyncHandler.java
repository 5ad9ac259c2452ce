package com.alibaba.wukong.im;

import com.alibaba.wukong.idl.relation.models.BlacklistModel;
import com.alibaba.wukong.sync.SyncDataHandler;

/**
 * Passes 2504 and BlacklistModel to SyncDataHandler.
 */
public class BlacklistSyncHandler extends SyncDataHandler<BlacklistModel>
{
  private static final String TAG = BlacklistSyncHandler.class.getSimpleName();

  public BlacklistSyncHandler()
  {
    super(2504, BlacklistModel.class);
  }
}
