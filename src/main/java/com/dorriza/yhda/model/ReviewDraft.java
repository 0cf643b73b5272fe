/*
 * Unsent review for one sku, with text, score and pictures held as bare entities.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * 评价草稿
 */
public class ReviewDraft extends BaseEntity {

    public @Nullable String content;

    public @Nullable ArrayList<BaseEntity> pictures;

    public int score;

    public long skuId;
}
