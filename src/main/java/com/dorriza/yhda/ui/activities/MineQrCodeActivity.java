/*
 * Shows the current user's friend link as a QR code. onCreateContent restores the DataHandler from
 * the saved state, binds it to the layout, fills its user from UserDao, and asks Picasso for the
 * avatar scaled to a 50 dp square. QrCodeTarget receives that bitmap, or decodes the placeholder
 * image when the load fails. It then passes the bitmap to EncodingHandler, which encodes the link
 * into a 300 dp QR bitmap for the ImageView. onSaveInstanceState writes the DataHandler back into
 * the bundle for the next creation.
 */
package com.dorriza.yhda.ui.activities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.encoding.EncodingHandler;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityMineQrCodeBinding;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.util.LinkParser;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.parceler.Parcel;

public class MineQrCodeActivity extends AppActivity {

    @Parcel
    public static class DataHandler {

        /**
         * Kept inside the DataHandler so onSaveInstanceState writes it out with the rest of the
         * handler.
         */
        public User user;

    }

    private DataHandler dataHandler;

    @Override
    protected void onCreateContent(ViewGroup viewGroup, Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        ActivityMineQrCodeBinding activityMineQrCodeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_mine_qr_code, viewGroup, true);
        activityMineQrCodeBinding.setDataHandler(dataHandler);
        // Overwrites any user restored from the bundle with the current user from storage.
        dataHandler.user = UserDao.getInstance(this).getCurrentUser();
        // The friend link built from the user's id is the QR content; the avatar URL is only the
        // image Picasso loads.
        loadQrCode(LinkParser.buildFriendLink(dataHandler.user.id), dataHandler.user.getAvatar(), activityMineQrCodeBinding);
    }

    private void loadQrCode(String url, String url1, ActivityMineQrCodeBinding activityMineQrCodeBinding) {
        // Held in a field because Picasso keeps only a weak reference to a Target, so a local
        // variable could be collected before the callback arrives.
        qrTarget = new QrCodeTarget(activityMineQrCodeBinding.qrCode, url);
        // 50 dp in pixels: for example, density 3.0 gives 150, so the avatar is decoded as a
        // 150x150 bitmap.
        final int h = (int) (50.0f * getResources().getDisplayMetrics().density);
        Picasso
                .with(this)
                .load(url1)
                .resize(h, h)
                .placeholder(R.drawable.img_default_square_small)
                .centerCrop()
                .into(qrTarget);
    }

    @Override
    protected String getTitle2() {
        return "我的二维码";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }

    /**
     * Strong reference to the pending Target; see loadQrCode.
     */
    private QrCodeTarget qrTarget;

    /**
     * Receives Picasso's result and, whether the load succeeds or fails, sets the ImageView to a
     * QR bitmap of content.
     */
    private static class QrCodeTarget implements Target {

        private final ImageView imageView;
        private final String content;

        public QrCodeTarget(ImageView imageView, String content) {
            this.imageView = imageView;
            this.content = content;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // 300 dp edge for the QR bitmap, for example 900 px at density 3.0.
            final int d = dpToPx(imageView.getContext(), 300);
            Bitmap qrBitmap = EncodingHandler.createQRCode(content, d, d, bitmap);
            this.imageView.setImageBitmap(qrBitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            final int d = dpToPx(imageView.getContext(), 300);
            // Falls back to the same placeholder drawable used while loading, decoded straight
            // from resources.
            Bitmap bitmap =  BitmapFactory.decodeResource(imageView.getResources(), R.drawable.img_default_square_small);
            Bitmap qrBitmap = EncodingHandler.createQRCode(content, d, d, bitmap);
            this.imageView.setImageBitmap(qrBitmap);
        }

        /**
         * The placeholder Drawable passed here is not shown; the ImageView keeps what it had until
         * a callback above runs.
         */
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

        private int dpToPx(Context context, int dp) {
            float d = context.getResources().getDisplayMetrics().density;
            // The cast truncates toward zero; for example, 300 dp at density 1.5 gives 450.
            return (int) ((dp * d));
        }

    }

}
