/*
 * Describes one entry in a share or menu grid: its SHARE_MEDIA platform, icon, title, target
 * class, badge and verification state.
 */
package com.dorriza.yhda.model;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareItem {
    public SHARE_MEDIA platform;
    public int icon;
    public String title;
    public boolean gap;
    public Class<?> clazz;
    public int badge;
    public boolean isValid;
    /**
     * -1:未认证 0：审核中 1：已认证 其他：已拒绝
     */
    public int validStatus;

    /**
     * Any status outside -1, 0 and 1 maps to the rejected text.
     */
    public String getValidStatusString(){
        if(validStatus == -1){
            return "未认证";
        }else if(validStatus == 0){
            return "审核中";
        }else if(validStatus == 1){
            return "已认证";
        }
        return "已拒绝";
    }
}
