/*
 * Models a store's details and turns raw fields into display strings. Business times are kept
 * private and stored as minute offsets, which are rendered as HH:mm ranges. Prices are divided by
 * 100, and distance switches between metres and kilometres. The first cover picture serves as the
 * store's image, both in getCover and in toUser.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

public class Store extends BaseEntity {
    @Nullable
    public String name;//" : "名称",
    @Nullable
    public String categoryName;//" : "类目名称",
    @Nullable
    public String address;//" : "详细地址",
    public int type;//" : "商铺类型",
    @Nullable
    public String phone;//" : "电话",
    public double lat;//" : "纬度",
    public double lng;//" : "经度",
    public int distance;//" : "距离",

    public int miniPrice;//" : "最低消费",
    public int commentCount;//" : "商品评价数量",

    public float score;//" : "评分",

    public int showNotice;//" : "是否显示告示",

    @Nullable
    public String notice;//" : "告示",
    @Nullable
    public String detail;// : 详情 ",

    @Nullable
    private ArrayList<TimeSlot> businessTimes;// : 营业时间 ",

    @Nullable
    public ArrayList<Comment> comments;//" : "店铺评论列表",
    @Nullable
    public ArrayList<Picture> foodPictures;// : 菜图片 ",
    @Nullable
    public ArrayList<Picture> photos;//" : "门店图片列表",
    @Nullable
    public ArrayList<Picture> covers;//" : "门店图片列表",

    public boolean showNotice(){
        return !TextUtils.isEmpty(notice);
    }
    /**
     * Creates the covers list lazily, so it may still be null before the first add.
     */
    public void addCover(String cover){
        if(covers == null){
            covers = new ArrayList<>();
        }
        Picture picture = new Picture();
        picture.picture = cover;
        covers.add(picture);
    }

    /**
     * Slots are appended with no separator: slots 540-720 and 840-1320 give 营业时间:09:00 ~
     * 12:0014:00 ~ 22:00. A null list gives an empty string.
     */
    public String getBusinessTimes(){
        String time = "";
        if(businessTimes != null){
            time += "营业时间:";
            for (TimeSlot timeSlot:businessTimes){
                time += getTimeSlot(timeSlot.start,timeSlot.end);
            }
        }
        return time;
    }

    public boolean hasPhoto(){
        return photos != null && photos.size() > 0;
    }
    public boolean hasFood(){
        return foodPictures != null && foodPictures.size() > 0;
    }

    public boolean hasComment(){
        return commentCount > 0;
    }

    public boolean hasCover(){
        return covers != null && covers.size() > 0;
    }

    /**
     * Without covers, the service base URL is returned instead of an image path.
     */
    public String getCover(){
        return hasCover()?covers.get(0).picture: ServiceFactory.BASE_URL;
    }

    private String getTimeSlot(int start,int end){
        int shour = start/60;
        int smin = start%60;
        int ehour = end/60;
        int emin = end%60;

        return point(shour)+":"+point(smin)+" ~ "+point(ehour)+":"+point(emin);
    }
    /**
     * Zero-pads to two digits: 5 gives 05, and 12 stays 12.
     */
    private String point(int hour){
        return hour<10?"0"+hour:hour+"";
    }

    /**
     * Integer division drops the remainder: miniPrice 1550 shows ￥15/人.
     */
    public String getMiniPrice(){
        return "￥"+(miniPrice/100) +"/人";
    }

    public String getStrScore(){
        return score+"分  ";
    }

    /**
     * Distances under 1000 are shown in metres, and larger ones in whole truncated kilometres: 999
     * gives 999m, and 2500 gives 2km.
     */
    public String getDistance(){
        int km = distance / 1000;
        if(km<1){
            return distance+"m";
        }
        return km+"km";
    }

    /**
     * Builds a User whose nickname is the store name and whose avatar is the first cover.
     */
    public User toUser(){
        User user = new User();
        user.nickname = name;
        user.avatar = getCover();
        return user;
    }


}
