package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

/**
 * 空的模型
 */
public class EmptyModel extends BaseEntity {

}
