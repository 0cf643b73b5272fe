/*
 * Carries payment parameters returned for a recharge: an opaque parameter string for one provider,
 * and the separate fields of a mobile wallet pay request.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.dorriza.base.model.BaseEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class PayParams extends BaseEntity {
    public long rechargeId;// : 充值编号 ",
    @Nullable
    public String alipayParams;// : 支付宝支付参数 ",
    @Nullable
    public String appid;// 微信 ",
    @Nullable
    public String noncestr;// 微信 ",
    @Nullable
    public String partnerid;// 微信 ",
    @Nullable
    public String prepayid;// 微信 ",
    @Nullable
    public String timestamp;// 微信 ",
    /**
     * Because package is a Java keyword, the field is named _package and SerializedName maps it to
     * the JSON key package.
     */
    @SerializedName(value = "package")
    @Nullable
    public String _package;// 微信 ",
    @Nullable
    public String sign;// 微信 ",

    /**
     * Copies each wallet field one-to-one into the SDK's PayReq; null fields pass through
     * unchanged.
     */
    public PayReq getWechatPayReq(){
        PayReq req = new PayReq();
        req.appId = appid;
        req.nonceStr = noncestr;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.packageValue = _package;
        req.timeStamp = timestamp;
        req.sign = sign;
        return req;
    }
}
