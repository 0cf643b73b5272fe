/*
 * Home page counters for unread chat messages, wallet amounts, pay password flag and order counts
 * by stage, held as plain integers with no getters.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

/**
 * 首页计数
 */
public class HomeCounts extends BaseEntity {
    public int messageCount;//聊天未读消息

    public int walletTransactionAmount;//钱包交易量
    public int walletIncomeAmount;//钱包销售额
    public int walletBusinessAmount;//钱包采购额

    public int hasSetPayPassword;
    public int  orderWaitingShipCount;
    public int orderShippedCount;
    public int orderWaitingCommentCount;
    public int orderAfterSalesCount;
}
