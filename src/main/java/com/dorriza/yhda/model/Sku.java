package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

/**
 * A purchasable variant; propertyIds and specification are held as plain strings.
 */
public class Sku extends BaseEntity{
    public int quantity;
    public int price;
    @af
    public String name;
    @af
    public String propertyIds;
    @af
    public String specification;
    @af
    public String thumbCover;
    @af
    public String cover;

}
