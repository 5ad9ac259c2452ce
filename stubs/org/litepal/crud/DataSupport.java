/*
 * Stand-in for LitePal 1.x's org.litepal.crud.DataSupport (LitePal 1.x is served by no registry).
 * It stores models in Android's SQLite: one table per model class, named after the class, with an
 * "id" primary key and a column for each non-static field (numbers and booleans as INTEGER or REAL,
 * strings as TEXT). A model's own "id" field receives the row id. Only the calls the app makes.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps one SQLite database per application context and makes a model's table on the first call
 * that touches it. Every query, max, save and update goes through table(), and reflection maps a
 * model's fields to columns and back. LitePal builds its tables from the mapping in litepal.xml
 * and alters them when the version there rises. This stub only runs CREATE TABLE IF NOT EXISTS, so
 * a field added to a model later gets no column, and the insert for that model fails, making save
 * return false.
 */
public class DataSupport {

    private static final String DATABASE_NAME = "litepal.db";

    private static Context openedFor;
    private static SQLiteDatabase database;
    private static final Set<String> createdTables = new HashSet<>();

    /** A where clause with its arguments, run by find. */
    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> result = new ArrayList<>();
            Cursor cursor = table(modelClass).query(modelClass.getSimpleName(), null,
                    clause(conditions), arguments(conditions), null, null, "id");
            try {
                while (cursor.moveToNext()) {
                    result.add(read(modelClass, cursor));
                }
            } finally {
                cursor.close();
            }
            return result;
        }
    }

    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    /** The largest value of the column, or zero when the table is empty. */
    @SuppressWarnings("unchecked")
    public static <T> T max(Class<?> modelClass, String columnName, Class<T> columnType) {
        Cursor cursor = table(modelClass).rawQuery(
                "SELECT MAX(" + columnName + ") FROM " + modelClass.getSimpleName(), null);
        try {
            boolean empty = !cursor.moveToFirst() || cursor.isNull(0);
            return (T) box(columnType, cursor, 0, empty);
        } finally {
            cursor.close();
        }
    }

    /** Inserts this model as a new row and puts the row id in its "id" field. */
    public boolean save() {
        long rowId = table(getClass()).insert(getClass().getSimpleName(), null, values());
        if (rowId == -1) {
            return false;
        }
        Field idField = idField(getClass());
        if (idField != null) {
            try {
                idField.set(this, idField.getType() == int.class ? (Object) (int) rowId : (Object) rowId);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    /** Writes every field of this model into the row with that id; returns the rows changed. */
    public int update(long id) {
        return table(getClass()).update(getClass().getSimpleName(), values(), "id = ?",
                new String[]{String.valueOf(id)});
    }

    /** Writes every field of this model into each row that the where clause matches. */
    public int updateAll(String... conditions) {
        return table(getClass()).update(getClass().getSimpleName(), values(),
                clause(conditions), arguments(conditions));
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] arguments(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] arguments = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, arguments, 0, arguments.length);
        return arguments;
    }

    /**
     * Both update and updateAll write every field this returns, including zeros, false and nulls.
     * LitePal's update skips fields left at their default value unless setToDefault names them. So
     * here, a fresh model with one field set overwrites the matched rows' other columns with
     * defaults.
     */
    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Number && !(value instanceof Double || value instanceof Float)) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            List<Field> fields = columns(modelClass);
            Field idField = idField(modelClass);
            if (idField != null) {
                fields.add(idField);
            }
            for (Field field : fields) {
                int index = cursor.getColumnIndex(field.getName());
                if (index >= 0) {
                    Object value = box(field.getType(), cursor, index, cursor.isNull(index));
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(model, value);
                    }
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't make " + modelClass.getName(), e);
        }
    }

    /** The cursor's value as the given field type; a primitive's zero when the value is absent. */
    private static Object box(Class<?> type, Cursor cursor, int index, boolean absent) {
        if (type == int.class || type == Integer.class) {
            return absent ? (type.isPrimitive() ? (Object) 0 : null) : (Object) cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return absent ? (type.isPrimitive() ? (Object) 0L : null) : (Object) cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return absent ? (type.isPrimitive() ? (Object) (short) 0 : null) : (Object) cursor.getShort(index);
        } else if (type == double.class || type == Double.class) {
            return absent ? (type.isPrimitive() ? (Object) 0d : null) : (Object) cursor.getDouble(index);
        } else if (type == float.class || type == Float.class) {
            return absent ? (type.isPrimitive() ? (Object) 0f : null) : (Object) cursor.getFloat(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return absent ? (type.isPrimitive() ? (Object) false : null) : (Object) (cursor.getInt(index) != 0);
        }
        return absent ? null : cursor.getString(index);
    }

    private static String columnType(Class<?> type) {
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return type == String.class ? "TEXT" : "INTEGER";
    }

    private static boolean storable(Class<?> type) {
        return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
                || type == Boolean.class;
    }

    /** The model's storable fields, the id field left out. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                        && !field.isSynthetic() && storable(field.getType())
                        && !field.getName().equalsIgnoreCase("id")) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equalsIgnoreCase("id") && !Modifier.isStatic(field.getModifiers())
                        && (field.getType() == int.class || field.getType() == long.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    /** The open database, with the model's table made when it is first used. */
    private static synchronized SQLiteDatabase table(Class<?> modelClass) {
        Context context = LitePalApplication.getContext();
        if (context == null) {
            throw new IllegalStateException("LitePalApplication has not been created");
        }
        if (database == null || openedFor != context) {
            // The file name is fixed here, while LitePal takes it from dbname in litepal.xml.
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            openedFor = context;
            createdTables.clear();
        }
        String name = modelClass.getSimpleName();
        if (createdTables.add(name)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }
}
