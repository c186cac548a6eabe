// A small stand-in for DBFlow 4, written for this project: only what its code calls.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * A typed column; eq and lessThan make conditions whose value is bound, never pasted into SQL.
 * The table is not kept: each query names its table in from() or update().
 */
public class Property<T> implements IProperty {

    private final String name;

    public Property(Class<?> table, String columnName) {
        this.name = QueryBuilder.quoteIfNeeded(columnName);
    }

    public Operator eq(T value) {
        return new Operator(name, "=", value);
    }

    public Operator lessThan(T value) {
        return new Operator(name, "<", value);
    }
}
