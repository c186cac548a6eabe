// A small stand-in for DBFlow 4, written for this project: only what its code calls.
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A column of a table (the *_Table classes list theirs in ALL_COLUMN_PROPERTIES).
 */
public interface IProperty {
}
