package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

/**
 * Contact name, phone and address strings; each may be null.
 */
public class Contact extends BaseEntity {
    @af
    public String name;//" : "联系人",
    @af
    public String phone;//" : "电话",
    @af
    public String address;//" : "地址",
}
