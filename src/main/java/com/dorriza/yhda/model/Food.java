package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * One food item with an int price and its seasoning and specification option lists.
 */
public class Food extends BaseEntity {
    @af
    public String cover;
    @af
    public String name;
    @af
    public String thumbCover;
    public int price;
    @af
    public ArrayList<Spec> seasoning;
    @af
    public ArrayList<Spec> specification;
}
