/*
 * Transfer request body: phone, optional referrer Payee, payment type, transfer type and integer
 * amount.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class TransferRequest extends BaseEntity{
    @Nullable
    public String phone;// : 手机号 ",
    @Nullable
    public Payee referrer;
    public int payType;
    public int type;
    public int amount;
}
