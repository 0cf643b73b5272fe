/*
 * Sets up a fixed row of five order-status entries, each a ShareItem with a title and an icon, all
 * drawn with one layout. updateBadges later copies order counts from a HomeOverview into the
 * badges and redraws the list.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.HomeOverview;
import com.dorriza.yhda.model.ShareItem;

public class OrderSettingAdapter extends BaseListAdapter<ShareItem> {

    public OrderSettingAdapter() {
        initItems();
    }

    private void initItems() {
        // Titles and icons are paired by index, so the two arrays must keep the same length and
        // order.
        String[] titles = new String[]{"待发货", "已发货", "待评价", "全部订单", "售后"};
        int[] icons = new int[]{R.drawable.ic_order_undelivered, R.drawable.ic_order_delivered, R.drawable.ic_order_not_evaluation, R.drawable.ic_order_all, R.drawable.ic_after_sales};

        for (int i = 0; i < titles.length; ++i) {
            ShareItem shareItem = new ShareItem();
            shareItem.title = titles[i];
            shareItem.icon = icons[i];
            getItems().add(shareItem);
        }

        // The first entry shows a badge of 3 until updateBadges replaces it.
        getItems().get(0).badge = 3;
    }

    @Override
    protected int getItemType(int position, int type) {
        return R.layout.view_item_order_setting;
    }

    /**
     * Writes the waiting-ship, shipped, waiting-comment and after-sales counts to positions 0, 1,
     * 2 and 4; position 3 keeps its current badge. This needs initItems to have added all five
     * entries first.
     */
    public void updateBadges(HomeOverview homeOverview) {
        getItems().get(0).badge = homeOverview.orderWaitingShipCount;
        getItems().get(1).badge = homeOverview.orderShippedCount;
        getItems().get(2).badge = homeOverview.orderWaitingCommentCount;
        getItems().get(4).badge = homeOverview.orderAfterSalesCount;
        notifyDataSetChanged();
    }
}
