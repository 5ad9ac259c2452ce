/*
 * Serves follow lookups, paged reads by relation status and bulk merges from FollowDatabase behind
 * a read-write lock. Paged reads and merges both take the write lock, so they run one at a time,
 * while single lookups take no lock. The constructor builds an access-ordered map that evicts its
 * least recently accessed entry once it grows past 512.
 */
package com.alibaba.wukong.im;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class FollowCache
{
  private LinkedHashMap<Long, FollowImpl> cache;
  private FollowDatabase database;
  private ReadWriteLock mReadWriteLock;
  private final int maxSize = 512;

  public FollowCache()
  {
    this.mReadWriteLock = new ReentrantReadWriteLock();
    this.database = new FollowDatabase();
    // Initial capacity is 1 + ceil(512 / 0.75) = 684, enough for 512 entries under the 0.75 load
    // factor.
    int i = 1 + (int)Math.ceil(512.0F / 0.75F);
    this.cache = new LinkedHashMap<Long, FollowImpl>(i, 0.75F, true)
    {
      @Override
      protected boolean removeEldestEntry(Map.Entry<Long, FollowImpl> entry)
      {
        return size() > 512;
      }
    };
  }

  /**
   * Reads without the lock; null comes back when there is no readable database or no row.
   */
  public FollowImpl getByOpenId(long openId)
  {
    return this.database.queryByOpenId(openId);
  }

  /**
   * FOLLOWER and FOLLOWING pages also include two-way follows, because the database query always
   * adds BOTHWAY_FOLLOW. Returns null for a count below 1, for any other status, or when the
   * database is not readable.
   */
  public List<FollowImpl> getFollows(int offset, int count, Follow.FollowStatus followStatus)
  {
    List<FollowImpl> result = null;
    if (count < 1)
    {
      // followStatus is dereferenced here for the trace text, so it must not be null when count is
      // below 1.
      TraceHelper.traceError("[TAG] FollowCache getFollows", "[CACH] Param status=" + followStatus.getStatus());
      return result;
    }
    try
    {
      this.mReadWriteLock.writeLock().lock();
      if (followStatus == Follow.FollowStatus.FOLLOWER)
      {
        List<FollowImpl> followers = this.database.queryFollowers(offset, count);
        result = followers;
        return result;
      }
      if (followStatus == Follow.FollowStatus.FOLLOWING)
      {
        List<FollowImpl> following = this.database.queryFollowing(offset, count);
        result = following;
        return result;
      }
      if (followStatus == Follow.FollowStatus.BOTHWAY_FOLLOW)
      {
        List<FollowImpl> bothWay = this.database.queryBothWay(offset, count);
        result = bothWay;
        return result;
      }
    }
    finally
    {
      this.mReadWriteLock.writeLock().unlock();
    }
    return result;
  }

  /**
   * Returns the number of rows the database replaced. It returns 0 for null or empty input, for a
   * list of only nulls, and after a rollback.
   */
  public int mergeFollows(List<FollowImpl> follows)
  {
    int i = 0;
    if ((follows == null) || (follows.isEmpty()))
    {
      TraceHelper.traceError("[TAG] FollowCache bkMerge", "[CACH] Param follows null");
      return i;
    }
    TraceSession session = null;
    try
    {
      this.mReadWriteLock.writeLock().lock();
      session = TraceHelper.startTrace("[TAG] FollowCache bkMerge");
      session.info("[CACH] bulk merge, sz=" + follows.size());
      i = this.database.bulkMerge(follows);
      if (i == 0)
        session.error("[CACH] bulk merge err");
    }
    finally
    {
      this.mReadWriteLock.writeLock().unlock();
      TraceHelper.endSession(session);
    }
    return i;
  }
}
