/*
 * Named brand with an optional icon; the two-argument constructor fills only id and name, leaving
 * icon null.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

/**
 *
 *  有名称的品牌
 *
 * **/
public class Brand extends BaseEntity {

   public  @Nullable String name;

   public @Nullable String icon;

    public Brand(){}

    public Brand(String id, String name){
        this.id = id;
        this.name=name;
    }
}
