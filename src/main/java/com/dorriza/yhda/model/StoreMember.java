/*
 * Pairs a store with a user; either may be null.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class StoreMember extends BaseEntity {

   public @Nullable Store store;

   public @Nullable User user;

}
