/*
 * Describes the tbfollow table through annotations, with non-null long columns openId, status, tag
 * and lastModify in sort order 1 to 4. A unique index on openId lets the REPLACE calls overwrite
 * the existing row for an openId.
 */
package com.alibaba.wukong.im;

import com.alibaba.bee.impl.table.BaseTableEntry;
import com.alibaba.bee.impl.table.DBColumn;
import com.alibaba.bee.impl.table.DBTable;

@DBTable(name="tbfollow")
public class FollowEntry extends BaseTableEntry
{
  public static final String TABLE_NAME = "tbfollow";

  @DBColumn(name="lastModify", nullable=false, sort=4)
  public long lastModify;

  @DBColumn(name="openId", nullable=false, sort=1, uniqueIndexName="idx_follow_openId:1")
  public long openId;

  @DBColumn(name="status", nullable=false, sort=2)
  public long status;

  @DBColumn(name="tag", nullable=false, sort=3)
  public long tag;

  /**
   * Resets every field to 0 except status, which becomes -1.
   */
  public void clear()
  {
    this.openId = 0L;
    this.status = -1L;
    this.tag = 0L;
    this.lastModify = 0L;
  }
}
