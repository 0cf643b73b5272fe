/*
 * Opens the app's SQLite database "yhda.db" and builds its schema from SQL scripts stored as
 * assets. The constructor reads every script once. onCreate runs them on a new database, and
 * onUpgrade drops the four listed tables and runs them again, so an upgrade discards the rows in
 * those tables. Callers either use runWhenReady, which opens the database off the calling thread
 * and caches the handle in the database field, or use getDatabase, which opens it on the calling
 * thread. close clears the cache so the next runWhenReady opens the database again.
 */
package com.dorriza.yhda.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;

import com.dorriza.yhda.util.AssetReader;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AppDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "yhda.db";
    /**
     * Lists the tables that onUpgrade drops before it reruns the scripts, so it should name every
     * table the asset scripts create.
     */
    private static final String[] TABLE_NAMES = new String[]{
            "tb_user",
            "tb_redpacket",
            "tb_searchhistory",
            "tb_group"
    };
    private static final int DATABASE_VERSION = 3;

    /**
     * Filled once by the constructor and read on every onCreate, in the order that
     * AssetManager.list returned the file names.
     */
    private final ArrayList<String> initSqlScripts = new ArrayList<>();
    private SQLiteDatabase database;

    public static AppDatabaseHelper create(Context context) {
        return new AppDatabaseHelper(context.getApplicationContext());
    }

    private AppDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        loadSqlScripts(context);
    }

    // Reads every asset under "db" whose name ends with ".sql" (any case) as a creation script.
    private void loadSqlScripts(Context context) {
        try {
            for (String fileName : context.getAssets().list("db")) {
                // The length check keeps substring from throwing on names shorter than four
                // characters; for example, "a.Sql" passes and "sql" is skipped.
                if (fileName.length() < 4
                        || !fileName.substring(fileName.length() - 4).equalsIgnoreCase(".sql")) {
                    continue;
                }
                String script = AssetReader.readAsset(context, "db" + "/" + fileName);
                initSqlScripts.add(script);
            }
        } catch (IOException e) {
            // An IOException ends the loop, but scripts read before it stay in the list, so
            // onCreate then builds only the tables from those scripts.
            e.printStackTrace();
        }
    }

    /**
     * With an open cached handle, the listener is called at once on the caller's thread. Otherwise
     * an AsyncTask opens the database and delivers it through onPostExecute, and each call made
     * before the first open finishes starts its own task.
     */
    public void runWhenReady(OnReadyListener listener) {
        if (database != null && database.isOpen()) {
            listener.onReady(database);
        } else {
            new OpenDatabaseTask(listener).execute(this);
        }
    }

    public SQLiteDatabase getDatabase() {
        if (database != null && database.isOpen()) {
            return database;
        }
        // The handle returned here is not stored, so only the background open in runWhenReady
        // fills the cache.
        return getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        executeInitScripts(sqLiteDatabase);
    }

    private void executeInitScripts(SQLiteDatabase db) {
        for (int index = 0; index < initSqlScripts.size(); index++) {
            // Each asset is passed whole to a single execSQL call; an empty list leaves the new
            // database with no tables.
            db.execSQL(initSqlScripts.get(index));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not read, so any upgrade path to version 3 rebuilds the
        // schema the same way.
        dropAndRecreate(sqLiteDatabase);
    }

    private void dropAndRecreate(SQLiteDatabase db) {
        for (String tableName : TABLE_NAMES) {
            db.execSQL("DROP TABLE IF EXISTS " + tableName);
        }
        onCreate(db);
    }

    public interface OnReadyListener {
        void onReady(SQLiteDatabase database);
    }

    private static class OpenDatabaseTask extends AsyncTask<AppDatabaseHelper, Void, SQLiteDatabase> {
        /**
         * Held weakly: if the listener is collected before the open finishes, no callback runs,
         * but the handle is still cached on the helper.
         */
        private WeakReference<OnReadyListener> listenerRef;

        private OpenDatabaseTask(OnReadyListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        protected void onPostExecute(SQLiteDatabase database) {
            super.onPostExecute(database);
            OnReadyListener listener = listenerRef.get();
            if (listener != null) {
                listener.onReady(database);
            }
        }

        @Override
        protected SQLiteDatabase doInBackground(AppDatabaseHelper... params) {
            AppDatabaseHelper helper = params[0];
            SQLiteDatabase database = helper.getReadableDatabase();
            // Stored before returning so that later runWhenReady or getCachedDatabase calls see
            // the open handle.
            helper.setDatabase(database);
            return database;
        }
    }

    public SQLiteDatabase getCachedDatabase() {
        // Null until a background open has finished, and null again after close.
        return database;
    }

    private void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void close() {
        // Cleared first so that runWhenReady and getDatabase do not hand out the handle that
        // super.close() is about to close.
        database = null;
        super.close();
    }
}
