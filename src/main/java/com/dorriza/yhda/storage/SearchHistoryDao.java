/*
 * Keeps a short keyword search history in tb_searchhistory, newest first by updateTime. addKeyword
 * reads the whole history through getHistory and then takes one path: insert a new row, refresh
 * the timestamp of an existing keyword, or overwrite the oldest row once nine are stored. A new
 * row's id is the history size at insert time, and replacement finds the target row through
 * getIdByKeyword.
 */
package com.dorriza.yhda.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryDao extends BaseDao {

    public static final String TABLE_NAME = "tb_searchhistory";

    private SearchHistoryDao(Context context) {
        super(context);
    }

    private static SearchHistoryDao instance;

    public static SearchHistoryDao getInstance(Context context) {
        if (instance == null) {
            synchronized (SearchHistoryDao.class) {
                if (instance == null) {
                    instance = new SearchHistoryDao(context.getApplicationContext());
                }
            }
        }
        return instance;
    }


    /**
     * 添加记录 最多保留9条，若已有9条则用新关键字替换最老的关键字
     *
     * @param keyword 关键字
     */
    public void addKeyword(String keyword) {
        List<String> history = getHistory();
        // With more than nine stored rows, the new keyword is dropped.
        if (history.size() > 9) {
            return;
        }
        if (history.isEmpty()) {
            insertKeyword(history.size(), keyword);
            return;
        }
        for (String k : history) {
            // A repeated keyword only gets a new timestamp, so it sorts first without creating a
            // second row.
            if (k.equals(keyword)) { //如果添加重复的关键字则更新该关键字的时间，使其排序在最前面
                updateTimestamp(keyword);
                return;
            }
        }
        // getHistory sorts newest first, so the last entry is the oldest. With 9 rows, a new "x"
        // overwrites the row holding history.get(8) and gives it the current time.
        if (history.size() == 9) { //替换最老的关键字
            replaceKeyword(keyword, history.get(history.size() - 1));
            return;
        }
        //添加 普通的关键字
        insertKeyword(history.size(), keyword);
    }

    /**
     * 更新时间
     *
     * @param keyword 关键字
     */
    private void updateTimestamp(String keyword) {
        SQLiteDatabase db = database.getDatabase();
        String whereClause = "keyWord=?";
        String[] whereArgs = {keyword};
        ContentValues values = new ContentValues();
        long time = System.currentTimeMillis() / 1000;
        values.put("updateTime", time);
        // Updates every row that has this keyword.
        db.update(TABLE_NAME, values, whereClause, whereArgs);
    }

    /**
     * 替换最老的关键字
     *
     * @param keyword    新的关键字
     * @param oldKeyword 旧的关键字
     */
    private void replaceKeyword(String keyword, String oldKeyword) {
        SQLiteDatabase db = database.getDatabase();
        int id = getIdByKeyword(oldKeyword);
        // When no row holds oldKeyword, nothing is changed and the new keyword is not stored.
        if (id == INVALID_ID) {
            return;
        }
        String whereClause = "id=?";
        String[] whereArgs = {id + ""};
        ContentValues values = new ContentValues();
        values.put("keyWord", keyword);
        db.update(TABLE_NAME, values, whereClause, whereArgs);
        // Runs after the rename, so it matches the new keyword and moves the replaced row to the
        // top.
        updateTimestamp(keyword);
    }

    public static final int INVALID_ID = -1;

    private int getIdByKeyword(String keyword) {
        String[] columns = {"id"};
        String selection = "keyWord=?";
        String selectionArgs[] = {keyword};
        Cursor cursor = database.getDatabase().query(TABLE_NAME, columns, selection, selectionArgs, null, null, null);
        try {
            // Returns the id of the first matching row only.
            while (cursor.moveToNext()) {
                int i = cursor.getInt(
                        cursor.getColumnIndex("id"));
                return i;
            }
            return INVALID_ID;
        } finally {
            cursor.close();
        }
    }

    /**
     * 获取所有历史记录，按更新时间倒序
     */
    public List<String> getHistory() {
        SQLiteDatabase db = database.getDatabase();
        String[] columns = {"keyWord"};
        List<String> keyList = new ArrayList<>();
        // Rows that share the same second in updateTime come back in the order the database
        // chooses.
        Cursor cursor = db.query(TABLE_NAME, columns, null, null, null, null, " updateTime desc");
        while (cursor.moveToNext()) {
            String keyWord = cursor.getString(
                    cursor.getColumnIndex("keyWord"));
            keyList.add(keyWord);
        }
        cursor.close();
        return keyList;
    }

    /**
     * 删除所有历史记录
     */
    public void clearHistory() {
        SQLiteDatabase db = database.getDatabase();
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * 根据关键字删除记录
     *
     * @param keyword 关键字
     */
    public void removeKeyword(String keyword) {
        SQLiteDatabase db = database.getDatabase();
        String whereClause = "keyWord=?";
        String whereArgs[] = {keyword};
        db.delete(TABLE_NAME, whereClause, whereArgs);
    }

    /**
     * 插入新记录
     *
     * @param id      记录id
     * @param keyword 关键字
     */
    private void insertKeyword(int id, String keyword) {
        SQLiteDatabase db = database.getDatabase();
        ContentValues values = new ContentValues();
        long time = System.currentTimeMillis() / 1000;
        values.put("id", id);
        values.put("keyWord", keyword);
        values.put("updateTime", time);
        // insert returns the new row id, or -1 on failure, for example when the id already exists;
        // the result is only logged.
        long count = db.insert(TABLE_NAME, null, values);
        Log.e("addHistory", "addHistory: " + count);
    }

    @Override
    public void close() {
        database.close();
        // BaseDao.close does nothing, so closing the helper is the only effect.
        super.close();
    }

}
