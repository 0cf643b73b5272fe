/*
 * Names a service group and holds its Service list, which may be null.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

public class ServiceGroup extends BaseEntity{
    @Nullable
    public String name;//" : "服务分组名称",
    @Nullable
    public ArrayList<Service> services;
}
