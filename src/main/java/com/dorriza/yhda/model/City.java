package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

/**
 *
 * 地区
 *
 */
public class City extends BaseEntity {
    /**
     * Listed under AreaList.districts and hots. It has no derived values.
     */
    public @af String name;
    public @af String initials;
}
