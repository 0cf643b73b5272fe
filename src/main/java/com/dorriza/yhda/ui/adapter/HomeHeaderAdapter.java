/*
 * Supplies a fixed header of three entries, each pairing a title with an icon resource. The
 * entries are built once, in the constructor.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;

public class HomeHeaderAdapter extends BaseListAdapter<HomeHeaderAdapter.HomeHeaderItem> {

    public HomeHeaderAdapter() {
        initItems();
    }

    private void initItems() {
        String[] titles = {"扫一扫", "付款", "收款"};
        int[] icons = new int[]{R.drawable.ic_scan, R.drawable.ic_pay, R.drawable.ic_collect};
        // titles and icons are parallel arrays. The loop runs over titles, so icons needs at least
        // as many entries.
        for (int i = 0; i < titles.length; i++) {
            HomeHeaderItem homeHeaderItem = new HomeHeaderItem();
            homeHeaderItem.title = titles[i];
            homeHeaderItem.iconRes = icons[i];
            getItems().add(homeHeaderItem);
        }
    }

    @Override
    protected int getItemType(int position, int itemViewType) {
        return R.layout.view_item_home_header;
    }

    /**
     * A plain holder for one header entry's title and drawable id, read by the row layout's
     * binding.
     */
    public static class HomeHeaderItem {
        public String title;
        public int iconRes;
    }
}
