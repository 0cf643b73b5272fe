package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

/**
 * Payment recipient details: name, phone, yunId and bank card; any field may be null.
 */
public class Payee extends BaseEntity {
    @af
    public String name;
    @af
    public String phone;
    @af
    public String yunId;
    @af
    public String bankCardNumber;
    @af
    public String bank;
}
