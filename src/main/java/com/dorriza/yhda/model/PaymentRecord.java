/*
 * Models a payment notification record and derives its display text from it. getTitle and getDesc
 * prefer the title and content sent by the server. Otherwise they fall back to text chosen by
 * type, 1 for pay and 2 for top-up, and give an empty string for any other type. Snake_case JSON
 * keys map onto the target fields.
 */
package com.dorriza.yhda.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dorriza.base.model.BaseEntity;

public class PaymentRecord extends BaseEntity {

    public static final int PAY_TYPE_USER = 1;
    public static final int PAY_TYPE_STORE = 2;

    public static final int TYPE_PAY = 1;
    public static final int TYPE_PAY_TOPUP = 2;
    @SerializedName(value = "target_user_id")
    public String targetUserId;// : 目标用户ID ",
    @SerializedName(value = "target_store_id")
    public String targetStoreId;//" : "目标店铺ID",
    @SerializedName(value = "target_name")
    public String targetName;// " : "目标名称 ",
    public int money;// " : "金额 ",
    public String content;// " : "描述",
    public String title;//" : "标题 ",
    public int type;

    public static final int TYPE_RECEIVE_MONEY = 3;

    /**
     * money is stored in hundredths: targetName A with money 2050 yields 向 A支付20.5元.
     */
    public String getPayDesc() {
        return "向 " + targetName + "支付" + (money / 100d) + "元";
    }
    public String getDesc(){
        if(!TextUtils.isEmpty(content)){
            return content;
        }
        if(type == TYPE_PAY){
            return getPayDesc();
        }else if(type == TYPE_PAY_TOPUP){
            return "充值成功,点击查看详情";
        }
        return "";
    }
    
    /**
     * Builds the spoken text for a received payment, using the same conversion from hundredths.
     */
    public String getVoiceText(){
        return "云惠大爱收款"+(money / 100d)+"元";
    }

    public String getTitle() {
        if(!TextUtils.isEmpty(title)){
            return title;
        }
        if(type == TYPE_PAY){
            return "支付通知";
        }else if(type == TYPE_PAY_TOPUP){
            return "充值成功";
        }
        return "";
    }

    /**
     * A non-empty targetStoreId other than "0" marks a store payment; otherwise the user is the
     * target, which getTargetPayId relies on.
     */
    public int getPayType(){
        if(!TextUtils.isEmpty(targetStoreId) && !targetStoreId.equals("0")){
            return PAY_TYPE_STORE;
        }
        return PAY_TYPE_USER;
    }

    public String getTargetPayId(){
        return getPayType() == PAY_TYPE_USER?targetUserId:targetStoreId;
    }
}
