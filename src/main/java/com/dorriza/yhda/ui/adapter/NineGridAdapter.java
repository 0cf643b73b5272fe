/*
 * Feeds a nine-cell image grid. Each cell is an ImageView, reused when one is passed in, into
 * which Picasso loads the picture string.
 */
package com.dorriza.yhda.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dorriza.yhda.model.Picture;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NineGridAdapter extends org.wiyi.ninegridview.adapter.DefaultAdapter<Picture> {

    public NineGridAdapter(Context context, List<Picture> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view) {
        ImageView imageView;
        // A null view means there is no cell to reuse, so a default ImageView is created.
        if (view == null) {
            imageView = generialDefaultImageView();
        } else {
            imageView = (ImageView) view;
        }
        // The item is cast to Picture because getItem returns it untyped.
        Picture picture = (Picture) getItem(i);
        Picasso.with(context).load(picture.picture)
                .fit()
                .into(imageView);
        return imageView;
    }
}
