package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

/**
 * Full-size picture and thumbnail address strings; either may be null.
 */
public class Picture extends BaseEntity {
    @af
    public String picture;
    @af
    public String thumbPicture;
}
