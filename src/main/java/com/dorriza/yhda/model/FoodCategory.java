package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * Named category holding its foods; the list stays null unless it is set.
 */
public class FoodCategory extends BaseEntity {
    @af
    public String name;
    @af
    public ArrayList<Food> foods;
}
