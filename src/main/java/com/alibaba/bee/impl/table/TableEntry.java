package com.alibaba.bee.impl.table;

/**
 * A row type of a table: its fields marked with {@link DBColumn} are the table's columns.
 */
public interface TableEntry {
}
