/*
 * Serves blacklist lookups, paged reads and bulk merges from the local database behind a
 * read-write lock. Single lookups go straight to BlacklistDatabase, paged reads hold the read
 * lock, and bulk merges hold the write lock, so a merge never overlaps a paged read. The
 * constructor also builds an access-ordered map that evicts its least recently accessed entry once
 * it grows past 512.
 */
package com.alibaba.wukong.im;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class BlacklistCache
{
  private LinkedHashMap<Long, BlacklistRecord> cache;
  private BlacklistDatabase database;
  private ReadWriteLock mReadWriteLock;
  private final int maxSize = 512;

  public BlacklistCache()
  {
    this.mReadWriteLock = new ReentrantReadWriteLock();
    this.database = new BlacklistDatabase();
    // Initial capacity is 1 + ceil(512 / 0.75) = 1 + 683 = 684, so 512 entries fit under the 0.75
    // load factor without a rehash.
    int i = 1 + (int)Math.ceil(512.0F / 0.75F);
    // Passing true orders entries by access rather than insertion, so the eldest entry is the
    // least recently read or written one.
    this.cache = new LinkedHashMap<Long, BlacklistRecord>(i, 0.75F, true)
    {
      @Override
      protected boolean removeEldestEntry(Map.Entry<Long, BlacklistRecord> entry)
      {
        // Called after each put; returning true drops the eldest entry, so the map holds at most
        // 512 entries.
        return size() > 512;
      }
    };
  }

  /**
   * Goes to the database without taking the lock; null comes back when there is no readable
   * database or no matching row.
   */
  public BlacklistRecord getByOpenId(long openId)
  {
    return this.database.queryByOpenId(openId);
  }

  /**
   * Returns null for a count below 1. Otherwise it returns the database page, which is null when
   * the database is not readable.
   */
  public List<BlacklistRecord> getBlacklist(int offset, int count)
  {
    List<BlacklistRecord> result = null;
    if (count < 1)
    {
      TraceHelper.traceError("[TAG] BlacklistCache ", "[CACH] getBlacklist");
      return result;
    }
    try
    {
      this.mReadWriteLock.readLock().lock();
      List<BlacklistRecord> queried = this.database.queryBlacklist(offset, count);
      result = queried;
      return result;
    }
    finally
    {
      this.mReadWriteLock.readLock().unlock();
    }
  }

  /**
   * Returns a new list of the non-null input records once the database write reports a nonzero
   * count. It returns null for null or empty input and whenever bulkMerge returns 0.
   */
  public ArrayList<BlacklistRecord> mergeBlacklist(List<BlacklistRecord> records)
  {
    ArrayList<BlacklistRecord> merged = null;
    if ((records == null) || (records.isEmpty()))
    {
      TraceHelper.traceError("[TAG] BlacklistCache bkMerge", "[CACH] Param follows null");
      return merged;
    }
    TraceSession session = null;
    try
    {
      this.mReadWriteLock.writeLock().lock();
      session = TraceHelper.startTrace("[TAG] BlacklistCache bkMerge");
      session.info("[CACH] bulk merge, sz=" + records.size());
      // bulkMerge returns 0 after a rollback and also when every element is null, so an input of
      // [null, null] ends here with null.
      if (this.database.bulkMerge(records) == 0)
      {
        session.error("[CACH] bulk merge err");
        return merged;
      }
      merged = new ArrayList<BlacklistRecord>();
      Iterator<BlacklistRecord> iterator = records.iterator();
      while (iterator.hasNext())
      {
        BlacklistRecord record = iterator.next();
        if (record != null)
          merged.add(record);
      }
    }
    finally
    {
      this.mReadWriteLock.writeLock().unlock();
      TraceHelper.endSession(session);
    }
    return merged;
  }
}
