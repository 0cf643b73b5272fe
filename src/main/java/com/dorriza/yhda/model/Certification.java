package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

public class Certification extends BaseEntity {
    @af
    public String idNumber;// : "身份证号",
    @af
    public String phone;//" : "电话",
    @af
    public String cardFrontPhoto;//" : "身份证正面照",
    @af
    public String cardEndPhoto;//" : "身份证反面面照",
    @af
    public String realName;//": "真实姓名",
    @af
    public String holdCardPhoto;//": "手持身份证照",
    @af
    public String address;//": "地址",
    /**
     * Latitude and longitude of the address; the region ids run from province down to village as
     * strings.
     */
    public double addressLat;// "地址纬度",
    public double addressLng;// "地址经度",
    public String provinceId;// : "省id",
    public String cityId;// : "市id",
    public String areaId;// : "区id",
    public String streetId;// : "街道id",
    public String villageId;// : "村id",
}
