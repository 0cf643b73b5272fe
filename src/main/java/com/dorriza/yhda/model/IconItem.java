/*
 * Shortcut button entry holding only an optional icon.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

/**
 * 快捷按钮
 */
public class IconItem extends BaseEntity {
    public
    @Nullable
    String icon;
}
