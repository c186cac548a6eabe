// A small stand-in for DBFlow 4, written for this project: only what its code calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One database: its name, version and tables. The file "<name>.db" opens on first use; if it is
 * not there yet, the asset of that name is copied into place first (when the app ships one),
 * then every table's creation query runs.
 */
public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private DatabaseWrapper database;

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            Context context = FlowManager.getContext();
            String fileName = getDatabaseName() + ".db";
            File file = context.getDatabasePath(fileName);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            if (!file.exists()) {
                copyAsset(context, fileName, file);
            }
            SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(file, null);
            DatabaseWrapper wrapper = new DatabaseWrapper(sqLiteDatabase);
            // Each open runs every table's creation query, whereas DBFlow runs them from its open
            // helper when the file is created or upgraded.
            for (ModelAdapter<?> adapter : modelAdapters.values()) {
                wrapper.execSQL(adapter.getCreationQuery());
            }
            // The stored version is overwritten with no migration run, unlike DBFlow, which runs
            // the database's registered migrations when the version rises.
            if (sqLiteDatabase.getVersion() != getDatabaseVersion()) {
                sqLiteDatabase.setVersion(getDatabaseVersion());
            }
            database = wrapper;
        }
        return database;
    }

    public synchronized void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }

    private static void copyAsset(Context context, String fileName, File target) {
        InputStream in;
        try {
            in = context.getAssets().open(fileName);
        } catch (IOException noSuchAsset) {
            return;
        }
        File temp = new File(target.getPath() + ".tmp");
        try {
            OutputStream out = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot move " + temp + " to " + target);
            }
        } catch (IOException e) {
            temp.delete();
            throw new IllegalStateException("Copying asset " + fileName + " failed", e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
