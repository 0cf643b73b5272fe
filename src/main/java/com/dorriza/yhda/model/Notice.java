/*
 * Models a notice article and exposes it through Post: the category maps to categoryName and the
 * post time to a formatted createTime. Its constants name a text or big-image line type and a link
 * type value.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Notice extends BaseEntity implements Post {

    public static final int LINE_TYPE_TEXT = 0;
    public static final int LINE_TYPE_BIG_IMAGE = 1;

    public String categoryName;// 类型名称 ",
    @Nullable
    public String cover;// 封面图 ",
    @Nullable
    public String title;// : 标题 ",
    @Nullable
    public String link;// 外部链接 ",
    public String content;// 内容 ",
    public int coverSize;
    public int type;

    public String desc;// : "描述"

    public static final int TYPE_LINK = 1;


    /**
     * Creates a new formatter in the default locale on each call; createTime in seconds is
     * multiplied by 1000 to give milliseconds.
     */
    public String getCreateTimeStr(){
        return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(createTime * 1000);
    }

    @Override
    public String getContent() {
        return content==null ?"":content;
    }

    @Override
    public String getPostTime() {
        return getCreateTimeStr();
    }

    @Override
    public String getCategory() {
        return categoryName;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
