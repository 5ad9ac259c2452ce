/*
 * Holds one blacklist entry (openId, status, lastModify) as the in-memory Blacklist. It is built
 * from a server BlacklistModel here, or from a database row in BlacklistDatabase.fromCursor.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.idl.relation.models.BlacklistModel;
import com.alibaba.wukong.im.utils.Utils;

public class BlacklistRecord
  implements Blacklist
{
  public BlacklistStatus status;
  public long mLastModify;
  public long mOpenId;

  /**
   * Returns null for a null model; BlacklistSyncHandler drops such nulls before merging.
   */
  public static BlacklistRecord fromModel(BlacklistModel model)
  {
    if (model == null)
      return null;
    BlacklistRecord record = new BlacklistRecord();
    record.mOpenId = Utils.longValue(model.openId);
    record.status = Blacklist.BlacklistStatus.fromValue(Utils.intValue(model.status));
    record.mLastModify = Utils.longValue(model.lastModify);
    return record;
  }

  /**
   * Reports every pair as equal, so compareTo imposes no ordering, and a stable sort such as
   * Collections.sort keeps records in their input order.
   */
  public int compareBlacklist(Blacklist blacklist)
  {
    return 0;
  }

  @Override
  public int compareTo(Object object)
  {
    // The cast throws ClassCastException for an argument that is not a Blacklist.
    return compareBlacklist((Blacklist)object);
  }

  @Override
  public long getLastModify()
  {
    return this.mLastModify;
  }

  @Override
  public long getOpenId()
  {
    return this.mOpenId;
  }
}
