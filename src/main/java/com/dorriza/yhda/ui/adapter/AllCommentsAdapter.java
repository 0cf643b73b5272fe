/*
 * Shows a list of comments in which each row embeds a grid of that comment's pictures.
 */
package com.dorriza.yhda.ui.adapter;

import android.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ItemAllCommentsBinding;
import com.dorriza.yhda.model.Comment;

/**
 * 所有评论列表适配器
 */

public class AllCommentsAdapter extends BaseListAdapter<Comment> {

    public CommentImageAdapter pictureAdapter = new CommentImageAdapter();

    @Override
    protected void bindItem(ViewDataBinding binding, Comment item, int position) {
        // A new CommentImageAdapter is made on each bind so every row's grid holds only its own
        // comment's pictures. A single shared adapter would give all rows the last bound set.
        CommentImageAdapter rowPictureAdapter = new CommentImageAdapter();
        rowPictureAdapter.setItems(item.getPictures());
        ((ItemAllCommentsBinding) binding).gvImage.setAdapter(rowPictureAdapter);
        super.bindItem(binding, item, position);
    }

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.item_all_comments;
    }
}
