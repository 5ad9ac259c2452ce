/*
 * An eager singleton that creates one DBAdapter on init and forwards every database call to it,
 * each call naming a target database and the entry class of its table. init must run before any
 * other call; until then, adapter() throws IllegalStateException. The adapter reference is
 * volatile, so once init has stored it, calls from other threads see it without taking the lock.
 */
package com.alibaba.bee;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.alibaba.bee.impl.table.TableEntry;

/**
 * The process-wide database access point: a {@link DBAdapter} made by {@link #init(Context)}.
 */
public class DBManager {
    private static final DBManager sInstance = new DBManager();

    /**
     * Written once, under the init lock, and only read after that.
     */
    private volatile DBAdapter mAdapter;

    public static DBManager getInstance() {
        return sInstance;
    }

    public synchronized void init(Context context) {
        // Later calls are ignored even when they pass a different context, so the first context
        // given wins.
        if (mAdapter == null) {
            mAdapter = new DBAdapter(context);
        }
    }

    private DBAdapter adapter() {
        // The volatile field is read once, so the null check and the return use the same value.
        DBAdapter adapter = mAdapter;
        if (adapter == null) {
            throw new IllegalStateException("DBManager.init(Context) not called");
        }
        return adapter;
    }

    public void setCryptEnabled(boolean enabled) {
        // Passes null as the adapter's second argument.
        adapter().setCryptEnabled(enabled, null);
    }

    public void beginTransaction(String database) {
        adapter().beginTransaction(database);
    }

    public void setTransactionSuccessful(String database) {
        adapter().setTransactionSuccessful(database);
    }

    public void endTransaction(String database) {
        adapter().endTransaction(database);
    }

    public SQLiteStatement compileStatement(String database, Class<? extends TableEntry> clazz, String sql) {
        return adapter().compileStatement(database, clazz, sql);
    }

    /**
     * Like the other write methods, this returns whatever the adapter returns; the database name
     * and the entry class are passed through unchanged.
     */
    public long insert(String database, Class<? extends TableEntry> clazz, String table, ContentValues values) {
        return adapter().insert(database, clazz, table, values);
    }

    public long insertWithOnConflict(String database, Class<? extends TableEntry> clazz, String table,
                                     ContentValues values, int conflictAlgorithm) {
        return adapter().insertWithOnConflict(database, clazz, table, values, conflictAlgorithm);
    }

    public long replace(String database, Class<? extends TableEntry> clazz, String table, ContentValues values) {
        return adapter().replace(database, clazz, table, values);
    }

    public int update(String database, Class<? extends TableEntry> clazz, String table, ContentValues values,
                      String whereClause, String[] whereArgs) {
        return adapter().update(database, clazz, table, values, whereClause, whereArgs);
    }

    public int updateWithOnConflict(String database, Class<? extends TableEntry> clazz, String table,
                                    ContentValues values, String whereClause, String[] whereArgs, int algorithm) {
        return adapter().updateWithOnConflict(database, clazz, table, values, whereClause, whereArgs, algorithm);
    }

    public int delete(String database, Class<? extends TableEntry> clazz, String table, String whereClause,
                      String[] whereArgs) {
        return adapter().delete(database, clazz, table, whereClause, whereArgs);
    }

    public Cursor query(String database, Class<? extends TableEntry> clazz, String table, String[] columns,
                        String selection, String[] selectionArgs, String orderBy, String limit) {
        return adapter().query(database, clazz, table, columns, selection, selectionArgs, orderBy, limit);
    }
}
