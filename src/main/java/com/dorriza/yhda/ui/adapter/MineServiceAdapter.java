/*
 * The constructor builds a fixed list of profile service entries, each with a title, an icon and a
 * target activity class. Callers then change particular entries by index: the status of the entry
 * at index 2, removal of the entry at index 4, and the badge of the first entry. These index-based
 * updates assume the order built here. Removing the entry at index 4 shifts every later entry down
 * by one.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.HomeOverview;
import com.dorriza.yhda.model.ShareItem;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.setting.ContactActivity;
import com.dorriza.yhda.ui.activities.setting.SettingActivity;
import com.dorriza.yhda.ui.activities.store.StoreManageActivity;
import com.dorriza.yhda.ui.activities.users.AuthActivity;
import com.dorriza.yhda.ui.activities.users.feedback.FeedbackActivity;
import com.dorriza.yhda.ui.activities.users.member.RecommandActivity;
import com.dorriza.yhda.ui.activities.users.notice.NoticeActivity;
import com.dorriza.yhda.ui.activities.users.wallet.WalletActivity;

public class MineServiceAdapter extends BaseListAdapter<ShareItem> {

    public MineServiceAdapter() {
        initServices();
    }

    private void initServices() {
        String[] texts = {"通知中心", "我的钱包", "认证中心", "推荐管理", "店铺管理", "客服中心", "意见反馈", "企业概况", "通用设置"};
        int[] icons = {R.drawable.ic_message_gray, R.drawable.ic_wallet, R.drawable.ic_authentication,
                R.drawable.ic_recommend, R.drawable.ic_shop, R.drawable.ic_service, R.drawable.ic_feedback,
                R.drawable.ic_introduction, R.drawable.ic_setting
        };
        // texts, icons and clz are parallel arrays, and index i of each makes up one entry. The
        // loop runs over texts, so the other two arrays need at least as many elements.
        Class[] clz = {NoticeActivity.class, WalletActivity.class, AuthActivity.class, RecommandActivity.class,
                StoreManageActivity.class, ContactActivity.class, FeedbackActivity.class, MainActivity.class, SettingActivity.class
        };

        for (int i = 0; i < texts.length; i++) {
            ShareItem shareItem = new ShareItem();
            shareItem.title = texts[i];
            shareItem.icon = icons[i];
            shareItem.clazz = clz[i];
            getItems().add(shareItem);
        }

        // The entry at index 2 is also the one whose status setValidStatus changes later.
        getItems().get(2).isValid = true;

        getItems().get(2).gap = true;
        // Index 4 is the entry that removeShopItem looks for.
        getItems().get(4).gap = true;
    }

    public void removeShopItem() {
        // The title check stops a repeat call from removing whatever entry has moved into index 4
        // after the first removal.
        if (getItems().get(4).title.equals("店铺管理")) {
            getItems().remove(4);
        }
    }

    public void setValidStatus(int status) {
        // Changes the entry at index 2 in place and then asks the list to redraw.
        getItems().get(2).validStatus = status;
        notifyChanged();
    }

    @Override
    protected int getItemType(int position, int itemViewType) {
        return R.layout.view_item_mine_service;
    }

    public void updateBadge(HomeOverview homeOverview) {
        // The message count always goes on the first entry.
        getItems().get(0).badge = homeOverview.messageCount;
        notifyDataSetChanged();
    }
}
