/*
 * Converts blacklist rows in tbblacklist to BlacklistRecord objects and back through DBManager.
 * Reads select one row by openId, or a page of rows by status with the newest lastModify first.
 * Writes run one compiled REPLACE statement inside a single transaction and reuse one
 * BlacklistEntry to bind each record. Every method returns early with null or 0 when IMDatabase
 * hands back no database name.
 */
package com.alibaba.wukong.im;

import android.database.Cursor;
import android.util.Log;

import com.alibaba.bee.DBManager;
import com.alibaba.bee.DatabaseUtils;
import com.alibaba.bee.SQLiteStatement;
import com.alibaba.wukong.im.base.IMDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BlacklistDatabase extends IMDatabase
{
  private static final String TAG = BlacklistDatabase.class.getSimpleName();

  /**
   * Reads columns by position, with 1, 2 and 3 for openId, status and lastModify. This is the same
   * order as the sort values on BlacklistEntry's columns, so the two must change together.
   */
  public static BlacklistRecord fromCursor(Cursor cursor)
  {
    BlacklistRecord record = new BlacklistRecord();
    record.mOpenId = cursor.getLong(1);
    record.status = Blacklist.BlacklistStatus.fromValue(cursor.getLong(2));
    record.mLastModify = cursor.getLong(3);
    return record;
  }

  /**
   * A null record leaves the entry as it is. The record's status must be set, because getStatus is
   * called on it.
   */
  private void copyToEntry(BlacklistRecord record, BlacklistEntry entry)
  {
    if (record != null)
    {
      entry.openId = record.mOpenId;
      entry.status = record.status.getStatus();
      entry.lastModify = record.mLastModify;
    }
  }

  /**
   * The limit "0,1" asks for at most one row, which is enough because openId carries a unique
   * index.
   */
  protected BlacklistRecord queryByOpenId(long openId)
  {
    BlacklistRecord record = null;
    String database = getReadableDatabase();
    if (database == null)
      return record;
    Cursor cursor = DBManager.getInstance().query(database, BlacklistEntry.class, "tbblacklist", DatabaseUtils.getColumnNames(BlacklistEntry.class), "openId=?", new String[] { Long.toString(openId) }, null, "0,1");
    if (cursor != null)
    {
      try
      {
        boolean found = cursor.moveToNext();
        if (found)
          record = fromCursor(cursor);
      }
      finally
      {
        cursor.close();
      }
    }
    return record;
  }

  /**
   * The blacklist view includes rows whose status is either BLACKLISTING or BOTH.
   */
  protected List<BlacklistRecord> queryBlacklist(int offset, int count)
  {
    return queryList(offset, count, Blacklist.BlacklistStatus.BLACKLISTING.getStatus(), Blacklist.BlacklistStatus.BOTH.getStatus());
  }

  /**
   * Writes all records in one transaction using REPLACE, so a row with the same openId is
   * overwritten. Returns how many non-null records were written, or 0 if the transaction is rolled
   * back; null entries are skipped.
   */
  public int bulkMerge(List<BlacklistRecord> records)
  {
    int i = 0;
    String database = getWritableDatabase();
    if ((database == null) || (records == null) || (records.isEmpty()))
      return i;
    // setTransactionSuccessful is reached only if every execute succeeds. When an exception is
    // thrown, endTransaction in the finally block ends the transaction without it, and the count
    // is reset to 0.
    DBManager.getInstance().beginTransaction(database);
    SQLiteStatement statement = null;
    try
    {
      statement = DBManager.getInstance().compileStatement(database, BlacklistEntry.class, DatabaseUtils.getReplaceStatement(BlacklistEntry.class, "tbblacklist"));
      BlacklistEntry entry = new BlacklistEntry();
      Iterator<BlacklistRecord> iterator = records.iterator();
      while (iterator.hasNext())
      {
        BlacklistRecord record = iterator.next();
        if (record != null)
        {
          copyToEntry(record, entry);
          // bindArgs copies the entry's fields into the statement. Clearing the bindings and the
          // entry after each execute means the next record starts from empty bindings and reset
          // fields.
          entry.bindArgs(statement);
          statement.execute();
          statement.clearBindings();
          entry.clear();
          i++;
        }
      }
      DBManager.getInstance().setTransactionSuccessful(database);
    }
    catch (Exception e)
    {
      Log.e(TAG, "bulkMerge error " + e.getMessage());
      i = 0;
    }
    finally
    {
      // The statement is closed before the transaction ends. It is still null when
      // compileStatement threw, which is why it is checked first.
      if (statement != null)
        statement.close();
      DBManager.getInstance().endTransaction(database);
    }
    return i;
  }

  /**
   * Selects rows whose status equals either value, newest lastModify first. The limit is "offset,
   * count", with a count of 0 or less replaced by 50, so offset 20 and count 0 give "20, 50".
   * Returns null without a readable database or a cursor; otherwise it returns a list that may be
   * empty.
   */
  private List<BlacklistRecord> queryList(long offset, int count, long status, long otherStatus)
  {
    ArrayList<BlacklistRecord> records = null;
    String database = getReadableDatabase();
    if (database == null)
      return records;
    String limit = offset + ", " + (count <= 0 ? 50 : count);
    Cursor cursor = DBManager.getInstance().query(database, BlacklistEntry.class, "tbblacklist", DatabaseUtils.getColumnNames(BlacklistEntry.class), "status=? or status=?", new String[] { Long.toString(status), Long.toString(otherStatus) }, "lastModify DESC", limit);
    if (cursor == null)
      return records;
    try
    {
      records = new ArrayList<BlacklistRecord>();
      while (cursor.moveToNext())
      {
        BlacklistRecord record = fromCursor(cursor);
        if (record != null)
          records.add(record);
      }
    }
    finally
    {
      cursor.close();
    }
    return records;
  }
}
