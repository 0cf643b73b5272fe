/*
 * Platform account with phone, account and referrer, held by User as ylhAccount.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

public class PlatformAccount extends BaseEntity {
    public String phone;
    public String account;
    public String referrer;
}
