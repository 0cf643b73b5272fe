package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * covers holds Picture objects, not address strings.
 */
public class Collection extends BaseEntity {
    public
    @af
    String name;
    public
    @af
    ArrayList<Picture> covers;
}
