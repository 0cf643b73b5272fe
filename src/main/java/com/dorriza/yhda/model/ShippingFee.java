/*
 * Named shipping fee option with its integer fee.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class ShippingFee extends BaseEntity {
    public int fee;
    public
    @Nullable
    String name;

}
