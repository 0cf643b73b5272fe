/*
 * Membership level option with two prices and optional text for benefits, awards and
 * recommendation rights.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

/**
 * 会员等级选项
 */
public class MemberLevel extends BaseEntity {
    public long level;
    public int originalPrice;
    public int discountPrice;
    public @Nullable String benefits;
    public @Nullable String awards;
    public @Nullable String recommendRights;

    /**
     * These getters return the fields unchanged, so each may be null even though the return type
     * is not annotated.
     */
    public String getBenefits() {
        return benefits;
    }

    public String getAwards() {
        return awards;
    }

    public String getRecommendRights() {
        return recommendRights;
    }

}
