/*
 * Fills one page of the emotion grid. The root view of each cell is an ImageView that shows either
 * a fixed add icon or the picture loaded through Picasso.
 */
package com.dorriza.yhda.ui.adapter;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Picture;
import com.squareup.picasso.Picasso;

public class EmotionItemAdapter extends BaseListAdapter<Picture> {

    @Override
    protected int getItemType(int p, int viewType) {
        return R.layout.view_item_emotion_item;
    }

    @Override
    protected void bindItem(ViewDataBinding d, Picture t, int p) {
        ImageView imageView = (ImageView) d.getRoot();
        // An empty or null picture string marks the add cell. EmotionPagerAdapter applies the same
        // test when a cell is tapped.
        if (TextUtils.isEmpty(t.picture)){
            imageView.setImageResource(R.drawable.ic_add_member);
        }else {
            // fit() scales the image to the view's measured size. The placeholder shows until
            // loading finishes.
            Picasso.with(d.getRoot().getContext())
                    .load(t.picture)
                    .fit()
                    .placeholder(R.drawable.img_default_square_small)
                    .into(imageView);
        }
    }
}
