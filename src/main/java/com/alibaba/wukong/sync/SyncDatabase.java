/*
 * Persists sync tasks in table `tb_sync` of the database named by `SyncConfig`, converting between
 * `SyncInfo` and the `SyncEntry` row type. Headers and extras are stored as JSON strings through
 * `SyncJsonUtils` and parsed back when read. Rows are matched by their operation and tag pair for
 * delete and retry updates. Each method returns 0 or null when no database name is set, and logs
 * and swallows storage exceptions instead of throwing.
 */
package com.alibaba.wukong.sync;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.bee.DBManager;
import com.alibaba.bee.DatabaseUtils;
import com.alibaba.bee.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class SyncDatabase {

    public static long insert(SyncInfo info) {
        long id = 0;
        String dbName = SyncConfig.getInstance().getDbName();
        if (info == null || isDbNameEmpty(dbName)) {
            return id;
        }
        SQLiteStatement stmt = null;
        try {
            // The insert SQL is generated from `SyncEntry`'s columns for `tb_sync`, with the
            // conflict mode given by the last argument.
            String sql = DatabaseUtils.getInsertWithOnConflict(SyncEntry.class, "tb_sync", 4);
            stmt = DBManager.getInstance().compileStatement(dbName, SyncEntry.class, sql);
            SyncEntry entity = new SyncEntry();
            copyInfoToEntity(info, entity);
            entity.bindArgs(stmt);
            // The row id comes from the insert; if anything throws, 0 is returned, and
            // `SyncTaskExecutor.enqueue` treats an id of 0 or less as a failed enqueue.
            id = stmt.executeInsert();
            stmt.clearBindings();
            entity.clear();
        } catch (Exception e) {
            Log.e("SyncDB", "insert error", e);
        } finally {
            if (stmt != null) {
                // Closed in finally, so the compiled statement is released even when binding or
                // insert throws.
                stmt.close();
            }
        }
        return id;
    }

    /**
     * JSON columns are parsed back into maps; a null or empty column gives a null map.
     */
    private static SyncInfo entityToInfo(SyncEntry entity) {
        if (entity == null) {
            return null;
        }
        SyncInfo info = new SyncInfo();
        info.operation = entity.operation;
        info.tag = entity.tag;
        info.payload = entity.payload;
        info.headers = SyncJsonUtils.jsonToListMap(entity.headers);
        info.timeout = entity.timeout;
        info.mExtras = SyncJsonUtils.jsonToMap(entity.extras);
        info.retry = entity.retry;
        return info;
    }

    /**
     * Returns null for a count of 0 or less or no database, an empty list when no rows match, and
     * on an exception the rows read before it.
     */
    public static List<SyncInfo> queryList(int count) {
        List<SyncInfo> list = null;
        String dbName = SyncConfig.getInstance().getDbName();
        if (count <= 0 || isDbNameEmpty(dbName)) {
            return null;
        }
        Cursor cursor = null;

        try {
            list = new ArrayList<SyncInfo>();
            // Rows come oldest first by `time`, and the count is passed as the limit string, so a
            // count of 100 reads at most 100 rows.
            cursor = DBManager.getInstance().query(dbName, SyncEntry.class, "tb_sync",
                    SyncEntry.getColumnNames(SyncEntry.class),
                    null, null,
                    "time ASC", "" + count);
            if (cursor != null) {
                // One entity is reused for every row and cleared after each, so no field carries
                // over from the previous row.
                SyncEntry entity = new SyncEntry();
                while (cursor.moveToNext()) {
                    entity.fillWithCursor(cursor);
                    list.add(entityToInfo(entity));
                    entity.clear();
                }
            }
        } catch (Exception e) {
            Log.e("SyncDB", "getList error", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * Empty or null header and extras maps become null columns, because both JSON helpers return
     * null for them.
     */
    private static void copyInfoToEntity(SyncInfo info, SyncEntry entity) {
        if (info == null) {
            return;
        }

        entity.operation = info.operation;
        entity.tag = info.tag;
        entity.payload = info.payload;
        entity.headers = SyncJsonUtils.mapToJson(info.headers);
        entity.timeout = info.timeout;
        entity.extras = SyncJsonUtils.mapToJsonString(info.mExtras);
        entity.retry = info.retry;
    }

    /**
     * Every row with the same operation and tag is removed, so duplicate entries of one pair all
     * go at once; the return is the number deleted.
     */
    public static int delete(SyncInfo info) {
        int count = 0;
        String dbName = SyncConfig.getInstance().getDbName();
        if (info == null || isDbNameEmpty(dbName)) {
            return count;
        }
        try {
            count = DBManager.getInstance().delete(dbName, SyncEntry.class, "tb_sync",
                    "operation=? AND tag=?", new String[]{info.getOperation(), info.getTag()});
        } catch (Exception e) {
            Log.e("SyncDB", "delete error", e);
        }

        return count;
    }

    public static int updateRetry(SyncInfo info) {
        int count = 0;
        String dbName = SyncConfig.getInstance().getDbName();
        if (info == null || isDbNameEmpty(dbName)) {
            return count;
        }
        try {
            ContentValues cv = new ContentValues();
            // Only the retry column changes. The match uses the same operation and tag pair as
            // delete.
            cv.put("retry", info.getRetry());
            // Returns the number of rows updated, 0 if none matched.
            count = DBManager.getInstance().update(dbName, SyncEntry.class, "tb_sync", cv,
                    "operation=? AND tag=?", new String[]{info.getOperation(), info.getTag()});
        } catch (Exception ex) {
            Log.e("SyncDB", "update error", ex);
        }

        return count;
    }

    private static boolean isDbNameEmpty(String dbName) {
        return TextUtils.isEmpty(dbName);
    }
}
