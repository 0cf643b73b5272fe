/*
 * Pairs a description string with a parameters string, neither parsed here.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

public class DescParams extends BaseEntity{
    public String des;
    public String params;
}
