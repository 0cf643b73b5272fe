/*
 * Lists Notice items using four row layouts. Position 0 always gets the "more" layout, and every
 * other position picks its layout from the notice's cover count. getItemViewType chooses the type
 * code, and getItemType maps that code to a layout.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Notice;

public class NoticeAdapter extends BaseListAdapter<Notice> {

    private static final int TYPE_COVER = 1;
    private static final int TYPE_TEXT = 2;
    private static final int TYPE_NORMAL=3;
    private static final int TYPE_MORE = 4;

    @Override
    protected int getItemType(int p, int viewType) {

        int ret=0;
        if (viewType==TYPE_MORE){
            ret= R.layout.view_item_notice_more;
        }else if (viewType==TYPE_COVER){
            ret=R.layout.view_item_notice_cover;
        }else if (viewType==TYPE_TEXT){
            ret=R.layout.view_item_notice_text;
        }else {
            ret=R.layout.view_item_notice_normal;
        }

        return ret;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // Position 0 uses the "more" layout whatever notice it holds.
        if (position==0){
            type=TYPE_MORE;
        }else {
            Notice item = getItems().get(position);
            // A coverSize of 1 picks the cover layout and 0 picks the text layout. Any other
            // value, such as 3, picks the normal layout.
            if (item.coverSize == 1) {
                type = TYPE_COVER;
            } else if (item.coverSize == 0) {
                type = TYPE_TEXT;
            } else {
                type = TYPE_NORMAL;
            }
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // Type codes run from 1 to 4, and a list needs each code to be below this count, so the
        // count is 5.
        return 5;
    }
}
