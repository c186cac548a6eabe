// A small stand-in for DBFlow 4, written for this project: only what its code calls.
package com.raizlabs.android.dbflow.sql.language;

/**
 * Starts a query: SQLite.select().from(X.class).where(...).queryList(), or
 * SQLite.update(X.class).set(...).where(...).execute().
 */
public class SQLite {

    public static Select select() {
        return new Select("SELECT * FROM ");
    }

    public static Select selectCountOf() {
        return new Select("SELECT COUNT(*) FROM ");
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}
