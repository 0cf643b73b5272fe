/*
 * Pairs a title with its list of DescParams choices as public fields.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * 一组筛选参数：标题和它的可选项，例如“商家排序”下的“综合排序”“人气优先”“离我最近”。
 */
public class ParamItem extends BaseEntity {
    public String title;
    public ArrayList<DescParams> items;
}
