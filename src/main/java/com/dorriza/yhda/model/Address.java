/*
 * Carries one delivery address record: recipient name, address text, phone, house number, latitude
 * and longitude, plus an integer default-address flag.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class Address extends BaseEntity{
    public int isDefault;//" : 是否默认地址
    @Nullable
    public String name;//" : "收货人姓名",
    @Nullable
    public String address;//" : "收货地址",
    @Nullable
    public String phone;//" : "收货电话"
    public double lat;
    public double lng;
    @Nullable
    public String houseNumber;
}
