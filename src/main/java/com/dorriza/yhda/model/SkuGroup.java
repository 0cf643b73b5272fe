/*
 * Groups ReviewDraft entries under skus, with an integer hidden flag for the group.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * 服务商品分组
 */
public class SkuGroup extends BaseEntity {
    @Nullable
    public ArrayList<ReviewDraft> skus;
    public int hidden;//" : 隐藏设置
}
