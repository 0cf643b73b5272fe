/*
 * Replacement for RongCloud IMKit's io.rong.imkit.activity.PicturePagerActivity (the IM kit is not
 * served). Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import io.rong.imkit.R;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/**
 * Shows the picture of the picture message given as the "message" extra. A tap closes it; a long
 * press goes to {@link #onPictureLongClick}.
 */
public class PicturePagerActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_activity_picture_pager);
        ImageView photo = (ImageView) findViewById(R.id.rc_photo);
        Message message = getIntent().getParcelableExtra("message");
        if (message == null || !(message.getContent() instanceof ImageMessage)) {
            return;
        }
        ImageMessage content = (ImageMessage) message.getContent();
        final Uri thumbUri = content.getThumUri();
        final Uri imageUri = content.getLocalUri() != null ? content.getLocalUri() : thumbUri;
        Picasso.with(this).load(imageUri).into(photo);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        photo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onPictureLongClick(v, thumbUri, imageUri);
            }
        });
    }

    /**
     * Long press on the picture; true means handled.
     */
    public boolean onPictureLongClick(View v, Uri thumbUri, Uri largeImageUri) {
        return false;
    }
}
