/*
 * Wraps one integer count as its whole payload.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

public class CountInfo extends BaseEntity {
    public int count;
}
