/*
 * Opens a plain, unencrypted SQLite database by name at version 1 with write-ahead logging. The
 * writable handle serves as the database object. Each open and close is reported to DBAdapter with
 * the database name.
 */
package com.alibaba.bee;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PlainDatabaseHelper extends SQLiteOpenHelper implements DatabaseSource {

    public PlainDatabaseHelper(Context context, String dbName) {
        // This uses the default cursor factory. Because onCreate and onUpgrade are empty, opening
        // creates no tables.
        super(context, dbName, null, 1);
    }

    @Override
    public final boolean isCrypted() {
        return false;
    }

    @Override
    public Object getDatabaseObject() {
        return getDatabase();
    }

    @Override
    public synchronized void close() {
        super.close();
        // This is reported only after the helper has closed its database.
        DBAdapter.onClose(super.getDatabaseName());
    }

    public synchronized SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // Android runs onConfigure before onCreate and onOpen, so WAL is set before the connection
        // is first used.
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
