/*
 * Describes a product for detail display: name, integer price, score, sales and comment counts,
 * detail text, properties, owning Store, cover pictures, comments and purchasable SKUs.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

public class Product extends BaseEntity{
    @Nullable
    public String name;
    public int price;
    public float score;
    public int bySelf;
    public int commentCount;

    @Nullable
    public String detail;

    public int monthlySales;
    @Nullable
    public ArrayList<Property> properties;
    @Nullable
    public Store store;
    @Nullable
    public ArrayList<Picture> covers;
    @Nullable
    public ArrayList<Comment> comments;
    @Nullable
    public ArrayList<Sku> skus;

}
