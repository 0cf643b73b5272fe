/*
 * Carries a name together with the integer flag isMater, both as received.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

/**
 * 核心代表信息
 */
public class MasterInfo extends BaseEntity {
    public int isMater;
    @Nullable
    public String name;
}
