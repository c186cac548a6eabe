// A small stand-in for DBFlow 4, written for this project: only what its code calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Entry point: init(context) once per Application, then queries find their table's adapter and
 * database here. The databases come from the class GeneratedDatabaseHolder, loaded by name.
 */
public class FlowManager {

    private static final String HOLDER_CLASS = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static volatile Context context;
    private static volatile DatabaseHolder holder;

    /**
     * Forgets what an earlier init set up (its open databases are closed) and starts again with
     * this context.
     */
    public static synchronized void init(Context newContext) {
        if (holder != null) {
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                definition.close();
            }
        }
        holder = null;
        Context application = newContext.getApplicationContext();
        context = application != null ? application : newContext;
        try {
            holder = (DatabaseHolder) Class.forName(HOLDER_CLASS).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + HOLDER_CLASS, e);
        }
    }

    public static Context getContext() {
        Context current = context;
        if (current == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return current;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseHolder current = holder;
        if (current == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        DatabaseDefinition definition = current.getDatabaseForTable(table);
        if (definition == null) {
            throw new IllegalArgumentException(table.getName() + " is not a table of any database");
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
