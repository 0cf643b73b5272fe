/*
 * Names one specification or seasoning option together with its price.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class Spec extends BaseEntity {
    public int price;
    @Nullable
    public String name;
}
