/*
 * Advertisement model whose getters turn a null content into an empty string and a createTime in
 * seconds into a year/month/day date string.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;
import com.dorriza.yhda.util.DateUtils;

/**
 * 广告
 */
public class Advertisement2 extends BaseEntity {

    public
    @Nullable
    String cover;

    public
    @Nullable
    String thumbCover;

    public String title;

    public
    @Nullable
    String content;

    public int type;

    public static final int NEAR_BY_POSITIOIN = 1;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getPostTime() {
        // createTime is in seconds, so it is multiplied by 1000 for milliseconds; a zero time
        // means unset and gives an empty string.
        return createTime == 0 ? "" : DateUtils.formatDate(createTime * 1000, "yyyy/MM/dd");
    }


}
