/*
 * Area list holding the full district list and a hot list, both made of City entries and both
 * possibly null.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * 地区列表
 */
public class AreaList extends BaseEntity {
    public @Nullable ArrayList<City> districts;
    public @Nullable ArrayList<City> hots;
}
