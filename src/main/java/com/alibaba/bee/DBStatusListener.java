/*
 * Callback told the database name each time a database is opened or closed.
 */
package com.alibaba.bee;

public interface DBStatusListener {
    void onOpen(String dbName);
    void onClose(String dbName);
}
