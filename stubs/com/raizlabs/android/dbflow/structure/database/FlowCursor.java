// A small stand-in for DBFlow 4, written for this project: only what its code calls.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Reads columns by name; a missing column or SQL NULL gives the default.
 */
public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public int getIntOrDefault(String columnName) {
        return getIntOrDefault(columnName, 0);
    }

    public Integer getIntOrDefault(String columnName, Integer defaultValue) {
        int index = getColumnIndex(columnName);
        if (index == -1 || isNull(index)) {
            return defaultValue;
        }
        return getInt(index);
    }

    public String getStringOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        if (index == -1 || isNull(index)) {
            return null;
        }
        return getString(index);
    }
}
