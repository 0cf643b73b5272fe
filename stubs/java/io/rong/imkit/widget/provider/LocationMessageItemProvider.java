/*
 * Replacement for RongCloud IMKit's io.rong.imkit.widget.provider.LocationMessageItemProvider (the
 * IM kit is not served). Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import io.rong.imkit.R;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.LocationMessage;

/**
 * Shows a location message as its map picture and place name.
 */
@ProviderTag(messageContent = LocationMessage.class)
public class LocationMessageItemProvider extends IContainerItemProvider.MessageProvider<LocationMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return LayoutInflater.from(context).inflate(R.layout.rc_item_location_message, group, false);
    }

    @Override
    public void bindView(View view, int position, LocationMessage content, UIMessage message) {
        TextView poi = (TextView) view.findViewById(R.id.rc_location_poi);
        poi.setText(TextUtils.isEmpty(content.getPoi()) ? "位置信息" : content.getPoi());
        ImageView image = (ImageView) view.findViewById(R.id.rc_location_image);
        Uri uri = content.getImgUri();
        if (uri != null && uri.getScheme() != null && uri.getScheme().startsWith("http")) {
            Picasso.with(view.getContext()).load(uri).into(image);
        } else {
            image.setImageURI(uri);
        }
    }

    @Override
    public Spannable getContentSummary(LocationMessage data) {
        return new SpannableString("[位置]");
    }

    /**
     * A tap on a location message does nothing in this stub, unlike RongCloud IMKit, which opens a
     * map preview of the place.
     */
    @Override
    public void onItemClick(View view, int position, LocationMessage content, UIMessage message) {
    }
}
