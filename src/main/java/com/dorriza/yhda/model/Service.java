/*
 * Describes a service entry with its icon, name, target page name, URL and type. isOpen is true
 * only when the flag equals OPEN, which is 1, and name starts as empty rather than null.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class Service extends BaseEntity {
    public static final int OPEN = 1;
    @Nullable
    public String icon;//" : "图标",
    @Nullable
    public String name = "";//" : "名称",
    public String androidName;//" : "android对应页面",
    public String url;//" : "链接地址"
    public int isOpen;//":"是否开启 1:是 0否
    @Nullable
    public String type;//":"中心类型"
    public boolean isOpen(){
        return isOpen == 1;
    }

    public String getTitle(){
        return name;
    }
}
