/*
 * Moves column values between a row object and the database through the TableInfo cached for its
 * runtime class. It binds fields into a statement, fills them from a cursor by column name, or
 * resets them to defaults.
 */
package com.alibaba.bee.impl.table;

import android.database.Cursor;

import com.alibaba.bee.ColumnInfo;
import com.alibaba.bee.DatabaseUtils;
import com.alibaba.bee.SQLiteStatement;

import java.lang.reflect.Field;

/**
 * A table entry with the row id column _id first. bindArgs binds the other columns in their sort
 * order, as the insert and replace statements of {@link DatabaseUtils} list them.
 */
public abstract class BaseTableEntry implements TableEntry {

    /**
     * bindArgs skips this column, so statement parameters start with the column after it.
     */
    @DBColumn(name = ColumnInfo.ID, sort = 0)
    public long _id;

    public static String[] getColumnNames(Class<? extends TableEntry> clazz) {
        return DatabaseUtils.getColumnNames(clazz);
    }

    public void bindArgs(SQLiteStatement statement) {
        // Indexes count only the bound columns: with columns _id, name, age, name binds at 1 and
        // age at 2.
        int index = 1;
        try {
            for (ColumnInfo c : DatabaseUtils.getTableInfo(getClass()).getColumns()) {
                if (ColumnInfo.ID.equals(c.getName())) {
                    continue;
                }
                Object v = c.getField().get(this);
                // Null is checked first. Double and Float bind as doubles, Boolean as 0 or 1. Any
                // other value must be a Number, or the cast throws ClassCastException.
                if (v == null) {
                    statement.bindNull(index);
                } else if (v instanceof String) {
                    statement.bindString(index, (String) v);
                } else if (v instanceof byte[]) {
                    statement.bindBlob(index, (byte[]) v);
                } else if (v instanceof Double || v instanceof Float) {
                    statement.bindDouble(index, ((Number) v).doubleValue());
                } else if (v instanceof Boolean) {
                    // fillWithCursor reads any non-zero int back as true.
                    statement.bindLong(index, ((Boolean) v) ? 1 : 0);
                } else {
                    statement.bindLong(index, ((Number) v).longValue());
                }
                index++;
            }
        } catch (IllegalAccessException e) {
            // Wrapped unchecked so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    public void fillWithCursor(Cursor cursor) {
        try {
            for (ColumnInfo c : DatabaseUtils.getTableInfo(getClass()).getColumns()) {
                // A column missing from the cursor gives -1, and the field is left unchanged. A
                // query that selects only some columns therefore fills only those.
                int i = cursor.getColumnIndex(c.getName());
                if (i < 0) {
                    continue;
                }
                Field f = c.getField();
                Class<?> t = f.getType();
                // Boxed Long and Integer are filled. Boxed Short, Double, Float, Boolean and any
                // other type are left as they were.
                if (t == String.class) {
                    f.set(this, cursor.getString(i));
                } else if (t == byte[].class) {
                    f.set(this, cursor.getBlob(i));
                } else if (t == long.class || t == Long.class) {
                    f.set(this, cursor.getLong(i));
                } else if (t == int.class || t == Integer.class) {
                    f.set(this, cursor.getInt(i));
                } else if (t == short.class) {
                    f.setShort(this, cursor.getShort(i));
                } else if (t == double.class) {
                    f.setDouble(this, cursor.getDouble(i));
                } else if (t == float.class) {
                    f.setFloat(this, cursor.getFloat(i));
                } else if (t == boolean.class) {
                    f.setBoolean(this, cursor.getInt(i) != 0);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Resets every column field to its Java default.
     */
    public void clear() {
        try {
            for (ColumnInfo c : DatabaseUtils.getTableInfo(getClass()).getColumns()) {
                Field f = c.getField();
                Class<?> t = f.getType();
                // Every non-primitive becomes null, including String, byte[] and boxed numbers;
                // _id becomes 0.
                if (!t.isPrimitive()) {
                    f.set(this, null);
                } else if (t == boolean.class) {
                    f.setBoolean(this, false);
                } else if (t == double.class || t == float.class) {
                    // A boxed zero passed to set is unboxed into the primitive field.
                    f.set(this, t == double.class ? (Object) 0d : (Object) 0f);
                } else if (t == long.class) {
                    f.setLong(this, 0L);
                } else if (t == int.class) {
                    f.setInt(this, 0);
                } else if (t == short.class) {
                    f.setShort(this, (short) 0);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
