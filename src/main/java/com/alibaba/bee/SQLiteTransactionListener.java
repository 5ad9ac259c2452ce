/*
 * Callbacks for a transaction's begin, commit and rollback.
 */
package com.alibaba.bee;

public interface SQLiteTransactionListener {
    void onBegin();
    void onCommit();
    void onRollback();
}
