/*
 * Turns a table entry class into SQL text: CREATE TABLE, CREATE INDEX, ALTER TABLE ADD COLUMN, and
 * parameterized INSERT or REPLACE statements, all driven by the class's ColumnInfo array. Column
 * metadata is computed once per class and cached in a concurrent map that every method shares.
 * getTableName works in the other direction, pulling the first table name out of an SQL string.
 */
package com.alibaba.bee;

import com.alibaba.bee.impl.table.TableEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the SQL of a table from its entry class (see {@link TableInfo}).
 */
public class DatabaseUtils {
    /**
     * Holds one TableInfo per entry class; getTableInfo fills it lazily, and entries are never
     * removed.
     */
    private static final ConcurrentHashMap<Class<?>, TableInfo<?>> sTableInfos = new ConcurrentHashMap<Class<?>, TableInfo<?>>();

    /**
     * Indexed by conflict algorithm, in the order of Android's SQLiteDatabase CONFLICT_ constants,
     * from NONE (0) to REPLACE (5). Any other value throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] CONFLICT_VALUES = new String[] {"", " OR ROLLBACK", " OR ABORT", " OR FAIL", " OR IGNORE", " OR REPLACE"};

    /**
     * Captures the word after INTO, FROM, UPDATE or TABLE (with an optional IF EXISTS or IF NOT
     * EXISTS) and skips one opening quote or bracket. For example, insert into `msg` (a) yields
     * msg, while a qualified main.msg yields main.
     */
    private static final Pattern TABLE_NAME = Pattern.compile(
            "\\b(?:INTO|FROM|UPDATE|TABLE(?:\\s+IF\\s+(?:NOT\\s+)?EXISTS)?)\\s+[`\"\\[]?(\\w+)", Pattern.CASE_INSENSITIVE);

    @SuppressWarnings("unchecked")
    public static <T extends TableEntry> TableInfo<T> getTableInfo(Class<T> clazz) {
        // The check and the put are not atomic: racing threads may each build a TableInfo, and the
        // map keeps the one from the last put.
        TableInfo<?> info = sTableInfos.get(clazz);
        if (info == null) {
            info = new TableInfo<T>(clazz);
            sTableInfos.put(clazz, info);
        }
        return (TableInfo<T>) info;
    }

    public static String[] getColumnNames(Class<? extends TableEntry> clazz) {
        // The array is cloned so that callers cannot change the cached one.
        return getTableInfo(clazz).getColumnNames().clone();
    }

