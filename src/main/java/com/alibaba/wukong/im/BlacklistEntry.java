/*
 * Describes the tbblacklist table through annotations: openId, status and lastModify are non-null
 * long columns, and a unique index allows one row per openId.
 */
package com.alibaba.wukong.im;

import com.alibaba.bee.impl.table.BaseTableEntry;
import com.alibaba.bee.impl.table.DBColumn;
import com.alibaba.bee.impl.table.DBTable;

@DBTable(name="tbblacklist")
public class BlacklistEntry extends BaseTableEntry
{
  public static final String TABLE_NAME = "tbblacklist";

  @DBColumn(name="lastModify", nullable=false, sort=3)
  public long lastModify;

  /**
   * This unique index is why the REPLACE in bulkMerge overwrites the existing row for an openId
   * instead of adding a second one.
   */
  @DBColumn(name="openId", nullable=false, sort=1, uniqueIndexName="idx_blacklist_openId:1")
  public long openId;

  @DBColumn(name="status", nullable=false, sort=2)
  public long status;

  /**
   * Resets the fields between bindings, with status set to -1 and the other fields set to 0.
   */
  public void clear()
  {
    this.openId = 0L;
    this.status = -1L;
    this.lastModify = 0L;
  }
}
