package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * Product detail with its store, covers, comments, skus and properties; score is a float and the
 * counts are ints.
 */
public class Product extends BaseEntity{
    @af
    public String name;
    public int price;
    public float score;
    public int bySelf;
    public int commentCount;

    @af
    public String detail;

    public int monthlySales;
    @af
    public ArrayList<Property> properties;
    @af
    public Store store;
    @af
    public ArrayList<Picture> covers;
    @af
    public ArrayList<Comment> comments;
    @af
    public ArrayList<Sku> skus;

}
