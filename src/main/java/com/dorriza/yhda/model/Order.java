package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * Order with its address, line items and shipping fields; payTypeStr holds an int, not a string.
 */
public class Order extends BaseEntity{
    @af
    public String orderNumber;// : 预约单号 ",
    public int orderStatus;// : 状态 ",
    public int payTypeStr;// : 支付方式 ",
    @af
    public String express;
    @af
    public String remark;
    @af
    public String trackingNumber;
    public int skuCount;
    public int totalPrice;
    @af
    public Address address;
    @af
    public ArrayList<OrderItem> skus;
}
