/*
 * Describes an order: its number, status code, payment type as an int, express and tracking
 * details, remark, SKU count, total price, delivery Address and OrderItem list.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

public class Order extends BaseEntity{
    @Nullable
    public String orderNumber;// : 预约单号 ",
    public int orderStatus;// : 状态 ",
    public int payTypeStr;// : 支付方式 ",
    @Nullable
    public String express;
    @Nullable
    public String remark;
    @Nullable
    public String trackingNumber;
    public int skuCount;
    public long totalPrice;
    @Nullable
    public Address address;
    @Nullable
    public ArrayList<OrderItem> skus;
}
