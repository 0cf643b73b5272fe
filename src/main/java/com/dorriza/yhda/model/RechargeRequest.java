/*
 * Recharge request body; referrer starts as an empty Payee rather than null.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

public class RechargeRequest extends BaseEntity{
    public String phone;//手机号码
    public long rechargeId;
    public Payee referrer = new Payee();
}
