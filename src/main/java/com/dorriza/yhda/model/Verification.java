/*
 * Holds a code string; getCode returns it with an s prefix, so 123 gives s123.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class Verification extends BaseEntity{
    @Nullable
    public String code;
    public String getCode(){
        return "s"+code;
    }
}
