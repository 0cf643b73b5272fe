package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

/**
 * A numeric result code plus message text; the message may be null.
 */
public class ApiResult extends BaseEntity{
    public int code;
    @af
    public String message;
}
