/*
 * Carries identity verification data: ID number, real name and phone, three card photo references,
 * an address with coordinates, and region ids from province down to village.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class Certification extends BaseEntity {
    @Nullable
    public String idNumber;// : "身份证号",
    @Nullable
    public String phone;//" : "电话",
    @Nullable
    public String cardFrontPhoto;//" : "身份证正面照",
    @Nullable
    public String cardEndPhoto;//" : "身份证反面面照",
    @Nullable
    public String realName;//": "真实姓名",
    @Nullable
    public String holdCardPhoto;//": "手持身份证照",
    @Nullable
    public String address;//": "地址",
    /**
     * These are primitive doubles, so missing coordinates read as 0.0 rather than null.
     */
    public double addressLat;// "地址纬度",
    public double addressLng;// "地址经度",
    public String provinceId;// : "省id",
    public String cityId;// : "市id",
    public String areaId;// : "区id",
    public String streetId;// : "街道id",
    public String villageId;// : "村id",
}
