/*
 * Data-binding adapters that let layouts load images by URL through Picasso or set an image
 * resource id. The imageUrl and imageUrl-plus-placeHolder adapters both funnel into
 * loadImageWithPlaceholderAndError, so every URL load through them uses the same
 * fit-and-center-crop request. The preview adapter loads the image at its own scale.
 */
package com.dorriza.base.ui.binding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageBindingAdapter {

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String imgUrl) {
        // Passes no error or placeholder drawable, so an empty URL leaves the view with no
        // drawable.
        loadImageWithPlaceholderAndError(view, imgUrl, null, null);
    }

    @BindingAdapter({"imageUrl", "placeHolder"})
    public static void loadImageWithPlaceholder(ImageView view, String imgUrl,
                                                Drawable placeHolder) {
        loadImageWithPlaceholderAndError(view, imgUrl, null, placeHolder);
    }

    /**
     * With a null or empty URL no request is made. The placeholder wins over the error drawable,
     * and with neither the view is cleared.
     */
    @BindingAdapter({"imageUrl", "error", "placeHolder"})
    public static void loadImageWithPlaceholderAndError(ImageView view, String imgUrl,
                                                        Drawable error, Drawable placeHolder) {
        if(TextUtils.isEmpty(imgUrl)) {
            // Cancels any request still running for this view, so a load started for an earlier
            // URL cannot land after the drawable is set below.
            Picasso.with(view.getContext()).cancelRequest(view);
            if(placeHolder != null) {
                view.setImageDrawable(placeHolder);
            }else {
                view.setImageDrawable(error);
            }
        }else {
            RequestCreator creator = Picasso.with(view.getContext()).load(imgUrl);
            if(error != null) {
                creator.error(error);
            }
            if(placeHolder != null) {
                creator.placeholder(placeHolder);
            }
            // fit() waits until the view has been measured and scales the image to its bounds;
            // centerCrop then fills those bounds and cuts off the overflow.
            creator.fit()
                    .centerCrop()
                    .into(view);
        }
    }

    /**
     * Unlike imageUrl, this loads without fit or crop; an empty URL clears the view.
     */
    @BindingAdapter({"preview"})
    public static void loadPreview(ImageView view, String imgUrl){
        Picasso.with(view.getContext()).load(TextUtils.isEmpty(imgUrl) ? null : imgUrl).into(view);
    }

    @BindingAdapter("android:src")
    public static void setImageSrc(ImageView view, int resId){
        view.setImageResource(resId);
    }
}
