/*
 * Identifies a payee by name, phone, yunId, bank card number and bank; all of these are nullable.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class Payee extends BaseEntity {
    @Nullable
    public String name;
    @Nullable
    public String phone;
    @Nullable
    public String yunId;
    @Nullable
    public String bankCardNumber;
    @Nullable
    public String bank;
}
