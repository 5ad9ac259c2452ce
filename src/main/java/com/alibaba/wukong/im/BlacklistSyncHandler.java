/*
 * Turns synced BlacklistModel batches into records and merges them through the BlacklistCache held
 * by IMModule. It then tells BlacklistNotifier listeners about the stored records and acknowledges
 * the batch. The constructor hands the id 2504 and the model class to SyncDataHandler.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.idl.relation.models.BlacklistModel;
import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncDataHandler;
import com.alibaba.wukong.im.context.IMModule;

import java.util.ArrayList;
import java.util.List;

public class BlacklistSyncHandler extends SyncDataHandler<BlacklistModel>
{
  private static final String TAG = BlacklistSyncHandler.class.getSimpleName();

  public BlacklistSyncHandler()
  {
    super(2504, BlacklistModel.class);
  }

  /**
   * The synced records go into the blacklist cache; listeners hear of those that were stored.
   */
  @Override
  public void onReceived(List<BlacklistModel> datas, SyncAck ack)
  {
    List<BlacklistRecord> records = new ArrayList<BlacklistRecord>();
    if (datas != null)
    {
      for (BlacklistModel model : datas)
      {
        BlacklistRecord record = BlacklistRecord.fromModel(model);
        if (record != null)
          records.add(record);
      }
    }
    // A null batch, or one holding only null models, is acknowledged as success without touching
    // the database.
    if (records.isEmpty())
    {
      ack.success();
      return;
    }
    ArrayList<BlacklistRecord> merged = IMModule.getInstance().getBlacklistCache().mergeBlacklist(records);
    // A null result means the merge wrote nothing, so no listener is told and the ack reports
    // failure instead.
    if (merged == null)
    {
      ack.failed("merge blacklist failed");
      return;
    }
    // Listeners hear of the change only after the database write has succeeded, and before the
    // ack.
    BlacklistNotifier.onChanged(new ArrayList<Blacklist>(merged));
    ack.success();
  }
}
