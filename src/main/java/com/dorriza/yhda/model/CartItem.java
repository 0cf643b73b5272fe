/*
 * Pairs a SKU identifier with the quantity chosen for the cart.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

public class CartItem extends BaseEntity{
    public long skuId;
    public int quantity;
}
