/*
 * Wallet summary holding amounts as integer hundredths, with getters that divide by 100 and add
 * labels; the spending and income bill groups may be null.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 钱包
 */
public class Wallet extends BaseEntity {
    public int totalIncome;//总收益
    public int balance;//余额

    public int todayIncome;//今日收入
    public int todayRecharge;//今日充值

    /**
     * 今日某项金额
     */
    public String getTodayRecharge(int type) {
        // Types 2 and 3 both read todayIncome under different labels, and any other type shows
        // today's recharge; todayRecharge 1500 with type 1 gives 今日充值 ￥15.0.
        String label = "今日充值";
        double amount = todayRecharge/100.0;
        if (type == 2) {
            label = "今日收入";
            amount = todayIncome/100.0;
        } else if (type == 3) {
            label = "今日新增";
            amount = todayIncome/100.0;
        }
        return String.format(Locale.getDefault(), "%s ￥%s", label, amount);
    }

    public double getBalance() {
        return  balance/100.0;
    }

    public String getTotalIncome() {
        // totalIncome 123456 gives 累计 ￥1234.56.
        return String.format(Locale.getDefault(), "累计 ￥%s", totalIncome/100.0);
    }

    public int totalPay;

    @Nullable
    public ArrayList<BillGroup> payBills;//支出

    @Nullable
    public ArrayList<BillGroup> incomeBills;//收入

    public int frozenMoney;
}
