/*
 * Tracks a state for each table in each database: 0 when absent or unknown, 1 when it exists, 2
 * when it has every expected column. Tables are raised to 2 on demand through the adapter. The
 * first lookup in a database seeds state 1 for each table listed in sqlite_master; any other table
 * starts at 0. prepareTable creates tables at 0 and adds missing columns at 1, verifyTable only
 * adds columns and never creates a table, and noteDropStatement discards a table's state.
 */
package com.alibaba.bee;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.bee.impl.table.TableEntry;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DBChecker {

	private DBAdapter mAdapter = null;
    /**
     * 数据表的状态
     * 0 未初始化
     * 1 已经存在
     * 2 存在且列全
     */
    private ConcurrentHashMap<String, AtomicInteger> tableStates = new ConcurrentHashMap<String, AtomicInteger>();
    /**
     * Nothing here clears this map, so once a database is marked, later lookups skip
     * sqlite_master.
     */
    private ConcurrentHashMap<String, Boolean> masterChecked = new ConcurrentHashMap<String, Boolean>();

    DBChecker(DBAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Reads the live column names with a one-row probe and compares only their counts. The missing
     * columns are taken to be the expected columns beyond the existing count, in the class's
     * order. For example, 3 columns on disk and 5 expected adds expected[3] and expected[4] in one
     * transaction. Returns 1 when nothing is missing, 2 after adding, and 0 if the probe or any
     * ALTER fails.
     */
    private int checkColumns(String dbName, Class<? extends TableEntry> clazz, String table, AtomicInteger state) {
        int r = 0;
        Log.v("DBChecker", "check table column " + table);

        TableInfo<?> tableInfo = DatabaseUtils.getTableInfo(clazz);
        // Passing a null class skips verification, which would otherwise call back into this
        // checker. A null cursor throws on the next line and is caught below, giving 0.
        Cursor c = mAdapter.queryRaw(dbName, null, getProbeQuery(table), null);
        try {
            String[] originalColumns = c.getColumnNames();
            ColumnInfo[] expectColumns = tableInfo.getColumns();
            if (originalColumns == null || expectColumns == null || expectColumns.length <= originalColumns.length) {
                //列名和表定义相同
                r = 1;
            } else {
                //分析出数据表原始列定义与预期列定义的差异
                Log.v("DBChecker", "exec add table column " + table);
                mAdapter.beginTransaction(dbName);
                try {
                    // Re-read after the transaction opens. If the state has moved away from 1, no
                    // columns are added, yet the method still returns 2.
                    if (state.get() == 1) {
                        for (int i = originalColumns.length, size = expectColumns.length; i < size; i++) {
                            String expr = DatabaseUtils.getAddColumnStatement(table, expectColumns[i]);
                            if (expr != null) {
                                mAdapter.execRaw(dbName, expr);
                                mAdapter.onAlter(dbName, table);
                            }
                        }
                    }

                    mAdapter.setTransactionSuccessful(dbName);
                } catch (Exception e) {
                    Log.w("DBChecker", "exec add table column failed", e);
                    return r;
                } finally {
                    mAdapter.endTransaction(dbName);
                }
                r = 2;
            }
        } catch (Exception e) {
            Log.w("DBChecker", "exec add table column, query table failed", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return r;
    }

    /**
     * A missing or negative entry starts initialisation. putIfAbsent keeps any entry another
     * thread stored first, so callers end up sharing one counter per key.
     */
    private AtomicInteger getTableState(String dbName, String mTableKey) {
        AtomicInteger state = tableStates.get(mTableKey);
        if (state == null || state.get() < 0) {
            if (masterChecked.get(dbName) == null) {
                Cursor c = mAdapter.queryRaw(dbName, null, "SELECT name FROM sqlite_master WHERE type='table'", null);
                Log.v("DBChecker", "check sqlite master " + dbName);
                try {
                    if (c != null) {
                        while (c.moveToNext()) {
                            String table = c.getString(0);
                            tableStates.putIfAbsent(tableKey(table, dbName), new AtomicInteger(1));
                        }
                    }
                } finally {
                    // Set in finally, so a failed or null master query still counts as checked and
                    // is not repeated.
                    masterChecked.put(dbName, true);
                    if (c != null) {
                        c.close();
                    }
                }
            }
            AtomicInteger newState = new AtomicInteger(0);
            state = tableStates.putIfAbsent(mTableKey, newState);
            if (state == null) {
                state = newState;
            }
        }

        return state;
    }

	private static String getProbeQuery(String table) {
        // LIMIT 0, 1 returns at most one row; only the cursor's column names are used.
        return "SELECT * FROM " + table + " LIMIT 0, 1";
    }

    private static String tableKey(String t, String dbName) {
        return t.trim() + "@" + dbName;
    }

    /**
     * The statements are built before the transaction opens. The state is re-checked inside it, so
     * a table another caller already created is not created again, and true is still returned. Any
     * failing statement rolls back the whole set and returns false, leaving the state at 0 for a
     * later try.
     */
    private boolean createTable(String dbName, Class<? extends TableEntry> clazz, String table, AtomicInteger state) {
        String createStmt = DatabaseUtils.getCreateTableStatement(clazz, table);
        List<String> indexStmt = DatabaseUtils.getCreateIndexStatements(clazz, table);
        mAdapter.beginTransaction(dbName);
        try {
            if (state.get() == 0) {
            	mAdapter.execRaw(dbName, createStmt);
            	for (String index : indexStmt) {
            		mAdapter.execRaw(dbName, index);
            	}

                Log.v("DBChecker", "create table success " + table);
                state.set(2);

                //创建成功
                mAdapter.onCreate(dbName, table);
            }

            mAdapter.setTransactionSuccessful(dbName);
        } catch (Exception e) {
            Log.w("DBChecker", "exec create table failed", e);
            return false;
        } finally {
        	mAdapter.endTransaction(dbName);
        }

        return  true;
    }
    /**
     * An empty name or table returns false. If the state is already 2 or no class is given, it
     * returns true without doing any work. A checkColumns result of 1 or 2 counts as success, and
     * success raises the state to 2 so later calls skip all checks.
     */
    boolean prepareTable(String dbName, Class<? extends TableEntry> clazz, String table) {
        boolean sucess = true;
        if (TextUtils.isEmpty(dbName) || TextUtils.isEmpty(table)) {
            Log.v("DBChecker", "check table failed, param is empty " + table);
            sucess = false;
        } else {
        	String mTableKey = tableKey(table, dbName);
	        AtomicInteger state = getTableState(dbName, mTableKey);
	        if (state.get() != 2 && clazz != null) {
	            if (state.get() == 1) {
	                //预期的表定义和实际不符
                    if (checkColumns(dbName, clazz, table, state) == 0) {
                    	sucess = false;
                    }
	            } else if (state.get() == 0 && !createTable(dbName, clazz, table, state)) {
                    sucess = false;
                }

	            if (sucess) {
	            	state.set(2);
	            }
            }
        }
        return sucess;
    }

    /**
     * Used before reads. Returns true at state 2, and at state 1 with a class only if the column
     * check succeeds. State 0, or a missing class below state 2, returns false, so queries on an
     * unknown table give null instead of creating it.
     */
    boolean verifyTable(String dbName, Class<? extends TableEntry> clazz, String table) {
        boolean sucess = true;
        if (TextUtils.isEmpty(dbName) || TextUtils.isEmpty(table)) {
            Log.v("DBChecker", "check table failed, param is empty " + table);
            sucess = false;
        } else {
        	String mTableKey = tableKey(table, dbName);
	        AtomicInteger state = getTableState(dbName, mTableKey);
	        if (state.get() != 2) {
	        	if (clazz == null || state.get() != 1 || checkColumns(dbName, clazz, table, state) <= 0) {
	        		sucess = false;
	        	} else {
		        	state.set(2);
		            return true;
	        	}
	        }
        }
        return sucess;
    }

    /**
     * 过滤DROP指令并更新数据库表的状态
     */
    void noteDropStatement(String dbName, String statement) {
        // Matches any statement whose first three letters, in any case, are DRO. Removing the key
        // makes the next lookup start at 0, and because sqlite_master is not read again, the next
        // prepareTable recreates the table.
        if (statement != null && statement.length() >= 3) {
            String op = statement.substring(0, 3).toUpperCase();
            if ("DRO".equals(op)) {
                String mTable = DatabaseUtils.getTableName(statement);
                if (!TextUtils.isEmpty(mTable)) {
                    String mTableKey = tableKey(mTable, dbName);
                    tableStates.remove(mTableKey);
                    mAdapter.onDrop(dbName, mTable);
                }
            }
        }
    }
}
