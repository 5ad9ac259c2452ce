/*
 * Callback told the database and table name when a table is created, altered or dropped.
 */
package com.alibaba.bee;

public interface DBTableListener {
    void onCreate(String dbName, String table);
    void onAlter(String dbName, String table);
    void onDrop(String dbName, String table);
}
