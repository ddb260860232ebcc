// Stand-in for LitePal (org.litepal); not the real library, written from this project's calls:
// a minimal ORM over SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Base class of models. A model's table is its simple class name in lower case, with an "id"
 * primary key and one column per non-static, non-transient field of a simple type (String,
 * numbers, boolean, char, byte[]), named after the field in lower case. Tables are created, and
 * missing columns added, on first use of a class.
 */
public class DataSupport {
    private static final Set<Class<?>> sReady = new HashSet<>();

    private long baseObjId;

    /** Inserts this object, or updates its row when it was saved or found before. */
    public synchronized boolean save() {
        try {
            SQLiteDatabase db = prepare(getClass());
            ContentValues values = new ContentValues();
            for (Field f : columns(getClass())) {
                put(values, f.getName().toLowerCase(Locale.ROOT), f.get(this));
            }
            String table = tableName(getClass());
            if (baseObjId > 0) {
                db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                long id = db.insert(table, null, values);
                if (id == -1) {
                    return false;
                }
                baseObjId = id;
                setIdField(this, id);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Deletes rows matching conditions (first the where clause, then its arguments); all rows when none. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = prepare(modelClass);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db.delete(tableName(modelClass), where, args);
    }

    /** All rows of the model's table in id order, or only those with the given ids. */
    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return query(modelClass, null);
        }
        StringBuilder where = new StringBuilder("id in (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = where.append(')').toString();
        return query(modelClass, conditions);
    }

    /** conditions[0] is a where clause with ? placeholders; the rest are its arguments. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static synchronized <T> List<T> query(Class<T> modelClass, String[] conditions) {
        SQLiteDatabase db = prepare(modelClass);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try (Cursor c = db.query(tableName(modelClass), null, where, args, null, null, "id")) {
            while (c.moveToNext()) {
                T item = modelClass.getDeclaredConstructor().newInstance();
                long id = c.getLong(c.getColumnIndexOrThrow("id"));
                if (item instanceof DataSupport) {
                    ((DataSupport) item).baseObjId = id;
                }
                setIdField(item, id);
                for (Field f : fields) {
                    int idx = c.getColumnIndex(f.getName().toLowerCase(Locale.ROOT));
                    if (idx >= 0 && !c.isNull(idx)) {
                        f.set(item, read(c, idx, f.getType()));
                    }
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal stand-in cannot build " + modelClass.getName(), e);
        }
        return result;
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static SQLiteDatabase prepare(Class<?> modelClass) {
        SQLiteDatabase db = Connector.getDatabase();
        if (sReady.contains(modelClass)) {
            return db;
        }
        String table = tableName(modelClass);
        List<Field> fields = columns(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields) {
            sql.append(", ").append(f.getName().toLowerCase(Locale.ROOT)).append(' ').append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameIdx = c.getColumnIndex("name");
            while (c.moveToNext()) {
                existing.add(c.getString(nameIdx).toLowerCase(Locale.ROOT));
            }
        }
        // Missing columns are added, but columns of removed fields are never dropped; LitePal
        // itself brings the tables in line with the mapped models when the version in litepal.xml
        // goes up.
        for (Field f : fields) {
            String col = f.getName().toLowerCase(Locale.ROOT);
            if (!existing.contains(col)) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + col + " " + sqlType(f.getType()));
            }
        }
        sReady.add(modelClass);
        return db;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> result = new ArrayList<>();
        for (Class<?> k = modelClass; k != null && k != DataSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || "id".equalsIgnoreCase(f.getName()) || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                result.add(f);
            }
        }
        return result;
    }

    private static void setIdField(Object item, long id) {
        for (Class<?> k = item.getClass(); k != null && k != DataSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if ("id".equalsIgnoreCase(f.getName()) && !Modifier.isStatic(f.getModifiers())) {
                    try {
                        f.setAccessible(true);
                        Class<?> t = f.getType();
                        if (t == long.class || t == Long.class) {
                            f.set(item, id);
                        } else if (t == int.class || t == Integer.class) {
                            f.set(item, (int) id);
                        }
                    } catch (IllegalAccessException ignored) {
                        // leave the field alone
                    }
                    return;
                }
            }
        }
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        // Any other type, java.util.Date among them, gets null here and so no column; LitePal
        // itself stores Date fields.
        return null;
    }

    private static void put(ContentValues v, String col, Object value) {
        if (value == null) {
            v.putNull(col);
        } else if (value instanceof String) {
            v.put(col, (String) value);
        } else if (value instanceof Character) {
            v.put(col, String.valueOf(value));
        } else if (value instanceof Boolean) {
            v.put(col, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            v.put(col, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            v.put(col, ((Number) value).longValue());
        } else if (value instanceof byte[]) {
            v.put(col, (byte[]) value);
        }
    }

    private static Object read(Cursor c, int idx, Class<?> t) {
        if (t == String.class) {
            return c.getString(idx);
        }
        if (t == char.class || t == Character.class) {
            String s = c.getString(idx);
            return s == null || s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (t == int.class || t == Integer.class) {
            return c.getInt(idx);
        }
        if (t == long.class || t == Long.class) {
            return c.getLong(idx);
        }
        if (t == short.class || t == Short.class) {
            return c.getShort(idx);
        }
        if (t == byte.class || t == Byte.class) {
            return (byte) c.getInt(idx);
        }
        if (t == boolean.class || t == Boolean.class) {
            return c.getInt(idx) != 0;
        }
        if (t == float.class || t == Float.class) {
            return c.getFloat(idx);
        }
        if (t == double.class || t == Double.class) {
            return c.getDouble(idx);
        }
        return c.getBlob(idx);
    }
}
