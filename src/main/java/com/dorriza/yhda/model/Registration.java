/*
 * Registration form data: phone, password, verification code, invitation code, recommending phone
 * and an integer type.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class Registration extends BaseEntity {
    @Nullable
    public String phone;
    @Nullable
    public String invitationCode;//" : "邀请码",
    @Nullable
    public String password;//" : "密码",
    @Nullable
    public String code;//" : "验证码"

    public String recommendPhone;
    public int type;
}
