/*
 * Describes an advertisement with a picture, a link, a display duration and an expiry; isValid
 * compares current Unix seconds against expireTime.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class Advertisement extends BaseEntity{
    public int duration;
    public int expireTime;
    @Nullable
    public String picture;
    @Nullable
    public String url;

    public boolean isValid(){
        return (int)(System.currentTimeMillis()/ 1000l) < expireTime;
    }
}
