/*
 * Stores follow relations in tbfollow through DBManager and turns rows into FollowImpl objects.
 * Reads select one row by openId, or a page by status with the newest lastModify first, and
 * FOLLOWER and FOLLOWING pages also match BOTHWAY_FOLLOW rows. Writes fill one reused
 * ContentValues per record and call DBManager.replace inside a single transaction.
 */
package com.alibaba.wukong.im;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.alibaba.bee.DBManager;
import com.alibaba.bee.DatabaseUtils;
import com.alibaba.wukong.im.base.IMDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FollowDatabase extends IMDatabase
{
  private static final String TAG = FollowDatabase.class.getSimpleName();

  /**
   * Column positions 1 to 4 follow the sort values of openId, status, tag and lastModify in
   * FollowEntry.
   */
  public static FollowImpl fromCursor(Cursor cursor)
  {
    FollowImpl follow = new FollowImpl();
    follow.mOpenId = cursor.getLong(1);
    follow.status = Follow.FollowStatus.fromValue(cursor.getLong(2));
    follow.mTag = cursor.getLong(3);
    follow.mLastModify = cursor.getLong(4);
    return follow;
  }

  /**
   * The keys must match the column names declared in FollowEntry, or replace will not find the
   * columns.
   */
  private void copyToValues(FollowImpl follow, ContentValues values)
  {
    if (follow != null)
    {
      values.put("openId", Long.valueOf(follow.mOpenId));
      values.put("status", Long.valueOf(follow.status.getStatus()));
      values.put("tag", Long.valueOf(follow.mTag));
      values.put("lastModify", Long.valueOf(follow.mLastModify));
    }
  }

  /**
   * The second status is always BOTHWAY_FOLLOW. For a BOTHWAY_FOLLOW query both parameters are the
   * same, so only two-way rows match. Example limit: offset 0 and count 0 give "0, 50". Returns
   * null without a database or cursor.
   */
  private List<FollowImpl> queryList(long offset, int count, long status)
  {
    ArrayList<FollowImpl> follows = null;
    String database = getReadableDatabase();
    if (database == null)
      return follows;
    String limit = offset + ", " + (count <= 0 ? 50 : count);
    Cursor cursor = DBManager.getInstance().query(database, FollowEntry.class, "tbfollow", DatabaseUtils.getColumnNames(FollowEntry.class), "status=? or status=?", new String[] { Long.toString(status), Long.toString(Follow.FollowStatus.BOTHWAY_FOLLOW.getStatus()) }, "lastModify DESC", limit);
    if (cursor == null)
      return follows;
    try
    {
      follows = new ArrayList<FollowImpl>();
      while (cursor.moveToNext())
      {
        FollowImpl follow = fromCursor(cursor);
        if (follow != null)
          follows.add(follow);
      }
    }
    finally
    {
      cursor.close();
    }
    return follows;
  }

  /**
   * Counts only the replace calls that return a positive result; any other result is skipped but
   * does not stop the batch. An exception cancels setTransactionSuccessful and makes the method
   * return 0.
   */
  public int bulkMerge(List<FollowImpl> follows)
  {
    int i = 0;
    String str = getWritableDatabase();
    if ((str == null) || (follows == null) || (follows.isEmpty()))
      return i;
    DBManager.getInstance().beginTransaction(str);
    try
    {
      ContentValues values = new ContentValues();
      Iterator<FollowImpl> iterator = follows.iterator();
      while (iterator.hasNext())
      {
        FollowImpl follow = iterator.next();
        if (follow != null)
        {
          copyToValues(follow, values);
          if (DBManager.getInstance().replace(str, FollowEntry.class, "tbfollow", values) > 0L)
            i++;
          // Emptied after each record so that the next replace sees only the values put for that
          // record.
          values.clear();
        }
      }
      DBManager.getInstance().setTransactionSuccessful(str);
    }
    catch (Exception e)
    {
      Log.e(TAG, "bulkMerge error " + e.getMessage());
      i = 0;
    }
    finally
    {
      DBManager.getInstance().endTransaction(str);
    }
    return i;
  }

  protected List<FollowImpl> queryBothWay(int offset, int count)
  {
    return queryList(offset, count, Follow.FollowStatus.BOTHWAY_FOLLOW.getStatus());
  }

  protected List<FollowImpl> queryFollowers(int offset, int count)
  {
    return queryList(offset, count, Follow.FollowStatus.FOLLOWER.getStatus());
  }

  protected List<FollowImpl> queryFollowing(int offset, int count)
  {
    return queryList(offset, count, Follow.FollowStatus.FOLLOWING.getStatus());
  }

  protected FollowImpl queryByOpenId(long openId)
  {
    FollowImpl follow = null;
    String database = getReadableDatabase();
    if (database == null)
      return follow;
    Cursor cursor = DBManager.getInstance().query(database, FollowEntry.class, "tbfollow", DatabaseUtils.getColumnNames(FollowEntry.class), "openId=?", new String[] { Long.toString(openId) }, null, "0,1");
    if (cursor != null)
    {
      try
      {
        boolean found = cursor.moveToNext();
        if (found)
          follow = fromCursor(cursor);
      }
      finally
      {
        cursor.close();
      }
    }
    return follow;
  }
}
