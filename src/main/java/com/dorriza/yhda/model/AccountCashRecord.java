/*
 * Cash record for the opening bank whose description is only its target account, which may be
 * null.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

/**
 * 开户行流水
 */
public class AccountCashRecord extends CashRecord {
    public int money;
    public
    @Nullable
    String targetAccount;

    @Override
    public String getDesc() {
        return targetAccount;
    }
}
