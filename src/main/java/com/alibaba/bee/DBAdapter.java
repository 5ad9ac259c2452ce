/*
 * Routes database operations, each naming a database by string, to either an encrypted or a plain
 * SQLite handle. The type is fixed once per name, when that name's helper is first created.
 * Insert, replace, update and delete first ask DBChecker.prepareTable to create or widen the table
 * from the entry class. Queries ask verifyTable and return null instead of touching a table that
 * is not known to exist. Helpers and listeners live in static collections shared by every adapter
 * instance, while the crypt flag and cipher generator belong to each instance. Transaction calls
 * are forwarded one to one, so the caller must pair begin, setTransactionSuccessful and end.
 */
package com.alibaba.bee;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.bee.impl.table.TableEntry;
import com.alibaba.sqlcrypto.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DBAdapter {
	/**
	 * Keyed by database name and shared by all adapters, so the first adapter to ask for a name
	 * decides its helper. Nothing here removes an entry, so closing a helper leaves it registered.
	 */
	private static final ConcurrentHashMap<String, DatabaseSource<?>> databaseSources = new ConcurrentHashMap<String, DatabaseSource<?>>();

	/**
	 * Copy-on-write lists let a listener be added or removed while a notification loop runs, since
	 * each loop walks a snapshot.
	 */
	private static final List<DBTableListener> tableListeners = new CopyOnWriteArrayList<DBTableListener>();
	private static final List<DBStatusListener> statusListeners = new CopyOnWriteArrayList<DBStatusListener>();

	/**
	 * Holds the per-table state and does table creation and alteration by calling back into this
	 * adapter for its SQL.
	 */
	private DBChecker checker;

	private CipherGenerator cipherGenerator;

	/**
	 * Read only when a helper is first created for a name, or by deleteDatabase. Changing it later
	 * does not affect helpers already in the map.
	 */
	private boolean cryptEnabled = false;

	private Context mContext;

	public DBAdapter(Context context) {
		// Only the application context is kept, because the helpers built from it outlive any
		// single caller.
		mContext = context.getApplicationContext();

		checker = new DBChecker(this);
	}

	private DatabaseSource<?> getDatabaseSource(String dbName) {
		// A null or empty name is rejected with NullPointerException, so every per-database call
		// fails fast on it.
		if (TextUtils.isEmpty(dbName)) {
			throw new NullPointerException("Database name cannot be null.");
		}
		// Locking the map makes check-then-create atomic: two threads asking for the same new name
		// get one helper, not two opening the same file.
		synchronized (databaseSources) {
			DatabaseSource<?> source = databaseSources.get(dbName);
			if (source == null) {
				if (isCryptEnabled()) {
					source = new CryptDatabaseHelper(mContext, dbName);
					// The generator is created lazily and then kept, so later encrypted databases
					// of this adapter reuse it unless setCryptEnabled replaces it.
					if (cipherGenerator == null) {
						cipherGenerator = new DeviceCipherGenerator();
					}

					((CryptDatabaseHelper) source).setPassword(cipherGenerator.generate());
				} else {
					source = new PlainDatabaseHelper(mContext, dbName);
				}

				//相同的数据库只有一个初始化
				databaseSources.put(dbName, source);

				Log.v("DBAdapter", "init database " + dbName);
			}
			return source;
		}
	}

	private boolean isCryptEnabled() {
		return cryptEnabled;
	}

	/**
	 * Static because a helper calls it with only a database name. Every status listener registered
	 * through any adapter is notified.
	 */
	static void onClose(String dbName) {
		if (!statusListeners.isEmpty()) {
			for (DBStatusListener l : statusListeners) {
				l.onClose(dbName);
			}
		}
	}

	/**
	 * Called from a helper's onOpen, so listeners hear of each time the database is opened.
	 */
	static void onOpen(String dbName) {
		if (!statusListeners.isEmpty()) {
			for (DBStatusListener l : statusListeners) {
				l.onOpen(dbName);
			}
		}
	}

	/**
	 * Null is ignored. Adding the same listener twice registers it twice, and it is then notified
	 * twice.
	 */
	public void addStatusListener(DBStatusListener l) {
		if (l != null) {
			statusListeners.add(l);
		}
	}

	public void addTableListener(DBTableListener l) {
		if (l != null) {
			tableListeners.add(l);
		}
	}


	/**
	 * Removes a single registration, so a listener that was added twice stays registered once.
	 */
	public void removeStatusListener(DBStatusListener l) {
		if (l != null) {
			statusListeners.remove(l);
		}
	}

	public void removeTableListener(DBTableListener l) {
		if (l != null) {
			tableListeners.remove(l);
		}
	}

	/**
	 * Must be followed by endTransaction on the same name. The work commits only if
	 * setTransactionSuccessful was called in between, which is the pattern DBChecker follows.
	 */
	public void beginTransaction(String database) {
		DatabaseSource<?> source = getDatabaseSource(database);
		if (source.isCrypted()) {
			((com.alibaba.sqlcrypto.sqlite.SQLiteDatabase) source.getDatabaseObject())
					.beginTransaction();
		} else {
			((android.database.sqlite.SQLiteDatabase) source.getDatabaseObject())
					.beginTransaction();
		}
	}

	/**
	 * With a class, the table named in the SQL is prepared first, but a failed preparation does
	 * not stop compilation. The wrapper returned hides which statement type lies underneath, and
	 * closing it is left to the caller.
	 */
	public SQLiteStatement compileStatement(String database, Class<? extends TableEntry> clazz, String sql) {
		if (clazz != null) {
			checker.prepareTable(database, clazz, DatabaseUtils.getTableName(sql));
		}

		DatabaseSource<?> source = getDatabaseSource(database);
		SQLiteStatement c;
		if (source.isCrypted()) {
			com.alibaba.sqlcrypto.sqlite.SQLiteStatement r = ((com.alibaba.sqlcrypto.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).compileStatement(sql);
			c = new CryptStatementWrapper(r);
		} else {
			android.database.sqlite.SQLiteStatement r = ((android.database.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).compileStatement(sql);
			c = new StatementWrapper(r);
		}

		return c;
	}

	/**
	 * Returns 0 without touching the database when the table can't be prepared, for example when
	 * the table name is empty. Otherwise it returns the row count the library reports.
	 */
	public int delete(String database, Class<? extends TableEntry> clazz, String table, String whereClause, String[] whereArgs) {
		if (!checker.prepareTable(database, clazz, table)) {
			return 0;
		}

		DatabaseSource<?> source = getDatabaseSource(database);
		int i;
		if (source.isCrypted()) {
			i = ((com.alibaba.sqlcrypto.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).delete(table, whereClause, whereArgs);
		} else {
			i = ((android.database.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).delete(table, whereClause, whereArgs);
		}

		return i;
	}

	/**
	 * Chooses the implementation from this adapter's crypt flag rather than from a registered
	 * helper, so it can delete a file that was never opened here.
	 */
	public boolean deleteDatabase(File file) {
		boolean result = false;
		if (cryptEnabled) {
			result = com.alibaba.sqlcrypto.sqlite.SQLiteDatabase.deleteDatabase(file);
		} else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
			result = android.database.sqlite.SQLiteDatabase.deleteDatabase(file);
		} else {
			// Only this branch checks for null; the other branches hand a null file to the library
			// unchanged.
			if (file == null) {
                throw new IllegalArgumentException("file must not be null");
            }

            // The results are OR-ed together, so the method returns true if any one file was
            // removed. For example, deleting only a leftover -wal file gives true even when the
            // main file is already gone.
            boolean deleted = false;
            deleted |= file.delete();
            deleted |= new File(file.getPath() + "-journal").delete();
            deleted |= new File(file.getPath() + "-shm").delete();
            deleted |= new File(file.getPath() + "-wal").delete();

            File dir = file.getParentFile();
            if (dir != null) {
                // Also removes sibling files whose names start with the database name plus "-mj".
                final String prefix = file.getName() + "-mj";
                File[] files = dir.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File candidate) {
                        return candidate.getName().startsWith(prefix);
                    }
                });
                if (files != null) {
                    for (File masterJournal : files) {
                        deleted |= masterJournal.delete();
                    }
                }
            }

            result = deleted;
		}

		return result;
	}

	public void endTransaction(String database) {
		DatabaseSource<?> source = getDatabaseSource(database);
		if (source.isCrypted()) {
			((com.alibaba.sqlcrypto.sqlite.SQLiteDatabase) source.getDatabaseObject()).endTransaction();
		} else {
			((android.database.sqlite.SQLiteDatabase) source.getDatabaseObject()).endTransaction();
		}
	}

	/**
	 * Adapts the caller's listener to the listener type the chosen library expects, then runs the
	 * task inside one transaction. The method returns true whenever it returns normally; a failure
	 * reaches the caller as the task's own exception, after rollback.
	 */
	public boolean execInTransaction(String database, final Runnable task, final SQLiteTransactionListener listener) {
		DatabaseSource<?> source = getDatabaseSource(database);
		if (source.isCrypted()) {
			com.alibaba.sqlcrypto.sqlite.SQLiteDatabase db = (com.alibaba.sqlcrypto.sqlite.SQLiteDatabase)
					source.getDatabaseObject();
			if (listener == null) {
				db.beginTransaction();
			} else {
				db.beginTransactionWithListener(new com.alibaba.sqlcrypto.sqlite.SQLiteTransactionListener() {
					@Override
					public void onBegin() {
						listener.onBegin();
					}

					@Override
					public void onCommit() {
						listener.onCommit();
					}

					@Override
					public void onRollback() {
						listener.onRollback();
					}
				});
			}
			// If run throws, setTransactionSuccessful is skipped, so the endTransaction in finally
			// rolls back.
			try {
				task.run();
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		} else {
			android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase)
					source.getDatabaseObject();
			if (listener == null) {
				db.beginTransaction();
			} else {
				db.beginTransactionWithListener(new android.database.sqlite.SQLiteTransactionListener() {
					@Override
					public void onBegin() {
						listener.onBegin();
					}

					@Override
					public void onCommit() {
						listener.onCommit();
					}

					@Override
					public void onRollback() {
						listener.onRollback();
					}
				});
			}
			try {
				task.run();
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		}

		return true;
	}

	/**
	 * The DROP check runs before execution, so cached table state is discarded and drop listeners
	 * fire even if the SQL then fails. No table preparation happens here.
	 */
	public void execRaw(String database, String sql) {
		checker.noteDropStatement(database, sql);

		DatabaseSource<?> source = getDatabaseSource(database);
		if (source.isCrypted()) {
			((com.alibaba.sqlcrypto.sqlite.SQLiteDatabase) source.getDatabaseObject()).execSQL(sql);
		} else {
			((android.database.sqlite.SQLiteDatabase) source.getDatabaseObject()).execSQL(sql);
		}
	}

	/**
	 * Works like the two-argument form, but passes the bind values on to execSQL.
	 */
	public void execRaw(String database, String sql, Object[] bindAnys) {
		checker.noteDropStatement(database, sql);

		DatabaseSource<?> source = getDatabaseSource(database);
		if (source.isCrypted()) {
			((com.alibaba.sqlcrypto.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).execSQL(sql, bindAnys);
		} else {
			((android.database.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).execSQL(sql, bindAnys);
		}
	}

	/**
	 * Forwarded straight to the database object, with no table checks.
	 */
	public String getPath(String database) {
		DatabaseSource<?> source = getDatabaseSource(database);
		String result;
		if (source.isCrypted()) {
			result = ((com.alibaba.sqlcrypto.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).getPath();
		} else {
			result = ((android.database.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).getPath();
		}

		return result;
	}

	/**
	 * Returns -1 for plain databases. For encrypted ones, the handle is looked up by the absolute
	 * path from Context.getDatabasePath. Fetching the source first registers a helper for the name
	 * if there was none.
	 */
	public int getSqliteHandler(String database) {
		DatabaseSource<?> source = getDatabaseSource(database);
		int result = -1;
		if (source.isCrypted()) {
			File f = mContext.getDatabasePath(database);
			if (f != null) {
				result = SQLiteDatabase.getSqliteHandler(f.getAbsolutePath());
			}
		}

		return result;
	}

	/**
	 * Returns 0 when the table can't be prepared. Otherwise it returns the library's result,
	 * including that library's own failure value.
	 */
	public long insert(String database, Class<? extends TableEntry> clazz, String table, ContentValues values) {
		if (!checker.prepareTable(database, clazz, table)) {
			return 0;
		}

		DatabaseSource<?> source = getDatabaseSource(database);
		long i;
		if (source.isCrypted()) {
			i = ((com.alibaba.sqlcrypto.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).insert(table, null, values);
		} else {
			i = ((android.database.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).insert(table, null, values);
		}

		return i;
	}

    /**
     * conflictAlgorithm is passed unchanged to whichever database type is in use.
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    public long insertWithOnConflict(String database, Class<? extends TableEntry> clazz, String table, ContentValues values,
                   int conflictAlgorithm) {
		if (!checker.prepareTable(database, clazz, table)) {
			return 0;
		}

		DatabaseSource<?> source = getDatabaseSource(database);
		long i;
		if (source.isCrypted()) {
			i = ((com.alibaba.sqlcrypto.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).insertWithOnConflict(table, null, values, conflictAlgorithm);
		} else {
			i = ((android.database.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).insertWithOnConflict(table, null, values, conflictAlgorithm);
		}

		return i;
    }

	/**
	 * DBChecker calls this once per added column, so a table widened by two columns notifies each
	 * listener twice.
	 */
	void onAlter(String dbName, String table) {
		if (!tableListeners.isEmpty()) {
			for (DBTableListener l : tableListeners) {
				l.onAlter(dbName, table);
			}
		}
	}

	/**
	 * DBChecker calls this after creating a table and its indexes, while the creating transaction
	 * is still open.
	 */
	void onCreate(String dbName, String table) {
		if (!tableListeners.isEmpty()) {
			for (DBTableListener l : tableListeners) {
				l.onCreate(dbName, table);
			}
		}
	}

	/**
	 * DBChecker.noteDropStatement calls this before the DROP statement executes.
	 */
	void onDrop(String dbName, String table) {
		if (!tableListeners.isEmpty()) {
			for (DBTableListener l : tableListeners) {
				l.onDrop(dbName, table);
			}
		}
	}

	/**
	 * Returns null when verifyTable fails. For example, a table present on disk but not yet
	 * prepared gives null when no class is supplied. On encrypted databases an SQLException causes
	 * one retry and then null; on plain databases the exception propagates. The caller closes the
	 * returned cursor.
	 */
	public Cursor query(String database, Class<? extends TableEntry> clazz, String table, String[] columns,
						String selection, String[] selectionArgs, String orderBy, String limit) {
		if (!checker.verifyTable(database, clazz, table)) {
			return null;
		}

		DatabaseSource<?> source = getDatabaseSource(database);
		Cursor c;
		if (source.isCrypted()) {
			com.alibaba.sqlcrypto.sqlite.SQLiteDatabase db = (com.alibaba.sqlcrypto.sqlite.SQLiteDatabase)
					source.getDatabaseObject();
			try {
				c = db.query(table, columns, selection, selectionArgs, null, null, orderBy, limit);
			} catch (SQLException e) {
				e.printStackTrace();
				try {
					// The retry repeats the identical call. A second failure is printed and yields
					// null.
					c = db.query(table, columns, selection, selectionArgs, null, null, orderBy, limit);
				} catch (SQLException ex) {
					ex.printStackTrace();
					c = null;
				}
			}
		} else {
			c = ((android.database.sqlite.SQLiteDatabase) source.getDatabaseObject())
					.query(table, columns, selection, selectionArgs, null, null, orderBy, limit);
		}

		return c;
	}

	/**
	 * Same verification and single retry as the shorter query, with distinct, groupBy and having
	 * passed through.
	 */
	public Cursor query(String database, Class<? extends TableEntry> clazz, boolean distinct, String table, String[] columns,
						String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
		if (!checker.verifyTable(database, clazz, table)) {
			return null;
		}

		DatabaseSource<?> source = getDatabaseSource(database);
		Cursor c;
		if (source.isCrypted()) {
			com.alibaba.sqlcrypto.sqlite.SQLiteDatabase db = (com.alibaba.sqlcrypto.sqlite.SQLiteDatabase)
					source.getDatabaseObject();
			try {
				c = db.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
			} catch (SQLException e) {
				e.printStackTrace();
				try {
					c = db.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
				} catch (SQLException ex) {
					ex.printStackTrace();
					c = null;
				}
			}
		} else {
			c = ((android.database.sqlite.SQLiteDatabase) source.getDatabaseObject())
					.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
		}

		return c;
	}

	/**
	 * Without a class, no verification runs. DBChecker relies on this to probe tables and read
	 * sqlite_master without calling back into itself. With a class, the table name is parsed from
	 * the SQL, and the method returns null if that table can't be verified.
	 */
	public Cursor queryRaw(String database, Class<? extends TableEntry> clazz, String sql, String[] selectionArgs) {
		if (clazz != null) {
			if (!checker.verifyTable(database, clazz, DatabaseUtils.getTableName(sql))) {
				return null;
			}
		}

		Cursor c;
		DatabaseSource<?> source = getDatabaseSource(database);
		if (source.isCrypted()) {
			com.alibaba.sqlcrypto.sqlite.SQLiteDatabase db = (com.alibaba.sqlcrypto.sqlite.SQLiteDatabase)
					source.getDatabaseObject();
			try {
				c = db.rawQuery(sql, selectionArgs);
			} catch (SQLException e) {
				e.printStackTrace();
				try {
					c = db.rawQuery(sql, selectionArgs);
				} catch (SQLException ex) {
					ex.printStackTrace();
					c = null;
				}
			}
		} else {
			c = ((android.database.sqlite.SQLiteDatabase) source.getDatabaseObject()).rawQuery(sql, selectionArgs);
		}

		return c;
	}

	/**
	 * Same preparation rule as insert: returns 0 when the table can't be prepared.
	 */
	public long replace(String database, Class<? extends TableEntry> clazz, String table, ContentValues values) {
		if (!checker.prepareTable(database, clazz, table)) {
			return 0;
		}

		DatabaseSource<?> source = getDatabaseSource(database);
		long i;
		if (source.isCrypted()) {
			i = ((com.alibaba.sqlcrypto.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).replace(table, null, values);
		} else {
			i = ((android.database.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).replace(table, null, values);
		}

		return i;
	}

	/**
	 * Takes effect only if the library reports itself available. If that check throws anything,
	 * the flag and generator stay as they were and an error is logged. A null generator makes
	 * getDatabaseSource fall back to DeviceCipherGenerator. Either way, only helpers created
	 * afterwards are affected.
	 */
	public void setCryptEnabled(boolean enabled, CipherGenerator cg) {
		try {
			if (SQLiteDatabase.isDatabaseEnabled()) {
				cryptEnabled = enabled;
				cipherGenerator = cg;
			}
		} catch (Throwable t) {
			Log.e("DBAdapter", "sqlcrypto db disabled");
		}
	}

	/**
	 * Marks the transaction opened by beginTransaction on this name to be committed when
	 * endTransaction is called.
	 */
	public void setTransactionSuccessful(String database) {
		DatabaseSource<?> source = getDatabaseSource(database);
		if (source.isCrypted()) {
			((com.alibaba.sqlcrypto.sqlite.SQLiteDatabase) source.getDatabaseObject())
					.setTransactionSuccessful();
		} else {
			((android.database.sqlite.SQLiteDatabase) source.getDatabaseObject())
					.setTransactionSuccessful();
		}
	}

	/**
	 * Returns 0 when the table can't be prepared; otherwise the number of rows the library reports
	 * updated.
	 */
	public int update(String database, Class<? extends TableEntry> clazz, String table, ContentValues values,
					  String whereClause, String[] whereArgs) {
		if (!checker.prepareTable(database, clazz, table)) {
			return 0;
		}

		DatabaseSource<?> source = getDatabaseSource(database);
		int i;
		if (source.isCrypted()) {
			i = ((com.alibaba.sqlcrypto.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).update(table, values, whereClause, whereArgs);
		} else {
			i = ((android.database.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).update(table, values, whereClause, whereArgs);
		}

		return i;
	}

    /**
     * algorithm is passed unchanged to the underlying update.
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    public int updateWithOnConflict(String database, Class<? extends TableEntry> clazz, String table, ContentValues values,
                      String whereClause, String[] whereArgs, int algorithm) {
		if (!checker.prepareTable(database, clazz, table)) {
			return 0;
		}

		DatabaseSource<?> source = getDatabaseSource(database);
		int i;
		if (source.isCrypted()) {
			i = ((com.alibaba.sqlcrypto.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).updateWithOnConflict(table, values, whereClause, whereArgs, algorithm);
		} else {
			i = ((android.database.sqlite.SQLiteDatabase) source
					.getDatabaseObject()).updateWithOnConflict(table, values, whereClause, whereArgs, algorithm);
		}

		return i;
    }
}
