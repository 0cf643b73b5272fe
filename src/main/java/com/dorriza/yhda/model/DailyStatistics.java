/*
 * Today's and yesterday's total amounts, order counts and per-order amounts, kept as plain
 * integers with no conversion.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

/**
 * 每日交易单数
 */
public class DailyStatistics extends BaseEntity {
    public int todayAmount;

    public int todayOrderCount;

    public int todayPerAmount;

    public int yesterdayAmount;

    public int yesterdayOrderCount;

    public int yesterdayPerAmount;

}
