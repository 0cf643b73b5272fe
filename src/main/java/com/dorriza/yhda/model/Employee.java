/*
 * Plain data holder with three public string fields.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

/**
 * 店铺员工：姓名、手机号和职位。
 */
public class Employee extends BaseEntity {
    public String name;
    public String phone;
    public String position;
}
