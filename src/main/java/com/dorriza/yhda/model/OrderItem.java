/*
 * One ordered product with images, name, specification, price, quantity and the sku it refers to.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class OrderItem extends BaseEntity {

    public
    @Nullable
    String cover;

    public
    @Nullable
    String thumbCover;

    public
    @Nullable
    String name;

    public
    @Nullable
    String specification;

    public int price;

    public int quantity;

    public long skuId;

}
