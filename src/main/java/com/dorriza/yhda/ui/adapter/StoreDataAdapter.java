/*
 * Fills itself at construction with three fixed store statistics, each with a title, a current
 * value and a comparison text.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;

/**
 * 商家数据列表适配器
 */

public class StoreDataAdapter extends BaseListAdapter<StoreDataAdapter.StoreDataItem> {

    /**
     * The three arrays hold constant values matched by index, and each must have as many entries
     * as titles.
     */
    private static final String[] titles = {"今日营业额", "今日订单", "人均价"};
    private static final String[] values = {"￥5280", "￥132", "￥132"};
    private static final String[] yesterdayValues = {"昨日 ￥6820", "昨日 120单", "昨日 ￥56.8"};

    public StoreDataAdapter() {
        for (int i = 0; i < titles.length; i++) {
            StoreDataItem item = new StoreDataItem();
            item.title = titles[i];
            item.value = values[i];
            item.comparison = yesterdayValues[i];
            getItems().add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_store_data;
    }

    public static class StoreDataItem {

        public String title;
        public String value;
        public String comparison;

    }
}
