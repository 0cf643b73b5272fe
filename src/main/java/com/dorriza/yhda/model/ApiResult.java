/*
 * Holds a response's integer code and its optional message text.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class ApiResult extends BaseEntity{
    public int code;
    @Nullable
    public String message;
}
