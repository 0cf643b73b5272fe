/*
 * Named collection with an optional list of cover pictures; both fields may be null.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

public class Collection extends BaseEntity {
    public
    @Nullable
    String name;
    public
    @Nullable
    ArrayList<Picture> covers;
}
