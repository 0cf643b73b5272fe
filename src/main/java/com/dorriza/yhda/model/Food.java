/*
 * Describes a menu food item with cover images, a name, an integer price, and seasoning and
 * specification option lists built from Spec.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

public class Food extends BaseEntity {
    @Nullable
    public String cover;
    @Nullable
    public String name;
    @Nullable
    public String thumbCover;
    public int price;
    @Nullable
    public ArrayList<Spec> seasoning;
    @Nullable
    public ArrayList<Spec> specification;
}
