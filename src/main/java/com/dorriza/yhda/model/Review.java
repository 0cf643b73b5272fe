/*
 * Review to submit, with text, pictures, score and a hidden flag, alongside the HIDDEN and
 * UN_HIDDEN constants.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.List;

/**
 * 评价
 */
public class Review extends BaseEntity {

    public
    @Nullable
    String content;
    public
    @Nullable
    List<String> pictures;
    public int score;

    public int hidden;

    public static final int HIDDEN = 1;
    public static final int UN_HIDDEN = 0;

    public String walletId;

}
