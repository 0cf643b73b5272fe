/*
 * Replacement for XNineGridView (org.wiyi.ninegridview; source-only module, not published).
 * This file: DefaultAdapter.
 */
package org.wiyi.ninegridview.adapter;

import android.content.Context;
import android.widget.ImageView;

import org.wiyi.ninegridview.NineGridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for XNineGridView's DefaultAdapter (source-only module, not published): an adapter
 * over a list; subclasses make the image views.
 */
public abstract class DefaultAdapter<T> implements NineGridAdapter<T> {
    protected Context context;
    private final List<T> data;

    public DefaultAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data != null ? data : new ArrayList<T>();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    /** A centre-cropped image view for one grid cell. */
    public ImageView generialDefaultImageView() {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
