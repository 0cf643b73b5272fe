/*
 * Names a product property and lists its OptionValue choices; both may be null.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

public class Property extends BaseEntity {

    @Nullable
    public String name;

    @Nullable
    public ArrayList<OptionValue> values;
}
