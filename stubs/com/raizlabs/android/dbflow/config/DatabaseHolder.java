// A small stand-in for DBFlow 4, written for this project: only what its code calls.
package com.raizlabs.android.dbflow.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Knows which database each model class lives in. GeneratedDatabaseHolder fills it by creating
 * one DatabaseDefinition per database.
 */
public class DatabaseHolder {

    private final Map<Class<?>, DatabaseDefinition> databaseForTable = new LinkedHashMap<>();

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseForTable.put(table, databaseDefinition);
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseForTable.get(table);
    }

    public List<DatabaseDefinition> getDatabaseDefinitions() {
        List<DatabaseDefinition> list = new ArrayList<>();
        for (DatabaseDefinition definition : databaseForTable.values()) {
            if (!list.contains(definition)) {
                list.add(definition);
            }
        }
        return list;
    }
}
