/*
 * Builds the store home menu at construction: nine entries, each pairing a title, an icon and the
 * activity class kept in clazz. Titles, icons and targets are matched by index, so reordering one
 * array without the others sends an entry to the wrong screen.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.ShareItem;
import com.dorriza.yhda.ui.activities.order.StoreOrdersActivity;
import com.dorriza.yhda.ui.activities.store.ClerkManageActivity;
import com.dorriza.yhda.ui.activities.store.CommonExpressActivity;
import com.dorriza.yhda.ui.activities.store.StoreCommentActivity;
import com.dorriza.yhda.ui.activities.store.StoreDocActivity;
import com.dorriza.yhda.ui.activities.store.StoreNoticeActivity;
import com.dorriza.yhda.ui.activities.takeoutfood.FoodManageActivity;

/**
 * 商家主页列表适配器
 */

public class StoreManageAdapter extends BaseListAdapter<ShareItem> {

    private final String[] titles;
    /**
     * Entries one, seven and nine all point to StoreDocActivity.
     */
    private final Class[] targets = new Class[]{
            StoreDocActivity.class,// 营业对账
            StoreOrdersActivity.class,// 订单管理
            FoodManageActivity.class,// 商品管理
            CommonExpressActivity.class,// 常用快递
            ClerkManageActivity.class,// 员工管理
            StoreNoticeActivity.class,// 店铺公告
            StoreDocActivity.class,//商家相册
            StoreCommentActivity.class,// 客户评价
            StoreDocActivity.class,// 商家资料
    };
    private final int[] iconResIds;

    {
        // Field initializers and this instance initializer block run in textual order before the
        // constructor body, so all three arrays are filled by the time the loop reads them.
        titles = new String[]{
                "营业对账", "订单管理", "商品管理",
                "常用快递", "员工管理", "店铺公告",
                "店铺相册", "客户评价", "店铺资料"
        };
        iconResIds = new int[]{
                R.drawable.ic_store_review, R.drawable.ic_store_order, R.drawable.ic_store_product,
                R.drawable.ic_store_kd, R.drawable.ic_store_staff, R.drawable.ic_store_notice,
                R.drawable.ic_store_photos, R.drawable.ic_store_comment, R.drawable.ic_store_profile
        };
    }

    public StoreManageAdapter() {
        // The loop is bounded by titles.length and also indexes targets and iconResIds, so each of
        // those arrays needs at least as many entries as titles.
        for (int i = 0; i < titles.length; i++) {
            ShareItem item = new ShareItem();
            item.title = titles[i];
            item.icon = iconResIds[i];
            item.clazz = targets[i];
            getItems().add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_store_manage;
    }

}
