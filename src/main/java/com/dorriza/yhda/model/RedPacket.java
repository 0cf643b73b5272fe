/*
 * Models a red packet's totals, open state and recipients, with helpers for display. Amounts are
 * stored as integer hundredths and divided by 100 for display. For personal packets (isPersonal
 * 1), openability and status text depend on whether the viewer is master.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * 红包
 */
public class RedPacket extends BaseEntity {
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_RANDOM = 2;
    public int totalMoney;//" : 红包总金额 ",
    public int openedMoney;//" : 拆开多少钱 ",
    public int remainMoney;//" : 剩余多少钱 ",
    public int myselfMoney;//" : 自己打开的多少钱 ",
    public int totalQuantity;//" : 红包数量 ",
    public int openedQuantity;//" : 拆开多少红包 ",
    public int isOpened;//" : 是否打开 1:是 0否 ",
    public int isPersonal;
    @Nullable
    public String remark;//": "备注",
    @Nullable
    public ArrayList<User> users;//": "展示可以用户 头像 昵称",
    public User master;

    public boolean isOpen() {
        return isOpened == 1;
    }

    /**
     * Once opened, a personal packet stays openable by anyone except master; a non-personal packet
     * is openable only while isOpened is 0.
     */
    public boolean canOpen(String userId){

        if(isPersonal == 1){
            if(isOpened == 0){
                return true;
            }
            return !userId.equals(master.id);
        }else {
            return isOpened == 0;
        }
    }

    public double getTotalMoney() {
        return totalMoney / 100d;
    }

    public double getOpenMoney() {
        return openedMoney / 100d;
    }

    public boolean isPersonal() {
        return isPersonal == 1;
    }

    public List<User> getUsers() {
        return users != null?users:new ArrayList<User>();
    }

    public boolean hasMaster() {
        return master != null;
    }

    /**
     * With 3 of 5 opened, openedMoney 600 and remainMoney 400, this gives （3/5  已领¥6.0，剩余4.0）.
     */
    public String getRecordDesc(){
        return String.format(Locale.getDefault(),"（%d/%d  已领¥%s，剩余%s）",openedQuantity,totalQuantity
                ,openedMoney/100d,remainMoney/100d);
    }

    public boolean isClose(){
        return totalQuantity == openedQuantity;
    }

    /**
     * Expiry is checked first. For personal packets, master sees the claim status, while anyone
     * else sees the stored-change text only once every packet is opened.
     */
    public String getCloseStr(User user){
        if(isExpired()){
            return "红包已过期";
        }
        if(isPersonal()){
            if(user.id.equals(master.id)){
                return isClose()?"对方已领取":"等待对方领取";
            }
            return isClose()?"已存入零钱":"";
        }
        return "";
    }


    /**
     * The packet is expired when serverTime minus createTime, both in seconds, reaches 86400,
     * which is one day.
     */
    public boolean isExpired(){
        return serverTime-createTime >= 24*60*60;
    }

}
