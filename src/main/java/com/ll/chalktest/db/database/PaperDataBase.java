/*
 * Declares a DBFlow database named "paper" at version 1; the constants feed the @Database
 * annotation.
 */
package com.ll.chalktest.db.database;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = PaperDataBase.NAME, version = PaperDataBase.VERSION)
public class PaperDataBase {

    public static final String NAME = "paper";

    public static final int VERSION = 1;
}
