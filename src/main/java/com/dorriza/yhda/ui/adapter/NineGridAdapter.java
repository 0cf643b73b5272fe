package com.dorriza.yhda.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dorriza.yhda.model.Picture;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NineGridAdapter extends org.wiyi.ninegridview.a.a_2<Picture> {

    public NineGridAdapter(Context context, List<Picture> list) {
        super(context, list);
    }

    @Override
    public View a(int i, View view) {
        // A recycled view is reused as is; only its image is reloaded.
        ImageView imageView;
        if (view == null) {
            imageView = b();
        } else {
            imageView = (ImageView) view;
        }
        Picture picture = (Picture) a(i);
        // fit() defers the load until the ImageView has been measured.
        Picasso.with(b).load(picture.picture)
                .fit()
                .into(imageView);
        return imageView;
    }
}
