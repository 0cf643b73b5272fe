/*
 * Replacement for RongCloud IMKit's io.rong.imkit.widget.provider.ImageMessageItemProvider (the IM
 * kit is not served). Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import io.rong.imkit.R;
import io.rong.imkit.activity.PicturePagerActivity;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.ImageMessage;

/**
 * Shows a picture message as its thumbnail; a tap opens the picture viewer, the app's own one when
 * the manifest gives an activity for {@link #ACTION_PICTURE_PAGER}.
 */
@ProviderTag(messageContent = ImageMessage.class)
public class ImageMessageItemProvider extends IContainerItemProvider.MessageProvider<ImageMessage> {

    public static final String ACTION_PICTURE_PAGER = "io.rong.imkit.intent.action.picturepagerview";

    @Override
    public View newView(Context context, ViewGroup group) {
        return LayoutInflater.from(context).inflate(R.layout.rc_item_image_message, group, false);
    }

    @Override
    public void bindView(View view, int position, ImageMessage content, UIMessage message) {
        Picasso.with(view.getContext()).load(content.getThumUri()).into((ImageView) view);
    }

    @Override
    public Spannable getContentSummary(ImageMessage data) {
        return new SpannableString("[图片]");
    }

    @Override
    public void onItemClick(View view, int position, ImageMessage content, UIMessage message) {
        Context context = view.getContext();
        Intent intent = new Intent(ACTION_PICTURE_PAGER);
        intent.setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(context, PicturePagerActivity.class);
        }
        intent.putExtra("message", message.getMessage());
        context.startActivity(intent);
    }
}
