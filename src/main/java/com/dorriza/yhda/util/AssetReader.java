package com.dorriza.yhda.util;

import android.content.Context;

import java.io.IOException;

/**
 * 读取 assets 里的文本文件（如建表的 SQL 脚本）。
 */
public class AssetReader {

    /**
     * @param path assets 下的相对路径，如 "db/tb_user.sql"
     * @throws IOException 文件不存在或打不开时
     */
    public static String readAsset(Context context, String path) throws IOException {
        return StreamUtils.readString(context.getAssets().open(path));
    }
}
