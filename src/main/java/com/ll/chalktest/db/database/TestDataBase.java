/*
 * Declares the DBFlow database "test" at version 1, which Content and Exam name as their database.
 */
package com.ll.chalktest.db.database;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = TestDataBase.NAME, version = TestDataBase.VERSION)
public class TestDataBase {

    public static final String NAME = "test";

    public static final int VERSION = 1;
}
