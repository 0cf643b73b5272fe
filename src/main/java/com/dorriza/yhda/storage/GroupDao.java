/*
 * Mirrors chat group records into the tb_group table and keeps the RongIM group info cache in
 * step. save is the entry point: it looks the id up with findById, then inserts through insert2 or
 * overwrites through update. It refreshes the RongIM cache on every insert, and on an update only
 * when the name or avatar changed. insertAll runs many saves inside one transaction, and
 * getInstance shares one instance built on the application context.
 */
package com.dorriza.yhda.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorriza.yhda.database.AppDatabaseHelper;
import com.dorriza.yhda.model.ChatGroup;

import io.rong.imkit.RongIM;

import java.util.List;

public class GroupDao extends BaseDao {
    private static final String TABLE_NAME = "tb_group";

    protected GroupDao(Context context) {
        super(context);
    }

    private static volatile GroupDao instance;

    /**
     * Double-checked lazy creation; because the field is volatile, other threads see the fully
     * built instance.
     */
    public static GroupDao getInstance(Context context) {
        if (instance == null) {
            synchronized (UserDao.class) {
                if (instance == null) {
                    instance = new GroupDao(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public ChatGroup findById(String id) {
        ChatGroup data = null;
        SQLiteDatabase db = database.getDatabase();
        // moveToLast means that if several rows share the id, the last one returned wins; the
        // method returns null when no row matches.
        Cursor cursor = db.query(TABLE_NAME, new String[]{
                "*"
        }, "id=?", new String[]{id}, null, null, null);
        if (cursor.moveToLast()) {
            data = new ChatGroup();
            // The id column is read as a long and turned back into a String to fit the id field.
            data.id = cursor.getLong(cursor.getColumnIndex("id")) + "";
            data.name = cursor.getString(cursor.getColumnIndex("name"));
            data.avatar = cursor.getString(cursor.getColumnIndex("avatar"));
            // updateTime holds seconds since the epoch, as written by insert2 and update.
            data.updateTime = cursor.getInt(cursor.getColumnIndex("updateTime"));
        }
        cursor.close();
        return data;
    }

    public void insert2(ChatGroup data) {
        SQLiteDatabase db = database.getDatabase();
        ContentValues values = toContentValues(data);
        // Stamped in seconds since the epoch; update stamps rows the same way.
        values.put("updateTime", System.currentTimeMillis() / 1000);
        db.insert(TABLE_NAME, null, values);
        RongIM.getInstance().refreshGroupInfoCache(data.getGroupInfo());
    }


    public void insertAll(List<ChatGroup> list) {
        SQLiteDatabase db = database.getDatabase();
        try {
            // If any save throws, the exception is printed and setTransactionSuccessful is
            // skipped, so endTransaction rolls back every row in the batch.
            db.beginTransaction();
            for (int i = 0; i < list.size(); i++) {
                ChatGroup data = list.get(i);
                save(data);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    public void save(ChatGroup data) {
        // The stored row is fetched before it is overwritten, so the name and avatar comparison
        // below sees the old values.
        ChatGroup temp = findById(data.id);
        if (temp == null) {
            insert2(data);
        } else {
            update(data);
            // data.name must not be null here, because equals is called on it.
            if (!data.name.equals(temp.name) || !data.getAvatar().equals(temp.avatar)) {
                RongIM.getInstance().refreshGroupInfoCache(data.getGroupInfo());
            }
        }
    }

    public void update(ChatGroup group) {
        SQLiteDatabase db = database.getDatabase();
        ContentValues values = toContentValues(group);
        values.put("updateTime", System.currentTimeMillis() / 1000);
        String id = group.id;
        db.update(TABLE_NAME, values, "id=?", new String[]{id});
    }

    private ContentValues toContentValues(ChatGroup data) {
        // Leaves updateTime out; insert2 and update add it, each with its own current time.
        ContentValues values = new ContentValues();
        values.put("id", data.id);
        values.put("avatar", data.avatar);
        values.put("name", data.name);
        return values;
    }

    @Override
    public void close() {
        // Closes the helper this singleton holds; the instance keeps the same reference
        // afterwards.
        database.close();
    }

    public AppDatabaseHelper getDatabase() {
        return database;
    }
}
