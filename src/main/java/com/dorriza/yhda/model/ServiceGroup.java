package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * Named group of services shown together; services stays null unless it is set.
 */
public class ServiceGroup extends BaseEntity{
    @af
    public String name;//" : "服务分组名称",
    @af
    public ArrayList<Service> services;
}
