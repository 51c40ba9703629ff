// Stand-in for LitePal (org.litepal), written for this app.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the classes kept in the local database. Each subclass has its own table, named after
 * the class, with an "id" key column and one column per field of type String, int, long,
 * boolean, double or float (or their boxed types); static and transient fields are left out.
 * A subclass field named id (int or long) holds the row id; otherwise it is kept here.
 * In where/deleteAll conditions the first string is the SQL condition with ? marks and the
 * others are its values, bound as parameters.
 */
public abstract class DataSupport {
    private static final String ID = "id";

    /** Row id for subclasses without an id field; transient so that Gson leaves it out. */
    private transient long baseObjId;

    /**
     * Updates the row with this object's id, or inserts a new row when there is none (keeping the
     * id if one was set). Returns false when the insert fails.
     */
    public boolean save() {
        // Exceptions from reflection or SQL propagate from here, unlike LitePal, whose save()
        // catches them and returns false; here false comes only from a failed insert.
        Class<?> modelClass = getClass();
        SQLiteDatabase db = openTable(modelClass);
        ContentValues values = toValues(this);
        long id = getRowId();
        String table = tableName(modelClass);
        if (id > 0 && db.update(table, values, ID + " = ?", new String[]{String.valueOf(id)}) > 0) {
            return true;
        }
        if (id > 0) {
            values.put(ID, id);
        }
        long newId = db.insert(table, null, values);
        if (newId == -1) {
            return false;
        }
        setRowId(newId);
        return true;
    }

    /** Deletes this object's row; returns the number of rows deleted (0 if it was never saved). */
    public int delete() {
        long id = getRowId();
        if (id <= 0) {
            return 0;
        }
        // Only this row is removed, unlike LitePal, whose delete() also deletes or unlinks
        // associated rows.
        return openTable(getClass()).delete(tableName(getClass()), ID + " = ?", new String[]{String.valueOf(id)});
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, ID + " ASC", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <T> T findLast(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, ID + " DESC", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, ID + " ASC", null);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    /** Deletes the rows matching the conditions, or every row when none are given. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = openTable(modelClass);
        return db.delete(tableName(modelClass), selection(conditions), selectionArgs(conditions));
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        SQLiteDatabase db = openTable(modelClass);
        List<T> rows = new ArrayList<>();
        Cursor cursor = db.query(tableName(modelClass), null, selection(conditions), selectionArgs(conditions),
                null, null, orderBy, limit);
        try {
            List<Field> fields = columnFields(modelClass);
            while (cursor.moveToNext()) {
                rows.add(readRow(modelClass, fields, cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    private static String selection(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] selectionArgs(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** Opens the database and makes the class's table if it is not there yet. */
    private static SQLiteDatabase openTable(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        // The table is made only when missing and is never altered, so a field added to a model
        // later gets no column, unlike LitePal, which builds and upgrades tables from its
        // litepal.xml mapping and version.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                .append(tableName(modelClass)).append("\" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columnFields(modelClass)) {
            sql.append(", \"").append(field.getName()).append("\" ").append(columnType(field.getType()));
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    private static boolean isColumnType(Class<?> type) {
        return type == String.class
                || type == int.class || type == Integer.class
                || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class
                || type == double.class || type == Double.class
                || type == float.class || type == Float.class;
    }

    /**
     * Fields whose type is another model class or a collection are skipped, so associations are
     * neither stored nor loaded, unlike LitePal, which maps them to foreign-key columns or join
     * tables.
     */
    private static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().equalsIgnoreCase(ID) || !isColumnType(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The subclass's own numeric id field, or null. */
    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                if (field.getName().equals(ID) && !Modifier.isStatic(field.getModifiers())
                        && (type == int.class || type == Integer.class || type == long.class || type == Long.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private long getRowId() {
        Field field = idField(getClass());
        if (field == null) {
            return baseObjId;
        }
        try {
            Object value = field.get(this);
            return value == null ? 0 : ((Number) value).longValue();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private void setRowId(long id) {
        baseObjId = id;
        Field field = idField(getClass());
        if (field == null) {
            return;
        }
        try {
            if (field.getType() == int.class || field.getType() == Integer.class) {
                field.set(this, (int) id);
            } else {
                field.set(this, id);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnFields(model.getClass())) {
                String name = field.getName();
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Integer) {
                    values.put(name, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(name, (Long) value);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Double) {
                    values.put(name, (Double) value);
                } else if (value instanceof Float) {
                    values.put(name, (Float) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    private static <T> T readRow(Class<T> modelClass, List<Field> fields, Cursor cursor) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Field field : fields) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(index));
                }
            }
            ((DataSupport) model).setRowId(cursor.getLong(cursor.getColumnIndexOrThrow(ID)));
            return model;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
