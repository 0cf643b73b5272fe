/*
 * Shows a paged list of cash records, either withdrawals or transfers out, for one account type
 * chosen by the launching Intent. A header lets the user filter the list by date range.
 * DataHandler holds the record type, the account type, the range in milliseconds and the header
 * labels; it is restored from and saved to the instance Bundle and bound into the header view.
 * Picking a valid range in DateRangePickerDialog updates DataHandler and calls reload, which leads
 * into loadData to query the matching service with the range in seconds. The adapter stamps each
 * record with the current record type before binding it.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.TakeMoneyRecordActivityBinding;
import com.dorriza.yhda.databinding.ViewItemRecordBinding;
import com.dorriza.yhda.model.CashRecord;
import com.dorriza.yhda.ui.dialogs.DateRangePickerDialog;
import com.dorriza.yhda.util.DateUtils;

import org.parceler.Parcel;

public class TakeMoneyRecordActivity extends ListActivity<CashRecord> implements DateRangePickerDialog.PickerTimeListener {

    public static final int TYPE_WITHDRAWAL = 1;        //提现记录
    public static final int TYPE_TRANSFER = 2;        //转出记录

    public TakeMoneyRecordActivityBinding binding;
    public DateRangePickerDialog timePicker;
    private DataHandler dataHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        // Intent extras are applied after restoring, so they always replace any saved accountType
        // and type. Without extras, accountType is -1 and type is 2, the transfer list.
        dataHandler.accountType = getIntent().getIntExtra("ACCOUNT_TYPE", -1);
        dataHandler.type = getIntent().getIntExtra("RECORD_TYPE", 2);
        // Only the withdrawal type (1) swaps the money label from the "余额" default to "到账金额".
        if (dataHandler.type == 1) {
            dataHandler.moneyTips = "到账金额";
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
        // Millisecond times become whole seconds, e.g. 1500000000999 ms gives 1500000000. Before
        // any range is picked both values stay 0, so 0 is sent for each.
        int startTime = (int) (dataHandler.startTime / 1000);
        int endTime = (int) (dataHandler.endTime / 1000);
        int type = dataHandler.accountType;
        // A type other than the two constants issues no request at all.
        if (dataHandler.type == TYPE_WITHDRAWAL) {
            ServiceHolder.getInstance(this).getWithdraws(nextPage(), startTime, endTime, type).enqueue(this.<CashRecord>getCallback());
        } else if (dataHandler.type == TYPE_TRANSFER) {
            // The argument order differs from getWithdraws: here the account type comes first and
            // the page second.
            ServiceHolder.getInstance(this).getTransferRecords(type, nextPage(), startTime, endTime).enqueue(this.<CashRecord>getCallback());
        }
    }

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContent(container, savedInstanceState);
        // The adapter field is already built by its initializer at this point. reload then starts
        // the data request.
        setAdapter(adapter);
        reload();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // DataHandler is stored after the base state, so a recreated activity gets back the picked
        // range and the labels.
        ParcelBundles.putToBundle(outState, dataHandler);
    }

    /**
     * Every row uses the same layout, view_item_record.
     */
    private final BaseListAdapter<CashRecord> adapter = new BaseListAdapter<CashRecord>() {
        @Override
        protected int getItemType(int viewType, int position) {
            return R.layout.view_item_record;
        }

        @Override
        protected void bindItem(ViewDataBinding viewBinding, CashRecord cashRecord, int position) {
            // The record's type is set before super.bindItem so the row binding sees whether the
            // record is a withdrawal or a transfer. The status icon is set directly on the avatar
            // view.
            cashRecord.type = dataHandler.type;
            ViewItemRecordBinding viewItemKouCaiBinding = (ViewItemRecordBinding) viewBinding;
            viewItemKouCaiBinding.avatar.setImageResource(cashRecord.getStatusIcon());
            super.bindItem(viewBinding, cashRecord, position);
        }
    };

    @Override
    public View onCreateTopView(ViewGroup parent) {
        // Inflated without attaching to parent; the returned root is handed back to the caller to
        // place.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_take_money_record, parent, false);
        binding.setClickHandler(new TimePickerClickHandler());
        binding.setDataHandler(dataHandler);
        return binding.getRoot();
    }

    /**
     * Field defaults are the header labels and "全部" as the range text. Restoring from a parcel
     * overwrites them with the saved values.
     */
    @Parcel
    public static class DataHandler {
        public long startTime;
        public long endTime;
        public ObservableField<String> timeRange = new ObservableField<>("全部");
        public String turnOut = "转出金额";
        public String moneyTips = "余额";
        public int accountType; //2收益，其余为创业金
        public String withDrawals = "提现金额";
        public int type;

        /**
         * Formats both millisecond times with DateUtils.formatDefaultDate, joins them as "start ~
         * end" and sets the result on timeRange so the bound header updates.
         */
        public void updateTimeRange() {
            String startTime = DateUtils.formatDefaultDate(this.startTime);
            String endTime = DateUtils.formatDefaultDate(this.endTime);
            timeRange.set(startTime + " ~ " + endTime);
        }
    }

    @Override
    protected String getTitle2() {
        // Withdrawals get the prefix "收益" when accountType is 2 and "创业金" otherwise, followed by
        // "提现明细". Any other type yields the fixed "转出记录" with no prefix.
        String title = "";
        if (dataHandler.accountType == 2) {
            title = "收益";
        } else {
            title = "创业金";
        }
        if (dataHandler.type == TYPE_WITHDRAWAL) {
            title = title + "提现明细";
        } else {
            title = "转出记录";
        }
        return title;
    }

    public class TimePickerClickHandler {
        public void onClick(View v) {
            showTimePicker();
        }
    }

    private void showTimePicker() {
        // The dialog is built and configured only on the first call and reused afterwards, so it
        // keeps the earlier selection between openings.
        if (timePicker == null) {
            timePicker = new DateRangePickerDialog(this);
            timePicker.setYearLimit(1);
            timePicker.setTitleText("选择时间");
            timePicker.setType(com.codbking.widget.bean.DateType.TYPE_YMD);
            timePicker.setDateFormat("yyyy-MM-dd HH:mm");
            timePicker.setPickerListener(this);
            timePicker.show();
        } else {
            timePicker.show();
        }
    }

    @Override
    public void onPickerTimeDataChange(String tag, long startTime, long endTime) {
        dataHandler.startTime = startTime;
        dataHandler.endTime = endTime;
    }

    @Override
    public void onPickerTimeClose(String tag, long startTime, long endTime) {
        // Reads the range back from the dialog rather than from the callback arguments. The header
        // text is refreshed before the checks, so an invalid range is still displayed.
        dataHandler.startTime = timePicker.getStartTime();
        dataHandler.endTime = timePicker.getEndTime();
        dataHandler.updateTimeRange();
        // A 0 for either end means that end was not chosen. Example: a start of 10 and an end of 5
        // fails the second check, so the dialog stays open and no reload happens.
        if (dataHandler.startTime == 0 || dataHandler.endTime == 0) {
            showToast("请选择时间");
        } else if (dataHandler.startTime > dataHandler.endTime) {
            showToast("起始时间不能大于结束时间");
        } else {
            // Only a valid range reloads the list and closes the dialog.
            reload();
            timePicker.dismiss();
        }
    }
}
