/*
 * Area with a name and its initials, used as entries of AreaList.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

/**
 *
 * 地区
 *
 */
public class City extends BaseEntity {
    public @Nullable String name;
    public @Nullable String initials;
}
