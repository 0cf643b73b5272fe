/*
 * Holds one regulation text plus an INTEGRAL constant equal to 0.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

public class Regulation extends BaseEntity {
    public String regulation;

    public static final int INTEGRAL = 0;
}
