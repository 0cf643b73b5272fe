/*
 * Home page summary with unread count, long wallet amounts and order counts by stage, with no
 * getters and no pay password or real-name fields.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

public class HomeSummary extends BaseEntity {

    public int messageCount;//消息记录

    public long walletTransactionAmount;//交易额

    public long walletIncomeAmount;//销售额

    public long walletBusinessAmount;//采购额

    public int  orderWaitingShipCount;//待发货
    public int orderShippedCount;//待收货
    public int orderWaitingCommentCount;//待评价
    public int orderAfterSalesCount;//退款/售后
}
