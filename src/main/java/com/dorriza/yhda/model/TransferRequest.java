package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

/**
 * Transfer payload: phone, payee referrer, payType, type and an int amount.
 */
public class TransferRequest extends BaseEntity{
    @af
    public String phone;// : 手机号 ",
    @af
    public Payee referrer;
    public int payType;
    public int type;
    public int amount;
}
