/*
 * Lists a comment's Picture items in the comment image layout, using the inherited binding for
 * each cell.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Picture;

public class CommentImageAdapter extends BaseListAdapter<Picture> {

    @Override
    protected int getItemType(int position, int itemViewType) {
        return R.layout.view_item_comment_image;
    }

}
