/*
 * Builds a fixed list of share targets at construction, each pairing a title, an icon and a
 * SHARE_MEDIA platform.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.ShareItem;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享列表适配器
 */

public class ShareAdapter extends BaseListAdapter<ShareItem> {

    private static final String[] titles = {"微信好友", "朋友圈", "QQ好友", "复制链接"};
    private static final int[] iconResIds = {
            R.drawable.ic_share_friends, R.drawable.ic_share_circle, R.drawable.ic_share_qq, R.drawable.ic_share_link
    };
    private static final SHARE_MEDIA[] platforms = {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
    };

    public ShareAdapter() {
        // The loop runs to titles.length and uses the same index for all three arrays, so entry i
        // takes titles[i], iconResIds[i] and platforms[i] and the arrays must stay equal in
        // length.
        for (int i = 0; i < titles.length; i++) {
            ShareItem item = new ShareItem();
            item.platform = platforms[i];
            item.title = titles[i];
            item.icon = iconResIds[i];
            getItems().add(item);
        }
    }

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_share;
    }
}
