/*
 * Product with a type, a sku list made of CartItem, a description, pictures as bare entities and
 * an optional address.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * 商品
 */
public class Product2 extends BaseEntity {
    public int type;
    public
    @Nullable
    ArrayList<CartItem> skus;
    public
    @Nullable
    String desc;
    public
    @Nullable
    ArrayList<BaseEntity> pictures;
    public
    @Nullable
    Contact address;
}
