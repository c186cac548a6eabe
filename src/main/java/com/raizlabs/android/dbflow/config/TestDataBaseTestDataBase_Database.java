// Written by hand for this project in place of what the DBFlow annotation processor generates.
package com.raizlabs.android.dbflow.config;

import com.ll.chalktest.db.database.TestDataBase;
import com.ll.chalktest.db.model.Content_Table;
import com.ll.chalktest.db.model.Exam_Table;

/**
 * The "test" database: Content and Exam.
 */
public final class TestDataBaseTestDataBase_Database extends DatabaseDefinition {

    public TestDataBaseTestDataBase_Database(DatabaseHolder holder) {
        addModelAdapter(new Content_Table(this), holder);
        addModelAdapter(new Exam_Table(this), holder);
    }

    @Override
    public final String getDatabaseName() {
        return TestDataBase.NAME;
    }

    @Override
    public final int getDatabaseVersion() {
        return TestDataBase.VERSION;
    }
}
