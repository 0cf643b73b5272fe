/*
 * Fund movement entry with amounts in integer hundredths, an optional counterpart user and detail
 * lines, plus getters for the signed amount, the year and a month/day label.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;
import java.util.Calendar;

public class FundFlow extends BaseEntity {
    public int money;
    public int balance;
    public
    @Nullable
    User target;
    public String desc;

    public boolean isShowButton() {
        // Only the value 1 shows the button.
        return showButton == 1;
    }

    public
    @Nullable
    ArrayList<HelperMessage.Detail> details;

    public ArrayList<HelperMessage.Detail> getDetails() {
        // A null details list yields a new empty list.
        return details == null ? new ArrayList<>() : details;
    }

    public int showButton;//是否显示按钮

    public String getMoneyStr() {
        double money1 = money / 100.0;
        // money 1250 gives +12.5 and -300 gives -3.0; zero counts as positive and shows +0.0.
        return money1 >= 0 ? "+" +money1: money1 +"";
    }

    public double getBalance() {
        return balance / 100.0;
    }

    public double getMoney() {
        return money / 100.0;
    }

    public int getYear() {
        Calendar instance = Calendar.getInstance();
        // createTime is in seconds, so it is multiplied by 1000 for milliseconds.
        instance.setTimeInMillis(createTime * 1000);
        return instance.get(Calendar.YEAR);
    }

    public String getDate() {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(createTime * 1000);
        String date = "";
        // Calendar months start at 0, hence the plus one.
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        if (month < 10) {
            date += month;
        } else {
            date += month;
        }
        // Neither part is zero-padded: month 3, day 5 gives 3/5.
        date += "/";
        date += day;
        return date;
    }
}
