package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * A named product property with its list of selectable OptionValue entries.
 */
public class Property extends BaseEntity {

    @af
    public String name;

    @af
    public ArrayList<OptionValue> values;
}
