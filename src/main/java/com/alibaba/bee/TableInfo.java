/*
 * Built by reflection: walks from the class up to Object, collects non-static fields with
 * DBColumn, and makes them accessible. It then sorts them and keeps their names in the same order.
 */
package com.alibaba.bee;

import com.alibaba.bee.impl.table.DBColumn;
import com.alibaba.bee.impl.table.TableEntry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The columns of a table entry class (its own and its superclasses' {@link DBColumn} fields),
 * in the order of their sort values.
 */
public class TableInfo<T extends TableEntry> {
    private final ColumnInfo[] columns;
    private final String[] columnNames;

    /**
     * Package-private, so only code in this package builds one.
     */
    TableInfo(Class<T> clazz) {
        List<ColumnInfo> list = new ArrayList<ColumnInfo>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                DBColumn column = f.getAnnotation(DBColumn.class);
                if (column != null && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    list.add(new ColumnInfo(f, column));
                }
            }
        }
        // Collections.sort is stable, so equal sort values keep the walk order: subclass fields
        // first, then superclass fields, each in getDeclaredFields order. For example, a subclass
        // column with sort 0 lands before the inherited _id, which also has sort 0.
        Collections.sort(list, new Comparator<ColumnInfo>() {
            @Override
            public int compare(ColumnInfo a, ColumnInfo b) {
                return a.column.sort() < b.column.sort() ? -1 : (a.column.sort() == b.column.sort() ? 0 : 1);
            }
        });
        columns = list.toArray(new ColumnInfo[list.size()]);
        columnNames = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            columnNames[i] = columns[i].name;
        }
    }

    /**
     * Returns the internal array rather than a copy, so callers must not change it.
     */
    public ColumnInfo[] getColumns() {
        return columns;
    }

    /**
     * Same order as getColumns, and also shared, not copied.
     */
    public String[] getColumnNames() {
        return columnNames;
    }
}
