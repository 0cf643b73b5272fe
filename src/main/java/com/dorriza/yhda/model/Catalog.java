package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * Holds album and category lists; the categories are typed as Brand.
 */
public class Catalog extends BaseEntity{
    @af
    public ArrayList<Collection> albums;
    @af
    public ArrayList<Brand> categories;
}
