/*
 * Replacement for the copied and modified codbking PickTime module (com.codbking.widget, not served).
 * This file: DatePickDialog.
 */
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.codbking.widget.bean.DateType;

import java.util.Calendar;

/**
 * Replacement for the copied (and modified) codbking PickTime module's DatePickDialog: a bottom
 * dialog with year, month and day wheels. A subclass gives its own layout through
 * {@link #getLayoutId()}; the wheels go into the view with id {@code wheelLayout} in it. Each wheel
 * change, and each wheel set by {@link #setStartDate(long)}, is reported to the
 * {@link OnChangeLisener}.
 */
public class DatePickDialog extends Dialog {
    private static final int WHEELS = 3;
    private final Calendar date = Calendar.getInstance();
    private int yearLimit = 5;
    private DateType type = DateType.TYPE_YMD;
    private OnChangeLisener changeLisener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public DatePickDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = getLayoutId() != 0 ? LayoutInflater.from(getContext()).inflate(getLayoutId(), null)
                : new FrameLayout(getContext());
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView(root);
    }

    /** The dialog's layout; 0 gives a plain one holding only the wheels. */
    protected int getLayoutId() {
        return 0;
    }

    /** Builds the wheels inside the root's {@code wheelLayout} view (or the root itself). */
    protected void initView(View root) {
        int id = getContext().getResources().getIdentifier("wheelLayout", "id", getContext().getPackageName());
        View container = id != 0 ? root.findViewById(id) : null;
        ViewGroup wheelLayout = (ViewGroup) (container instanceof ViewGroup ? container : root);
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        yearWheel = addWheel(row, year - yearLimit, year + yearLimit, Calendar.YEAR);
        monthWheel = addWheel(row, 1, 12, Calendar.MONTH);
        dayWheel = addWheel(row, 1, 31, Calendar.DAY_OF_MONTH);
        wheelLayout.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        showDate();
    }

    private NumberPicker addWheel(LinearLayout row, int min, int max, final int field) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (field == Calendar.DAY_OF_MONTH) {
                    date.set(field, newVal);
                } else {
                    int day = date.get(Calendar.DAY_OF_MONTH);
                    date.set(Calendar.DAY_OF_MONTH, 1);
                    date.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                showDate();
                notifyChange();
            }
        });
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void showDate() {
        if (yearWheel == null) {
            return;
        }
        int year = date.get(Calendar.YEAR);
        yearWheel.setMinValue(Math.min(yearWheel.getMinValue(), year));
        yearWheel.setMaxValue(Math.max(yearWheel.getMaxValue(), year));
        yearWheel.setValue(year);
        monthWheel.setValue(date.get(Calendar.MONTH) + 1);
        dayWheel.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayWheel.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    private void notifyChange() {
        if (changeLisener != null) {
            changeLisener.onChanged(date.getTime());
            changeLisener.onYearChanged(WHEELS);
        }
    }

    /** Sets the wheels to the given time (epoch milliseconds); each of them reports the change. */
    public void setStartDate(long millis) {
        date.setTimeInMillis(millis);
        if (yearWheel != null) {
            showDate();
            for (int i = 0; i < WHEELS; i++) {
                notifyChange();
            }
        }
    }

    public void setOnChangeLisener(OnChangeLisener lisener) {
        changeLisener = lisener;
    }

    /** How many years before and after this year the year wheel offers. */
    public void setYearLimit(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setTitleText(String titleText) {
    }

    public void setType(DateType type) {
        this.type = type;
    }

    public DateType getType() {
        return type;
    }

    public void setDateFormat(String dateFormat) {
    }
}
