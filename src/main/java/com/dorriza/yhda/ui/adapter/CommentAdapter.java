/*
 * Binds each Comment into a comment row whose image grid gets its own CommentImageAdapter over
 * that comment's pictures. Taps in the grid go to an optional OnImageClickListener, along with the
 * comment's image list and the tapped position.
 */
package com.dorriza.yhda.ui.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AdapterView;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.CommentItemBinding;
import com.dorriza.yhda.model.Comment;

import java.util.ArrayList;

public class CommentAdapter extends BaseListAdapter<Comment> {

    private OnImageClickListener listener;

    @Override
    protected int getItemType(int position, int itemViewType) {
        return R.layout.view_item_comment;
    }

    @Override
    protected void bindItem(ViewDataBinding data, final Comment comment, int p) {
        // A new image adapter is built on every bind, so a reused row never keeps the pictures of
        // the comment it showed before.
        CommentImageAdapter adapter = new CommentImageAdapter();
        adapter.setItems(comment.getPictures());
        CommentItemBinding commentItemBinding = (CommentItemBinding) data;
        commentItemBinding.imageGrid.setAdapter(adapter);
        commentItemBinding.imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If no listener has been set, taps on grid images are ignored.
                if (listener != null) {
                    // The position counts cells in the picture grid, and it is passed together
                    // with the comment's image list.
                    listener.onImageClick(view, comment.getImages(), position);
                }
            }
        });
        super.bindItem(data, comment, p);
    }

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public interface OnImageClickListener {
        void onImageClick(View view, ArrayList<String> images, int position);
    }
}
