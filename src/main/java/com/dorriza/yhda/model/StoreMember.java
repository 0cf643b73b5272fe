package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

public class StoreMember extends BaseEntity {

   /**
    * Pairs one store with one user. It holds no other state.
    */
   public @af Store store;

   public @af User user;

}
