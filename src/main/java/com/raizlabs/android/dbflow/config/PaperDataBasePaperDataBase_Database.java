// Written by hand for this project in place of what the DBFlow annotation processor generates.
package com.raizlabs.android.dbflow.config;

import com.ll.chalktest.db.database.PaperDataBase;
import com.ll.chalktest.db.model.Index_Table;

/**
 * The "paper" database: Index.
 */
public final class PaperDataBasePaperDataBase_Database extends DatabaseDefinition {

    public PaperDataBasePaperDataBase_Database(DatabaseHolder holder) {
        addModelAdapter(new Index_Table(this), holder);
    }

    @Override
    public final String getDatabaseName() {
        return PaperDataBase.NAME;
    }

    @Override
    public final int getDatabaseVersion() {
        return PaperDataBase.VERSION;
    }
}
