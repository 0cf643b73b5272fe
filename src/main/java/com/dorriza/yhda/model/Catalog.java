/*
 * Groups an album list, typed as Collection, with a category list, typed as Brand.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

public class Catalog extends BaseEntity{
    @Nullable
    public ArrayList<Collection> albums;
    @Nullable
    public ArrayList<Brand> categories;
}
