package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

public class OrderItem extends BaseEntity {

    public
    @af
    String cover;

    public
    @af
    String thumbCover;

    public
    @af
    String name;

    public
    @af
    String specification;

    /**
     * price and quantity are raw ints with no conversion here.
     */
    public int price;

    public int quantity;

    public long skuId;

}
