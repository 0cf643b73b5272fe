package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * 商品
 */
public class Product2 extends BaseEntity {
    /**
     * skus holds CartItem rows, and pictures holds bare BaseEntity objects.
     */
    public int type;
    public
    @af
    ArrayList<CartItem> skus;
    public
    @af
    String desc;
    public
    @af
    ArrayList<BaseEntity> pictures;
    public
    @af
    Contact address;
}
