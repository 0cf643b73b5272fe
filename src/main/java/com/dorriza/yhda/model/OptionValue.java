/*
 * Holds the name of one selectable option value for a Property.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class OptionValue extends BaseEntity {
    @Nullable
    public String name;
}
