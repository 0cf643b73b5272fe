/*
 * Describes a purchasable SKU: quantity, integer price, name, propertyIds string, specification
 * text and cover images.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class Sku extends BaseEntity{
    public int quantity;
    public int price;
    @Nullable
    public String name;
    @Nullable
    public String propertyIds;
    @Nullable
    public String specification;
    @Nullable
    public String thumbCover;
    @Nullable
    public String cover;

}
