/*
 * Opens an encrypted SQLite database at schema version 1 and always hands it out writable.
 * onCreate and onUpgrade do nothing, because DBChecker creates tables on demand. Each open and
 * close is reported to DBAdapter's static status listeners.
 */
package com.alibaba.bee;

import android.content.Context;

import com.alibaba.sqlcrypto.sqlite.SQLiteDatabase;
import com.alibaba.sqlcrypto.sqlite.SQLiteOpenHelper;

public class CryptDatabaseHelper extends SQLiteOpenHelper implements DatabaseSource {

    public CryptDatabaseHelper(Context context, String dbName) {
        super(context, dbName, null, 1);
    }

    @Override
    public final boolean isCrypted() {
        return true;
    }

    @Override
    public Object getDatabaseObject() {
        return getDatabase();
    }

    @Override
    public synchronized void close() {
        // The base close runs first, so listeners are told only after the database has been
        // closed.
        super.close();
        DBAdapter.onClose(super.getDatabaseName());
    }

    public synchronized SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // Write-ahead logging is requested while the connection is being configured, before the
        // database is used.
        setWriteAheadLoggingEnabled(true);
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        DBAdapter.onOpen(getDatabaseName());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
