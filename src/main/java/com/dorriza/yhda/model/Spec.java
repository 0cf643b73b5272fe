package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

/**
 * A named option that has its own int price.
 */
public class Spec extends BaseEntity {
    public int price;
    @af
    public String name;
}
