package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

public class ShippingFee extends BaseEntity {
    /**
     * fee stays a raw int with no conversion to yuan.
     */
    public int fee;
    public
    @af
    String name;

}