    public static String getCreateTableStatement(Class<? extends TableEntry> clazz, String table) {
        // Columns keep their getColumns order. For example, _id plus a nullable String field title
        // with no default gives CREATE TABLE IF NOT EXISTS note (_id INTEGER PRIMARY KEY
        // AUTOINCREMENT, title TEXT).
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        ColumnInfo[] columns = getTableInfo(clazz).getColumns();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(columns[i].getDefinition());
        }
        return sb.append(')').toString();
    }

    /**
     * Index names get the table name in front, since an index name is unique in the whole
     * database and one entry class may serve several tables.
     */
    public static List<String> getCreateIndexStatements(Class<? extends TableEntry> clazz, String table) {
        // The outer maps sort by index name and the inner maps sort by position, so the statement
        // order and the column order are stable.
        Map<String, TreeMap<Integer, String>> plain = new TreeMap<String, TreeMap<Integer, String>>();
        Map<String, TreeMap<Integer, String>> unique = new TreeMap<String, TreeMap<Integer, String>>();
        for (ColumnInfo c : getTableInfo(clazz).getColumns()) {
            addIndexColumn(plain, c.column.indexName(), c.name);
            addIndexColumn(unique, c.column.uniqueIndexName(), c.name);
        }
        List<String> statements = new ArrayList<String>();
        addIndexStatements(statements, unique, "CREATE UNIQUE INDEX IF NOT EXISTS ", table);
        addIndexStatements(statements, plain, "CREATE INDEX IF NOT EXISTS ", table);
        return statements;
    }

    private static void addIndexColumn(Map<String, TreeMap<Integer, String>> indexes, String spec, String column) {
        if (spec == null || spec.length() == 0) {
            return;
        }
        // The spec is either a name or name:position, and lastIndexOf lets the name itself contain
        // colons. For example, by_time:1 puts the column at position 1 of index by_time, and a
        // bare name uses position 0. A non-numeric position throws NumberFormatException, and when
        // two columns share both the name and the position, only the later one is kept.
        int colon = spec.lastIndexOf(':');
        String name = colon < 0 ? spec : spec.substring(0, colon);
        int position = colon < 0 ? 0 : Integer.parseInt(spec.substring(colon + 1).trim());
        TreeMap<Integer, String> columns = indexes.get(name);
        if (columns == null) {
            columns = new TreeMap<Integer, String>();
            indexes.put(name, columns);
        }
        columns.put(position, column);
    }

    private static void addIndexStatements(List<String> statements, Map<String, TreeMap<Integer, String>> indexes,
                                           String prefix, String table) {
        for (Map.Entry<String, TreeMap<Integer, String>> e : indexes.entrySet()) {
            // For example, table msg with index by_time on sender (position 0) and time (position
            // 1) yields CREATE INDEX IF NOT EXISTS msg_by_time ON msg (sender, time).
            StringBuilder sb = new StringBuilder(prefix).append(table).append('_').append(e.getKey())
                    .append(" ON ").append(table).append(" (");
            boolean first = true;
            for (String column : e.getValue().values()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append(column);
                first = false;
            }
            statements.add(sb.append(')').toString());
        }
    }

    /**
     * A NOT NULL column added to a table with rows needs a default: 0, or '' for text.
     */
    public static String getAddColumnStatement(String table, ColumnInfo column) {
        // _id is skipped and gets null back, because SQLite cannot add a PRIMARY KEY column with
        // ALTER TABLE.
        if (column == null || column.isId()) {
            return null;
        }
        String definition = column.getDefinition();
        if (!column.column.nullable() && column.column.defaultValue().length() == 0) {
            // Only TEXT gets ''; INTEGER, REAL and BLOB columns all get 0. For example: ALTER
            // TABLE msg ADD COLUMN flag INTEGER NOT NULL DEFAULT 0.
            definition += "TEXT".equals(column.type) ? " DEFAULT ''" : " DEFAULT 0";
        }
        return "ALTER TABLE " + table + " ADD COLUMN " + definition;
    }

    public static String getTableName(String sql) {
        if (sql == null) {
            return null;
        }
        Matcher m = TABLE_NAME.matcher(sql);
        // Null SQL or SQL with no match returns null; only the first match counts.
        return m.find() ? m.group(1) : null;
    }

    public static String getInsertWithOnConflict(Class<? extends TableEntry> clazz, String table, int conflictAlgorithm) {
        return getInsert("INSERT" + CONFLICT_VALUES[conflictAlgorithm] + " INTO ", clazz, table);
    }

    public static String getReplaceStatement(Class<? extends TableEntry> clazz, String table) {
        return getInsert("REPLACE INTO ", clazz, table);
    }

    private static String getInsert(String verb, Class<? extends TableEntry> clazz, String table) {
        StringBuilder sb = new StringBuilder(verb).append(table).append(" (");
        StringBuilder values = new StringBuilder(" VALUES (");
        boolean first = true;
        for (ColumnInfo c : getTableInfo(clazz).getColumns()) {
            // _id is left out so that SQLite assigns it. For example, columns _id, name and age
            // give INSERT INTO t (name, age) VALUES (?, ?), with the placeholders bound in column
            // order.
            if (c.isId()) {
                continue;
            }
            if (!first) {
                sb.append(", ");
                values.append(", ");
            }
            sb.append(c.name);
            values.append('?');
            first = false;
        }
        return sb.append(')').append(values).append(')').toString();
    }
}
