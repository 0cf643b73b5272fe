/*
 * Names a food category and holds its list of Food items, which may be null.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

public class FoodCategory extends BaseEntity {
    @Nullable
    public String name;
    @Nullable
    public ArrayList<Food> foods;
}
