package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * 地区列表
 */
public class AreaList extends BaseEntity {
    /**
     * districts and hots both hold City entries.
     */
    public @af ArrayList<City> districts;
    public @af ArrayList<City> hots;
}
