/*
 * Bank card model that builds display strings from the bank name and the card number's tail, and
 * maps the bank short code to a card background and an icon drawable. Both description getters and
 * the masked number go through the private tail helper, so they all show the same last four
 * characters. The two drawable lookups lower-case the short code and treat a null code as empty,
 * so missing and unknown codes fall through to a default drawable.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dorriza.base.model.BaseEntity;
import com.dorriza.yhda.R;

/**
 * 银行卡
 */
public class BankCard extends BaseEntity {
    public String name;
    public String phone;
    public
    @Nullable
    String bankName;
    public
    @Nullable
    String bankShortName;
    public String bankBranch;
    // 1：信用卡
    public int cardType;
    public
    @Nullable
    String cardNumber;


    public String getCardDesc() {
        // Bank ICBC with card number 1234567890 gives "ICBC (尾号:1234)"; a null bankName is printed
        // as null by String.format.
        return String.format("%s (尾号:%s)", bankName, getTail());
    }

    public String getDesc() {

        String tail = getTail();
        // Same as getCardDesc without the tail label, for example "ICBC(1234)".
        return String.format("%s(%s)", bankName, tail);
    }

    /**
     * Gives the last four characters of cardNumber, or an empty string when it is null, empty or
     * shorter than four characters.
     */
    private String getTail() {
        String tail = "";
        if (!TextUtils.isEmpty(cardNumber)) {
            int length = cardNumber.length();
            if (length >= 4) {
                tail = cardNumber.substring(length - 4);
            }
        }
        return tail;
    }


    /**
     * 隐藏 卡号
     */
    public String getCardNumberStr() {
        // A non-null cardNumber shorter than four characters shows only the fixed mask. Only the last
        // four are shown after the fixed mask.
        return cardNumber == null ? "" : "**** **** **** " + getTail();
    }

    public int getBackground() {
        int result;
        // A null short code becomes empty so toLowerCase cannot throw and the default branch is
        // taken.
        String bankCode = bankShortName == null ? "" : bankShortName;
        // Matching ignores case because the code is lower-cased first, so "CMB" and "cmb" pick the
        // same background.
        switch (bankCode.toLowerCase()) {
            case "ccb":
                result = R.drawable.bg_cbc;
                break;
            case "cbc":
                result = R.drawable.bg_ccb;
                break;
            case "abc":
                result = R.drawable.bg_abc;
                break;
            case "bc":
                result = R.drawable.bg_bc;
                break;
            case "ceb":
                result = R.drawable.bg_ceb;
                break;
            case "cib":
                result = R.drawable.bg_cib;
                break;
            case "cmb":
                result = R.drawable.bg_cmb;
                break;
            case "cmbc":
                result = R.drawable.bg_cmbc;
                break;
            case "ctb":
                result = R.drawable.bg_ctb;
                break;
            case "gdb":
                result = R.drawable.bg_gdb;
                break;
            case "hxb":
                result = R.drawable.bg_hxb;
                break;
            case "icbc":
                result = R.drawable.bg_icbc;
                break;
            case "psbc":
                result = R.drawable.bg_psbc;
                break;
            case "pingan":
                result = R.drawable.bg_pingan;
                break;
            // Any unlisted, empty or missing code uses the icbc background.
            default:
                result = R.drawable.bg_icbc;
                break;
        }
        return result;
    }

    public int getBankIcon() {
        int icon;
        String bankCode = bankShortName == null ? "" : bankShortName;
        // Same case-insensitive matching as getBackground.
        switch (bankCode.toLowerCase()) {
            // Both ccb and cbc map to the same icon.
            case "ccb":
                icon = R.drawable.ic_cbc;
                break;
            case "cbc":
                icon = R.drawable.ic_cbc;
                break;
            case "abc":
                icon = R.drawable.ic_abc;
                break;
            case "bc":
                icon = R.drawable.ic_bc;
                break;
            case "ceb":
                icon = R.drawable.ic_ceb;
                break;
            case "cib":
                icon = R.drawable.ic_cib;
                break;
            case "cmb":
                icon = R.drawable.ic_cmb;
                break;
            case "cmbc":
                icon = R.drawable.ic_cmbc;
                break;
            case "ctb":
                icon = R.drawable.ic_ctb;
                break;
            case "gdb":
                icon = R.drawable.ic_gdb;
                break;
            case "hxb":
                icon = R.drawable.ic_hxb;
                break;
            case "icbc":
                icon = R.drawable.ic_icbc;
                break;
            case "psbc":
                icon = R.drawable.ic_psbc;
                break;
            case "pingan":
                icon = R.drawable.ic_pingan;
                break;
            // Unlisted, empty or missing codes get the ccb icon, a different default from
            // getBackground.
            default:
                icon = R.drawable.ic_ccb;
                break;
        }
        return icon;
    }
}
