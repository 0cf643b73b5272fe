package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class RedPacketRequest extends BaseEntity{
    /**
     * type 1 is normal and 2 is random, the same values as RedPacket.TYPE_NORMAL and TYPE_RANDOM.
     */
    public int type;//" : "类型 1：普通 2 ：拼手气",
    public long targetId;//" : "接受user_id",

    public int isPersonal;//" : "是否私人 1:是 0否 ",

    public int money;//" : 红包总金额 ",

    public int quantity;//" : 红包数量 ",
    @Nullable
    public String remark;// : 备注 ",
    public String payPassword;// : 支付密码 ",
}
