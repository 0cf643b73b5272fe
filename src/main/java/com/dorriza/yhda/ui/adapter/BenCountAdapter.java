/*
 * Shows three fixed summary tiles, built at construction from constant titles, values and icons.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;

/**
 * 帮帮汇总列表适配器
 */

public class BenCountAdapter extends BaseListAdapter<BenCountAdapter.BenCount> {

    /**
     * The three arrays are read together by index. The loop runs to iconResIds.length, so a
     * shorter titles or values array would throw.
     */
    private final String[] titles = {"累计捐助人数", "累计获助项目", "单次获助最高"};
    private final String[] values = {"100000", "1000", "10000"};
    private final int[] iconResIds = {
            R.drawable.ic_ben_people, R.drawable.ic_ben_company, R.drawable.ic_ben_award
    };

    public BenCountAdapter() {
        initItems();
    }

    private void initItems() {
        for (int i = 0; i < iconResIds.length; i++) {
            BenCount benCount = new BenCount();
            benCount.icon = iconResIds[i];
            benCount.title = titles[i];
            benCount.value = values[i];
            getItems().add(benCount);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_ben_count;
    }

    public static class BenCount {
        public int icon;
        public String value;
        public String title;

    }

}
