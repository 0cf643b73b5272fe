/*
 * Base for the storage DAOs: each gets an AppDatabaseHelper built from the application context,
 * plus table-name and close hooks that subclasses override.
 */
package com.dorriza.yhda.storage;

import android.content.Context;

import com.dorriza.yhda.database.AppDatabaseHelper;

public class BaseDao {
    protected AppDatabaseHelper database;


    protected BaseDao(Context context) {
        this.database = AppDatabaseHelper.create(context.getApplicationContext());
    }

    public String getTableName() {
        return "";
    }

    public void close() {

    }
}
