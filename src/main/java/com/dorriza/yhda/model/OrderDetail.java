/*
 * Order detail grouping the ordered items with their store; both may be null.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class OrderDetail extends BaseEntity {

    public
    @Nullable
    ArrayList<OrderItem> items;

    public @Nullable Store store;
}
