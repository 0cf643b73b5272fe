/*
 * An amount field whose input filter keeps the integer part within maxLength digits and the
 * fraction within decimalNumber digits. The filter reads both fields on every edit, so the setters
 * take effect from the next keystroke without the filter being set again.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

public
class DecimalEditText extends AppCompatEditText {
    private static final int DEFAULT_DECIMAL_DIGITS = 2;
    private static final int DEFAULT_MAX_LENGTH = 8;
    private int decimalNumber = DEFAULT_DECIMAL_DIGITS;
    private int maxLength = DEFAULT_MAX_LENGTH;

    public DecimalEditText(Context context) {
        super(context);
        applyInputFilter();
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyInputFilter();
    }

    // Limits the integer part to maxLength digits and the fraction to decimalNumber digits
    private void applyInputFilter() {
        setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String destString = dest.toString();
                        // A point typed into an empty field is replaced by "0.", so the text never
                        // starts with a bare point.
                        if (source.equals(".") && destString.length() == 0) {
                            return "0.";
                        }
                        if (destString.contains(".")) {
                            int index = destString.indexOf(".");
                            // This is the net change in length, for example typing one digit over
                            // no selection gives 1.
                            int added = end - start - (dend - dstart);
                            // With the defaults, "12.34" has its point at index 2 and two decimal
                            // digits, so a third decimal digit is rejected wherever it is inserted
                            // after the point, and a ninth integer digit wherever it goes before it.
                            if (index >= maxLength + decimalNumber || (end > start && (dstart <= index
                                    ? index + added > maxLength
                                    : destString.length() - index - 1 + added > decimalNumber))) {
                                // An empty result drops the insertion, and a deletion still goes
                                // through, since its source is already empty.
                                return "";
                            }
                        } else {
                            // A point is still accepted at full length, so "12345678" can become
                            // "12345678." and then take decimals.
                            if (destString.length() >= maxLength && !source.equals(".")) {
                                return "";
                            }
                        }
                        // Returning null keeps the edit exactly as typed.
                        return null;
                    }
                }});
    }

    public void setEditable(boolean editable) {
        // All three flags are switched together, so a non-editable field cannot take focus from
        // either touch or keys.
        setFocusable(editable);
        setClickable(editable);
        setFocusableInTouchMode(editable);
    }

    public int getDecimalNumber() {
        return decimalNumber;
    }

    public void setDecimalNumber(int decimalNumber) {
        this.decimalNumber = decimalNumber;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
