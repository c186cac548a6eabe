// A small stand-in for DBFlow 4, written for this project: only what its code calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the SQL with "?" placeholders, conditions joined by AND, and runs it on the table's
 * database (opened on first use). The values go in as bound arguments.
 */
public class Where<T> {

    private final String head;
    private final Class<T> table;
    private final SQLOperator[] assignments;
    private final SQLOperator[] conditions;

    Where(String head, Class<T> table, SQLOperator[] assignments, SQLOperator[] conditions) {
        this.head = head;
        this.table = table;
        this.assignments = assignments;
        this.conditions = conditions;
    }

    public List<T> queryList() {
        return load(query(""));
    }

    /**
     * The first matching row, or null when none match.
     */
    public T querySingle() {
        List<T> list = load(query(" LIMIT 1"));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * True when a COUNT query counts more than 0, or a plain query finds a row.
     */
    public boolean hasData(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String sql = buildSql(args) + " LIMIT 1";
        FlowCursor cursor = wrapper.rawQuery(sql, toStrings(args));
        try {
            if (!cursor.moveToFirst()) {
                return false;
            }
            return !head.contains("COUNT(") || cursor.getLong(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs the UPDATE built by SQLite.update(..).set(..).where(..).
     */
    public void execute() {
        List<Object> args = new ArrayList<>();
        String sql = buildSql(args);
        DatabaseStatement statement = adapter().getDatabaseDefinition().getWritableDatabase().compileStatement(sql);
        try {
            for (int i = 0; i < args.size(); i++) {
                Object value = args.get(i);
                if (value instanceof Number) {
                    statement.bindNumberOrNull(i + 1, (Number) value);
                } else {
                    statement.bindStringOrNull(i + 1, value == null ? null : value.toString());
                }
            }
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(table);
    }

    private String buildSql(List<Object> args) {
        StringBuilder sql = new StringBuilder(head).append(adapter().getTableName());
        if (assignments != null) {
            sql.append(" SET ");
            for (int i = 0; i < assignments.length; i++) {
                if (i > 0) {
                    sql.append(',');
                }
                assignments[i].appendConditionToQuery(sql, args);
            }
        }
        if (conditions.length > 0) {
            OperatorGroup where = OperatorGroup.clause();
            for (SQLOperator condition : conditions) {
                where.and(condition);
            }
            where.appendConditionToQuery(sql.append(" WHERE "), args);
        }
        return sql.toString();
    }

    private FlowCursor query(String tail) {
        List<Object> args = new ArrayList<>();
        String sql = buildSql(args) + tail;
        return adapter().getDatabaseDefinition().getWritableDatabase().rawQuery(sql, toStrings(args));
    }

    private List<T> load(FlowCursor cursor) {
        List<T> list = new ArrayList<>();
        try {
            ModelAdapter<T> adapter = adapter();
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Query arguments go in as strings; SQLite compares them with a column's own type (an
     * INTEGER column turns '5' into 5). A null value is refused by rawQuery.
     */
    private static String[] toStrings(List<Object> args) {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            Object value = args.get(i);
            strings[i] = value == null ? null : value.toString();
        }
        return strings;
    }
}
