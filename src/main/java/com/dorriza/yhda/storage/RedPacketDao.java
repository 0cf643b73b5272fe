/*
 * Records whether each red packet id has been opened, in tb_redpacket, with an in-memory HashMap
 * in front of the database. findById checks the cache first and fills it when the database has the
 * row. updateOpened writes the row and patches any cached entry. setOpened chooses update or
 * insert depending on whether findById finds the id. close clears the cache and closes the helper.
 */
package com.dorriza.yhda.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dorriza.yhda.model.RedPacket;

import java.util.HashMap;

public class RedPacketDao extends BaseDao {
    private static final String TABLE_NAME = "tb_redpacket";

    private RedPacketDao(Context context) {
        super(context);
    }

    private static RedPacketDao instance;
    /**
     * Keyed by packet id and filled only on a database hit, so an id with no row is queried again
     * on every lookup.
     */
    private HashMap<String, RedPacket> cache = new HashMap<>();

    public static RedPacketDao getInstance(Context context) {
        if (instance == null) {
            synchronized (RedPacketDao.class) {
                instance = new RedPacketDao(context);
            }
        }
        return instance;
    }

    /**
     * 查找红包记录 查询时，如果有缓存会尝试从缓存中加载数据，如果没有则从数据库中加载
     */
    public RedPacket findById(String id) {
        RedPacket redPacket = null;
        // A null or empty id returns null without touching the cache or the database.
        if (TextUtils.isEmpty(id)) {
            return redPacket;
        }
        redPacket = cache.get(id);
        if (redPacket != null) {
            return redPacket;
        }
        SQLiteDatabase db = database.getDatabase();
        Cursor cursor = db.query(TABLE_NAME, new String[]{
                "*"
        }, "id=?", new String[]{id}, null, null, null);
        if (cursor.moveToLast()) {
            redPacket = new RedPacket();
            redPacket.id = cursor.getLong(cursor.getColumnIndex("id")) + "";
            // The "isOpen" column maps to the isOpened field.
            redPacket.isOpened = cursor.getInt(cursor.getColumnIndex("isOpen"));
            cache.put(id, redPacket);
        }
        cursor.close();
        return redPacket;
    }

    /**
     * 保存记录
     */
    public void setOpened(String id, int isOpened) {
        // This lookup also loads the row into the cache, so the updateOpened call that follows
        // patches that same cached object.
        if (findById(id) != null) {
            updateOpened(id, isOpened);
        } else {
            // A newly inserted record is not cached; the next findById loads it from the database.
            insert(id, isOpened);
        }
    }

    /**
     * 更新记录
     */
    public void updateOpened(String id, int isOpened) {
        SQLiteDatabase db = database.getDatabase();
        ContentValues values = new ContentValues();
        values.put("isOpen", isOpened);
        values.put("updateTime", System.currentTimeMillis() / 1000);
        db.update(TABLE_NAME, values, "id=?", new String[]{id});
        RedPacket cached = cache.get(id);
        if (cached != null) {
            cached.isOpened = isOpened;
        }
    }

    /**
     * 插入新记录
     */
    public void insert(String id, int isOpened) {
        // Seconds since the epoch, cast to int, used for both createTime and updateTime.
        int time = (int) (System.currentTimeMillis() / 1000);
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("isOpen", isOpened);
        values.put("createTime", time);
        values.put("updateTime", time);
        // insertOrThrow throws an SQLException when the insert fails, instead of returning -1.
        database.getDatabase().insertOrThrow(TABLE_NAME, null, values);
    }

    /**
     * 清除缓存并关闭数据库
     */
    @Override
    public void close() {
        cache.clear();
        database.close();
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }
}
