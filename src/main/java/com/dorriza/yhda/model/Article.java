/*
 * Article shown in lists, with getters that pick a thumbnail cover, shorten large view counts and
 * report how many related products it has.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 展示的文章
 */

public class Article extends BaseEntity {

    public
    @Nullable
    String title;

    public
    @Nullable
    String content;

    public
    @Nullable
    ArrayList<Picture> covers;

    public
    @Nullable
    String categoryName;

    public int viewCount;

    public int commentCount;

    /**
     * 相关商品的数量
     */
    public int spuCount;

    /**
     * 文章作者
     */
    public String author;

    /**
     * 获取文章的封面
     */
    public String getCover() {
        // Uses the thumbnail of the first cover only; a null or empty cover list gives an empty
        // string.
        return covers != null && covers.size() > 0 ? covers.get(0).thumbPicture : "";
    }

    public String getViewCount() {
        // At 10000 views and above the count is given in units of ten thousand with one decimal,
        // so 12345 becomes 1.2.
        return viewCount < 10000 ? String.valueOf(viewCount) : new DecimalFormat("#0.0").format(viewCount / 10000.0);
    }

    public void incrementComment() {
        // Only changes this object's count.
        commentCount++;
    }

    public boolean hasProduct() {
        return spuCount > 0;
    }

    public String getSpuCount(){
        return String.valueOf(spuCount);
    }
}
