/*
 * Fills itself at construction with seven blank avatar entries, so the list always starts with
 * that fixed count.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;

/**
 * 帮帮商家列表适配器
 */

public class BenAvatarAdapter extends BaseListAdapter<BenAvatarAdapter.BenAvatar> {

    public BenAvatarAdapter() {
        initItems();
    }

    private void initItems() {
        for (int i = 0; i < 7; i++) {
            BenAvatar avatar = new BenAvatar();
            getItems().add(avatar);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_ben_avatar;
    }

    /**
     * Holds only a name, which stays null for the entries made here.
     */
    public static class BenAvatar {
        public String name;
    }
}
