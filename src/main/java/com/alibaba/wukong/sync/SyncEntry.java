package com.alibaba.wukong.sync;

import com.alibaba.bee.impl.table.BaseTableEntry;
import com.alibaba.bee.impl.table.DBColumn;
import com.alibaba.bee.impl.table.DBTable;

/**
 * A sync request waiting for a retry, in tb_sync. time is when the entry was made; the queue is
 * read in that order.
 */
@DBTable(name = "tb_sync")
public class SyncEntry extends BaseTableEntry {
    @DBColumn(name = "operation", sort = 1)
    public String operation;
    @DBColumn(name = "tag", sort = 2)
    public String tag;
    @DBColumn(name = "payload", sort = 3)
    public byte[] payload;
    @DBColumn(name = "headers", sort = 4)
    public String headers;
    @DBColumn(name = "timeout", sort = 5)
    public long timeout;
    @DBColumn(name = "extras", sort = 6)
    public String extras;
    @DBColumn(name = "retry", sort = 7)
    public int retry;
    @DBColumn(name = "time", sort = 8)
    public long time = System.currentTimeMillis();
}
