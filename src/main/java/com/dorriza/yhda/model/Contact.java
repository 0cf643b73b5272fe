/*
 * Holds a contact's name, phone and address, each of which may be null.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class Contact extends BaseEntity {
    @Nullable
    public String name;//" : "联系人",
    @Nullable
    public String phone;//" : "电话",
    @Nullable
    public String address;//" : "地址",
}
