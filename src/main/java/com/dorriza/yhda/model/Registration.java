package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

/**
 * Sign-up payload: phone, password, verification code and invitation code, plus recommendPhone and
 * type.
 */
public class Registration extends BaseEntity {
    @af
    public String phone;
    @af
    public String invitationCode;//" : "邀请码",
    @af
    public String password;//" : "密码",
    @af
    public String code;//" : "验证码"

    public String recommendPhone;
    public int type;
}
