package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class OrderDetail extends BaseEntity {

    /**
     * Each item is a separate OrderItem, and store is a single Store.
     */
    public
    @af
    ArrayList<OrderItem> items;

    public @af Store store;
}
