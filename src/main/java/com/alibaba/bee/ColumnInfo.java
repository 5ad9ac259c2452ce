/*
 * Derives a column's SQLite type from the Java field type and renders the column definition that
 * DatabaseUtils puts into CREATE TABLE and ALTER TABLE statements.
 */
package com.alibaba.bee;

import com.alibaba.bee.impl.table.DBColumn;

import java.lang.reflect.Field;

/**
 * One column of a table entry: its field, name and SQLite type.
 */
public class ColumnInfo {
    public static final String ID = "_id";

    final Field field;
    final DBColumn column;
    final String name;
    final String type;

    ColumnInfo(Field field, DBColumn column) {
        this.field = field;
        this.column = column;
        this.name = column.name();
        // Only String, byte[] and float or double (boxed or primitive) get their own types; every
        // other field type, including boolean and long, falls back to INTEGER.
        Class<?> t = field.getType();
        if (t == String.class) {
            type = "TEXT";
        } else if (t == byte[].class) {
            type = "BLOB";
        } else if (t == double.class || t == float.class || t == Double.class || t == Float.class) {
            type = "REAL";
        } else {
            type = "INTEGER";
        }
    }

    public String getName() {
        return name;
    }

    public Field getField() {
        return field;
    }

    boolean isId() {
        return ID.equals(name);
    }

    String getDefinition() {
        // The _id column ignores the field type and the annotation flags: it is always the
        // autoincrement primary key.
        if (isId()) {
            return ID + " INTEGER PRIMARY KEY AUTOINCREMENT";
        }
        StringBuilder sb = new StringBuilder(name).append(' ').append(type);
        if (!column.nullable()) {
            sb.append(" NOT NULL");
        }
        if (column.defaultValue().length() > 0) {
            // The default value is escaped and quoted. For example, field age with nullable false
            // and default 5 renders as age INTEGER NOT NULL DEFAULT '5'.
            sb.append(" DEFAULT ").append(android.database.DatabaseUtils.sqlEscapeString(column.defaultValue()));
        }
        return sb.toString();
    }
}
