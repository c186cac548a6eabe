// A small stand-in for DBFlow 4, written for this project: only what its code calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A SELECT over one table, with no condition until where() adds some.
 */
public class From<T> {

    private final String head;
    private final Class<T> table;

    From(String head, Class<T> table) {
        this.head = head;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(head, table, null, conditions);
    }

    public List<T> queryList() {
        return where().queryList();
    }
}
