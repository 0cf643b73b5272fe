/*
 * Holds a single public int filled from the server response.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

/**
 * 待处理的好友申请数，用于朋友页的角标。
 */
public class FriendCount extends BaseEntity {
    public int count;
}
