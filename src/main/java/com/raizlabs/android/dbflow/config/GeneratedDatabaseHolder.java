// Written by hand for this project in place of what the DBFlow annotation processor generates.
package com.raizlabs.android.dbflow.config;

/**
 * Lists the app's databases; FlowManager loads this class by name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        new PaperDataBasePaperDataBase_Database(this);
        new TestDataBaseTestDataBase_Database(this);
    }
}
