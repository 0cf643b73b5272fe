/*
 * Sets up the two grids and their handlers, then asks for the turnover figures asynchronously. On
 * success, the figures are stored in dataHandler and formatted into the first three items of
 * dataAdapter as display strings, followed by a refresh. A tap on the lower grid goes through
 * actionHandler, which starts the activity class carried by the tapped ShareItem.
 */
package com.dorriza.yhda.ui.activities.store;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.StoreManageActivityBinding;
import com.dorriza.yhda.model.DailyStatistics;
import com.dorriza.yhda.model.ShareItem;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.adapter.StoreDataAdapter;
import com.dorriza.yhda.ui.adapter.StoreManageAdapter;

import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Response;

/**
 * 店铺管理: the store owner's hub. The upper grid shows today's turnover, orders and average
 * spend against yesterday's (GET stores/turnover); the lower grid opens the owner's screens
 * (reconciliation, orders, products, couriers, staff, notice, album, reviews, profile).
 */
public class StoreManageActivity extends AppActivity {

    /**
     * Bound to the layout, so it has to hold the figures before they are read from there.
     */
    private final DataHandler dataHandler = new DataHandler();
    private final ActionHandler actionHandler = new ActionHandler();
    /**
     * Its item list must already hold at least three items, for turnover, orders and average spend
     * in that order, because showTurnover writes to indexes 0 to 2.
     */
    private final StoreDataAdapter dataAdapter = new StoreDataAdapter();
    private final StoreManageAdapter manageAdapter = new StoreManageAdapter();

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        // A local variable, because after setup the screen changes only through the adapters and
        // handlers.
        StoreManageActivityBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_store_manage, container, true);
        binding.setDataHandler(dataHandler);
        binding.setActionHandler(actionHandler);
        binding.gvStoreData.setAdapter(dataAdapter);
        binding.gvStoreManage.setAdapter(manageAdapter);
        binding.gvStoreManage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes manageAdapter's items directly, so the grid and the adapter
                // must list the same entries.
                actionHandler.onManageItemClick(manageAdapter.getItem(position));
            }
        });
        loadTurnover();
    }

    @Override
    protected String getTitle2() {
        return "店铺管理";
    }

    private void loadTurnover() {
        ServiceHolder.getInstance(this).getTurnover().enqueue(new ApiCallback<DailyStatistics>() {
            @Override
            public void onSuccess(Response<?> response, ApiResponse2<DailyStatistics> body) {
                // An error response leaves the grid with its initial values.
                if (hasError(body)) {
                    return;
                }
                // Stored before showTurnover so the handler and the grid show the same figures.
                dataHandler.statistics = body.data;
                showTurnover(body.data);
            }
        });
    }

    /**
     * Amounts come in fen and show in yuan, e.g. 528000 as ￥5280 and 5680 as ￥56.8.
     */
    private void showTurnover(DailyStatistics statistics) {
        List<StoreDataAdapter.StoreDataItem> items = dataAdapter.getItems();
        items.get(0).value = "￥" + toYuan(statistics.todayAmount);
        items.get(0).comparison = "昨日 ￥" + toYuan(statistics.yesterdayAmount);
        items.get(1).value = statistics.todayOrderCount + "单";
        items.get(1).comparison = "昨日 " + statistics.yesterdayOrderCount + "单";
        items.get(2).value = "￥" + toYuan(statistics.todayPerAmount);
        items.get(2).comparison = "昨日 ￥" + toYuan(statistics.yesterdayPerAmount);
        // The items are changed in place, so this refresh is what makes the grid show them.
        dataAdapter.notifyDataSetChanged();
    }

    private static String toYuan(int fen) {
        // Dividing by 100.0 gives at most two decimals, so "0.##" never rounds and drops trailing
        // zeros, e.g. 12345 gives "123.45" and 0 gives "0".
        return new DecimalFormat("0.##").format(fen / 100.0);
    }

    /**
     * Static, because it only holds data and needs no reference to the activity.
     */
    public static class DataHandler {
        /**
         * Today's and yesterday's figures once loaded; null before.
         */
        public DailyStatistics statistics;
    }

    /**
     * Not static, because it starts activities through StoreManageActivity.this.
     */
    public class ActionHandler {

        /**
         * Opens the screen of a management entry.
         */
        public void onManageItemClick(ShareItem item) {
            // item.clazz names the activity class to start, with no extras.
            startActivity(new Intent(StoreManageActivity.this, item.clazz));
        }
    }
}
