package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Stand-in for LitePal on android's SQLite: one table per model class, named after it, with a
 * column per field (inherited ones too) and the row id in baseObjId. Values go in as parameters.
 */
public final class LitePal {

    private static SQLiteDatabase db;

    public static void initialize(Context context) {
        // Opens a fixed litepal.db now, where LitePal's initialize only keeps the context and
        // takes the database name from litepal.xml.
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static SQLiteDatabase getDatabase() {
        return db;
    }

    /** Creates the model's table if it is missing and returns its name. */
    public static String table(Class<?> type) {
        // Tables appear on first use and never gain columns, where LitePal creates and upgrades
        // them from the litepal.xml list and version.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName()
                + " (baseObjId INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        db.execSQL(sql.append(')').toString());
        return type.getSimpleName();
    }

    /** The stored fields: the non-static, non-transient ones below LitePalSupport. */
    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** Every row of the model's table, in the order they were saved. */
    public static <T> List<T> findAll(Class<T> type) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db.query(table(type), null, null, null, null, null, "baseObjId")) {
            Field id = LitePalSupport.class.getDeclaredField("baseObjId");
            id.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = type.getDeclaredConstructor().newInstance();
                id.set(row, cursor.getLong(cursor.getColumnIndexOrThrow("baseObjId")));
                for (Field field : columns(type)) {
                    int i = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> t = field.getType();
                    field.set(row, t == String.class ? cursor.getString(i)
                            : t == boolean.class ? (Object) (cursor.getInt(i) != 0)
                            : t == long.class ? (Object) cursor.getLong(i) : (Object) cursor.getInt(i));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
