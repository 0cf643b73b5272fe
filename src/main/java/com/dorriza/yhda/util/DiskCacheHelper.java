/*
 * Wraps a DiskLruCache as a process-wide singleton that stores strings, bitmaps and serialized
 * objects under string keys, with one value per entry at index 0. init must run first to open the
 * cache; until then, or after close, getInstance returns null. Reads go through getStream, which
 * yields an open stream or null. Writes open an editor, fill its single stream through writeBytes
 * or writeObject (which close it) and then commit. I/O failures are printed and swallowed, so
 * callers see null, an empty string or no effect instead of an exception.
 */
package com.dorriza.yhda.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 *
 * 磁盘缓存 Wrapper
 *
 */
public class DiskCacheHelper {
    /** 日志标识 */
    private static final String TAG = "DiskLruCacheHelper";
    /** 缓存文件最大容量 1G */
    private static final int MAX_CACHE_SIZE = 1024 * 1024 * 1024;

    private static DiskCacheHelper instance = null;

    private DiskLruCache cache;

    private DiskCacheHelper(File directory, int appVersion) throws IOException {
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                Log.e("DiskLruCacheHelper:", "error about mkdirs...");
            }
        }
        // A valueCount of 1 means each key holds exactly one stream, which is why every read and
        // write uses index 0. The 1 GiB limit (1,073,741,824) still fits in an int.
        cache = DiskLruCache.open(directory, appVersion, 1, MAX_CACHE_SIZE);
    }

    /**
     *
     * 初始化
     *
     * @param directory
     *            缓存地址
     * @param appVersion
     *            缓存版本号
     */
    public static void init(File directory, int appVersion) {
        // If the constructor throws, the exception is printed and instance stays null, so a later
        // getInstance also returns null.
        if (instance == null) {
            synchronized (DiskCacheHelper.class) {
                try {
                    instance = new DiskCacheHelper(directory,appVersion);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     *
     * 获取实例
     *
     */
    public static DiskCacheHelper getInstance() {
        return instance;
    }

    /**
     *
     * 获取文件输入流
     *
     * @param key
     *            key
     * @return InputStream
     */
    public InputStream getStream(String key) {
        // Returns null both when the key is absent and when reading fails. A non-null stream stays
        // open, and the caller is responsible for closing it.
        InputStream inputStream = null;
        try {
            DiskLruCache.Snapshot snapShot = cache.get(key);
            if (snapShot != null) {
                inputStream = snapShot.getInputStream(0);
            }
        } catch (IOException e) {
            Log.e(TAG, "read error:" + e.getMessage());
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     *
     * 获取字符串
     *
     * @return String
     */
    public String getString(String key) {
        InputStream inputStream = getStream(key);
        // A missing or unreadable key yields an empty string, which cannot be told apart from a
        // stored empty value.
        if (inputStream == null) return "";
        return StreamUtils.readString(inputStream);
    }

    /**
     *
     * 获取图片
     *
     * @return Bitmap
     */
    public Bitmap getBitmap(String key) {
        InputStream inputStream = getStream(key);
        if (inputStream == null) return null;
        // decodeStream returns null if the bytes are not a decodable image. The stream is closed
        // either way.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     *
     * 获取对象
     *
     */
    @SuppressWarnings("unchecked")
    public <T> T getObject(String key) {
        T t = null;
        InputStream inputStream = getStream(key);
        if (inputStream != null) {
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(inputStream);
                // Because of erasure the cast is unchecked, so a stored object of another type
                // fails with ClassCastException at the caller's assignment, not here.
                // Deserialization errors are caught and leave t null.
                t = (T) ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (ois != null) {
                    try {
                        ois.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return t;
    }

    /**
     *
     * 添加数据
     *
     */
    public void putString(String key, String value) {
        DiskLruCache.Editor edit;
        try {
            edit = cache.edit(key);
            OutputStream os = edit.newOutputStream(0);
            // getBytes uses the platform default charset. writeBytes closes the stream before
            // commit, so the whole value is on disk when the entry is published.
            writeBytes(os, value.getBytes());
            edit.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空
     */
    public void clear() {
        try {
            // DiskLruCache.delete closes the cache and removes all of its stored entries.
            cache.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加对象
     *
     */
    public void putObject(String key, Object value) {
        DiskLruCache.Editor edit;
        try {
            edit = cache.edit(key);
            OutputStream os = edit.newOutputStream(0);
            writeObject(os, value);
            edit.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * 添加图片
     *
     */
    public void putBitmap(String key, Bitmap value) {
        DiskLruCache.Editor edit;
        try {
            edit = cache.edit(key);
            OutputStream os = edit.newOutputStream(0);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is compressed into memory first. PNG is lossless, so the quality argument
            // of 100 has no effect.
            value.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytes = baos.toByteArray();
            writeBytes(os, bytes);
            edit.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * 写字节
     *
     */
    private static void writeBytes(OutputStream os, byte[] bytes) {
        try {
            os.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                os.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     *
     * 写对象
     *
     */
    private static void writeObject(OutputStream os, Object value) {
        ObjectOutputStream oos = null;
        try {
            // Closing oos also closes the editor stream beneath it, and that must happen before
            // the caller commits.
            oos = new ObjectOutputStream(os);
            oos.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     *
     * 将缓存日志写入磁盘，缓存保持打开
     *
     */
    public void flush() {
        try {
            cache.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * 关闭
     *
     */
    public void close() {
        // instance is cleared first, so getInstance returns null from here on, and init must be
        // called again to reopen the cache.
        instance = null;
        try {
            if (!cache.isClosed()) {
                cache.close();
            }
            cache = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
