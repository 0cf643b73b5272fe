/*
 * Holds one time range, with start and end in minutes, which Store divides by 60 to get hours.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

public class TimeSlot extends BaseEntity{
    public int start;// : 开始 ",
    public int end;// : 结束 ",
}
