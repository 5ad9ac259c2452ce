/*
 * Stand-in for com.alibaba.sqlcrypto's transaction listener (outside SDK); same calls as
 * android.database.sqlite.SQLiteTransactionListener.
 */
package com.alibaba.sqlcrypto.sqlite;

public interface SQLiteTransactionListener {
    void onBegin();
    void onCommit();
    void onRollback();
}
