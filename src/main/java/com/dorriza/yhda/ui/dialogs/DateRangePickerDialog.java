/*
 * Shows a date picker dialog that edits a start and an end time, both held as epoch milliseconds
 * in startTime and endTime. Tapping selectedDateText or toDateText chooses which side later picker
 * changes in onChanged write to, and updateTabState highlights that side. Selecting a tab in the
 * CurrentDateLayout resets both times from TimeCache and reports the new range through
 * onPickerTimeDataChange. The sure button reports the current range through onPickerTimeClose.
 * onYearChanged uses awaitingSecondPick and tabStep to decide when a later change deselects the
 * current tab.
 */
package com.dorriza.yhda.ui.dialogs;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnChangeLisener;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.components.CurrentDateLayout;
import com.dorriza.yhda.ui.components.SelectTabLayout;
import com.dorriza.yhda.util.DateUtils;
import com.dorriza.yhda.f.timing.TimeCache;

import java.util.Date;
import java.util.Locale;

public class DateRangePickerDialog extends DatePickDialog {

    private PickerTimeListener pickerListener;
    private TextView toDateText;
    private TextView selectedDateText;
    /**
     * Set on every tab selection. While it is set, onYearChanged(int) counts calls in tabStep instead of
     * deselecting the tab in dateLayout.
     */
    private boolean awaitingSecondPick;
    /**
     * Counts onYearChanged calls since the last tab selection; onTabSelected resets it to 0.
     */
    private int tabStep;
    /**
     * 0 means the start side is being edited and 1 the end side; onChanged uses it to choose which
     * field and text view to update.
     */
    private int selectedTab;
    /**
     * Epoch milliseconds, the same unit that Date.getTime() writes into these fields in onChanged.
     */
    private long startTime;
    private long endTime;
    private View tabFirstView;
    private View tabSecondView;

    public DateRangePickerDialog(Context context) {
        super(context);
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_picker_time;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        root.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerListener != null) {
                    // Both ends are formatted as yyyy-MM-dd and joined with " ~ ", and the
                    // listener also gets the raw millisecond values. Nothing here dismisses the
                    // dialog.
                    String startDate = DateUtils.formatDate(startTime, "yyyy-MM-dd");
                    String endDate = DateUtils.formatDate(endTime, "yyyy-MM-dd");
                    String dateRange = String.format(Locale.getDefault(), "%s ~ %s", startDate, endDate);
                    pickerListener.onPickerTimeClose(dateRange, startTime, endTime);
                }
            }
        });
        // initViews must run before the tab and change listeners below can fire, because both
        // listeners write to the text views it looks up.
        final CurrentDateLayout dateLayout = root.findViewById(R.id.flContainer);
        dateLayout.setCurrentTab(0);
        initViews(root);

        dateLayout.setOnTabSelectListener(new SelectTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                // Resets to the start side and rearms the call counting in onYearChanged(int).
                awaitingSecondPick = true;
                tabStep = 0;
                selectedTab = 0;
                // The start comes from TimeCache for the selected position, while the end always
                // comes from position 0. Both are multiplied by 1000 to match the millisecond
                // values that onChanged stores.
                startTime = TimeCache.getStart(position) * 1000L;
                selectedDateText.setText(DateUtils.formatDefaultDate(startTime));
                endTime = TimeCache.getStart(0) * 1000L;
                toDateText.setText(DateUtils.formatDefaultDate(endTime));
                setStartDate(startTime);
                // Only a tab selection reports onPickerTimeDataChange; picker changes in onChanged
                // update the fields without notifying the listener.
                notifyDataChange(startTime, endTime);
                updateTabState(0);
            }
        });

        setOnChangeLisener(new OnChangeLisener() {
            @Override
            public void onChanged(Date date) {
                // selectedTab is not changed here, so repeated picker changes keep overwriting the
                // same side until the user taps the other text view.
                if (selectedTab == 0) {
                    selectedDateText.setText(DateUtils.formatDefaultDate(date.getTime()));
                    startTime = date.getTime();
                } else {
                    toDateText.setText(DateUtils.formatDefaultDate(date.getTime()));
                    endTime = date.getTime();
                }
            }

            @Override
            public void onYearChanged(int year) {
                // While armed, calls are only counted. With an argument of 3, the first two calls
                // raise tabStep to 2 and the third clears awaitingSecondPick, after which any call
                // deselects the current tab. An argument of 1 or less clears the flag on the first
                // call.
                if (awaitingSecondPick) {
                    if (tabStep >= year - 1) {
                        awaitingSecondPick = false;
                    } else {
                        tabStep++;
                    }
                } else {
                    dateLayout.deselectCurrent();
                }
            }
        });
    }


    private void initViews(View root) {
        toDateText = root.findViewById(R.id.tv_to_date);
        // Both sides start from TimeCache position 0 times 1000, the same value onTabSelected
        // gives the end side.
        endTime = TimeCache.getStart(0) * 1000L;
        toDateText.setText(DateUtils.formatDefaultDate(endTime));
        selectedDateText = root.findViewById(R.id.tv_selected_date);
        startTime = TimeCache.getStart(0) * 1000L;
        selectedDateText.setText(DateUtils.formatDefaultDate(startTime));

        tabFirstView = root.findViewById(R.id.vTab1);
        tabSecondView = root.findViewById(R.id.d3);

        // Any view other than selectedDateText selects the end side; only the two date text views
        // are given this listener.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == selectedDateText) {
                    selectedTab = 0;
                } else {
                    selectedTab = 1;
                }
                updateTabState(selectedTab);
            }
        };

        toDateText.setOnClickListener(listener);
        selectedDateText.setOnClickListener(listener);

        // selectedTab still holds its default of 0 here, so the dialog opens with the start side
        // highlighted.
        updateTabState(selectedTab);
    }

    /**
     * Swaps the blue and grey underlines and the blue and black text colors between the two sides.
     * It also stores the side in selectedTab, which keeps the highlight and onChanged in step. Any
     * value other than 0 selects the end side.
     */
    private void updateTabState(int tabType) {
        if (tabType == 0) {
            tabFirstView.setBackgroundResource(R.drawable.sp_blue_line_10dp);
            tabSecondView.setBackgroundResource(R.drawable.sp_grey_line_10dp);
            toDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
            selectedDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
            selectedTab = 0;
        } else {
            tabSecondView.setBackgroundResource(R.drawable.sp_blue_line_10dp);
            tabFirstView.setBackgroundResource(R.drawable.sp_grey_line_10dp);
            selectedDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
            toDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
            selectedTab = 1;
        }
    }

    private void notifyDataChange(long startTime, long endTime) {
        String startDate = DateUtils.formatDate(startTime, "yyyy-MM-dd");
        String endDate = DateUtils.formatDate(endTime, "yyyy-MM-dd");
        String pickerDateRange = String.format(Locale.getDefault(), "%s ~ %s", startDate, endDate);
        if (pickerListener != null) {
            pickerListener.onPickerTimeDataChange(pickerDateRange, startTime, endTime);
        }
    }

    /**
     * May be left unset; every callback site checks for null.
     */
    public void setPickerListener(PickerTimeListener pickerTimeListener) {
        pickerListener = pickerTimeListener;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * 回调接口
     */
    public interface PickerTimeListener {
        /**
         * Called from notifyDataChange after a tab selection.
         */
        void onPickerTimeDataChange(String dateRange,long startTime,long endTime);

        /**
         * Called when the sure button is tapped.
         */
        void onPickerTimeClose(String dateRange,long startTime,long endTime);
    }
}
