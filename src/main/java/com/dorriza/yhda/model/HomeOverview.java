/*
 * Home page overview whose wallet amounts are held as long hundredths and returned as doubles,
 * with flags for the pay password and real-name status.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

/**
 * 首页概览
 */

public class HomeOverview extends BaseEntity {
    public int messageCount;//消息记录

    public long walletTransactionAmount;//交易额

    public long walletIncomeAmount;//销售额

    public long walletBusinessAmount;//采购额

    public int hasSetPayPassword;

    public int realNameAuthStatus;

    public int orderWaitingShipCount;//待发货

    public int orderShippedCount;//待收货

    public int orderWaitingCommentCount;//待评价

    public int orderAfterSalesCount;//退款/售后

    public double getWalletTransactionAmount() {
        // 12345 becomes 123.45; the two getters below divide the same way.
        return walletTransactionAmount / 100.0;
    }

    public double getWalletIncomeAmount() {
        return walletIncomeAmount / 100.0;
    }

    public double getWalletBusinessAmount() {
        return walletBusinessAmount / 100.0;
    }

    public boolean isSetPayPassword() {
        // Any nonzero value counts as set, while User.hasSetPayPassword needs exactly 1.
        return hasSetPayPassword != 0;
    }

    public boolean isValid() {
        // Only status 1 counts as verified.
        return realNameAuthStatus == 1;
    }
}
