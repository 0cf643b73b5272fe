/*
 * Holds a picture reference and its thumbnail counterpart, each nullable.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class Picture extends BaseEntity {
    @Nullable
    public String picture;
    @Nullable
    public String thumbPicture;
}
