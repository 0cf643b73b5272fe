/*
 * Cash transfer record whose amounts are stored as integer hundredths, with getters that divide
 * them by 100, mask the card number and choose a status label and icon from the type and status
 * codes.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dorriza.base.model.BaseEntity;
import com.dorriza.yhda.R;
import com.dorriza.yhda.util.DateUtils;

import java.util.Calendar;

public class CashRecord extends BaseEntity {

    public int money;

    public int balance;

    public int status;

    public int type;

    public
    @Nullable
    String bank;

    public
    @Nullable
    String cardNumber;

    public String targetAccount;

    public int actualMoney;

    public int getStatusIcon() {
        // Status 0 shows the waiting icon; every other status shows the success icon.
        return status == 0 ? R.drawable.ic_pay_wait : R.drawable.ic_pay_success;
    }
    public String getStatusStr() {
        // Type 1 shows pending or paid by status; any other type is shown as transferred out
        // whatever its status.
        return type == 1 ? (status == 0 ? "待打款" : "已打款") : "已转出";
    }

    public String getHideCardNumber() {
        String cardNumber2 = "";
        if (!TextUtils.isEmpty(cardNumber)) {
            int length = cardNumber.length();
            // Card number 1234567890 gives 7890; a number shorter than four characters is returned
            // whole, and a null or empty one gives an empty string.
            cardNumber2 = length < 4 ? cardNumber : cardNumber.substring(length - 4, length);
        }
        return cardNumber2;
    }

    public double getActualMoney() {
        return actualMoney / 100.0;
    }

    public String getDesc() {

        // A non-empty target account wins; otherwise bank and masked tail are combined, for
        // example "ABC (7890)".
        return !TextUtils.isEmpty(targetAccount) ? targetAccount : String.format("%s (%s)", bank, getHideCardNumber());
    }

    public int getYear() {
        Calendar instance = Calendar.getInstance();
        // createTime is in seconds, so it is multiplied by 1000 for milliseconds.
        instance.setTimeInMillis(createTime * 1000);
        return instance.get(Calendar.YEAR);
    }

    public double getTransationMoney() {
        // Type 1 uses the actual amount, other types the balance; actualMoney 12345 gives 123.45.
        return type == 1 ? getActualMoney() : getBalance();
    }

    public double getBalance() {
        return balance / 100.0;
    }

    public double getMoney() {
        return money / 100.0;
    }

    public String getDate() {
        return DateUtils.formatDate(createTime * 1000, "MM/dd");
    }
}
