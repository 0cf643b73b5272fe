/*
 * Keeps tb_user rows and tracks the signed-in user. save picks insert3 or update by calling
 * findById, and refreshes the RongIM user info cache on every insert, or on an update when the
 * nickname or avatar changed. insertAll runs many saves in one transaction. The current user lives
 * in memory and as JSON in user.dat under the app files directory: the constructor loads it,
 * saveCurrent writes the file, the row and the field in that order, and logout clears the field
 * and the file.
 */
package com.dorriza.yhda.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dorriza.base.util.FileUtils2;
import com.dorriza.yhda.database.AppDatabaseHelper;
import com.dorriza.yhda.model.User;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.List;

public class UserDao extends BaseDao {

    private static final String TABLE_NAME = "tb_user";

    private UserDao(Context context) {
        super(context);
        // filePath must be set before getCurrentUser on the next line, because that call reads the
        // file.
        filePath = context.getFilesDir().getAbsolutePath() + "/user.dat";
        // currentUser is still null at this point, so this call reads the file and caches whatever
        // it holds.
        currentUser = getCurrentUser();
    }

    private static volatile UserDao instance;

    public static UserDao getInstance(Context context) {
        if (instance == null) {
            synchronized (UserDao.class) {
                if (instance == null) {
                    instance = new UserDao(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public User findById(String id) {
        User user = null;
        SQLiteDatabase db = database.getDatabase();
        Cursor cursor = db.query(TABLE_NAME, new String[]{
                "*"
        }, "id=?", new String[]{id}, null, null, null);
        // When several rows share the id, the last one wins; the method returns null when none
        // match.
        if (cursor.moveToLast()) {
            user = new User();
            user.id = cursor.getLong(cursor.getColumnIndex("id")) + "";
            user.nickname = cursor.getString(cursor.getColumnIndex("nickname"));
            user.avatar = cursor.getString(cursor.getColumnIndex("avatar"));
            user.updateTime = cursor.getInt(cursor.getColumnIndex("updateTime"));
        }
        cursor.close();
        return user;
    }

    private String filePath;
    private User currentUser;

    public void saveCurrent(User user) {
        // The whole User is written as JSON, so getCurrentUser can rebuild it with Gson after a
        // restart.
        String content = new Gson().toJson(user);
        FileUtils2.saveText(filePath, content);
        save(user);
        currentUser = user;
    }

    public User getCurrentUser() {
        User user = null;
        // The in-memory copy wins; the file is read only when the field is null, and a missing or
        // empty file gives null.
        if (currentUser != null) {
            user = currentUser;
        } else {
            String content = FileUtils2.readText(filePath);
            if (!TextUtils.isEmpty(content)) {
                user = new Gson().fromJson(content, User.class);
                currentUser = user;
            }
        }

        return user;
    }

    public void deleteUserFile() {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    public boolean hasUser() {
        // Checks memory only, but because the constructor loads the file, a user saved in an
        // earlier session still counts.
        return currentUser != null;
    }

    public void insert3(User user) {
        SQLiteDatabase db = database.getDatabase();
        ContentValues values = toContentValues(user);
        // Stamped in seconds since the epoch, the same unit update uses.
        values.put("updateTime", System.currentTimeMillis() / 1000);
        db.insert(TABLE_NAME, null, values);
        // 刷新融云SDK的用户信息缓存
        RongIM.getInstance().refreshUserInfoCache(user.getUserInfo());
    }

    public void logout() {
        // Clears only the in-memory user and user.dat; the user's tb_user row stays.
        currentUser = null;
        deleteUserFile();
    }

    public void save(User data) {
        // The id is appended to an empty string so findById receives a String.
        User temp = findById(data.id + "");
        if (temp == null) {
            insert3(data);
        } else {
            update(data);
            // temp holds the stored values read before update, so a rename or new avatar is
            // detected against the old row.
            if (!temp.getNickname().equals(data.nickname) || !temp.getAvatar().equals(data.getAvatar())) {
                RongIM.getInstance().refreshUserInfoCache(data.getUserInfo());
            }
        }
    }

    public void update(User user) {
        SQLiteDatabase db = database.getDatabase();
        ContentValues values = toContentValues(user);
        values.put("updateTime", System.currentTimeMillis() / 1000);
        // Returns the number of rows changed, which is only logged.
        int count = db.update(TABLE_NAME, values, "id=?", new String[]{user.id + ""});
        Log.e("count", count + "");
    }

    public void insertAll(List<User> list) {
        SQLiteDatabase db = database.getDatabase();
        try {
            // If any save throws, the transaction is not marked successful and endTransaction
            // rolls back all rows in the batch.
            db.beginTransaction();
            for (int i = 0; i < list.size(); i++) {
                User data = list.get(i);
                save(data);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    private ContentValues toContentValues(User data) {
        ContentValues values = new ContentValues();
        // updateTime is left out here; insert3 and update add it themselves.
        values.put("id", data.id);
        values.put("avatar", data.avatar);
        values.put("nickname", data.nickname);
        return values;
    }

    public AppDatabaseHelper getDatabase() {
        return database;
    }
}
