/*
 * Wraps a single content string as its whole payload.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

public class Content extends BaseEntity {
    public String content;
}
