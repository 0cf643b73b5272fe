/*
 * Adds no fields to BaseEntity, for payloads that carry nothing extra.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

public class Empty extends BaseEntity {
}
