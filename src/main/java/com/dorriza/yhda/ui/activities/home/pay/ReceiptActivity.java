/*
 * Shows a QR code for receiving payment, built from the current user's id and an optional amount,
 * with the user's avatar as the logo. onCreateContent restores the DataHandler, binds it and
 * raises window brightness; setupReceipt then loads the user and calls genReceiptCode. That builds
 * the link, and setImage either loads the avatar through Picasso into ReceiptPicassoTarget or uses
 * a default image. Both paths end in QrCodeTask, which encodes off the main thread and puts the
 * result in qrBitmap and the bound image view. Setting or clearing the amount reruns the same
 * chain, and saving draws qrBitmap into a separate layout and writes it to the gallery.
 */
package com.dorriza.yhda.ui.activities.home.pay;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.encoding.EncodingHandler;
import com.dorriza.base.util.PermissionUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityReceiptBinding;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.components.MyFrameLayout;
import com.dorriza.yhda.ui.fragments.dialog.MoneyFragment;
import com.dorriza.yhda.util.BitmapUtils;
import com.dorriza.yhda.util.LinkParser;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.lang.ref.WeakReference;

import org.parceler.Parcel;

public class ReceiptActivity extends AppActivity {

    private ActivityReceiptBinding binding;

    private DataHandler dataHandler;

    /**
     * Created once per activity and reused each time the amount dialog opens; its confirm listener
     * is set in setupReceipt.
     */
    private MoneyFragment moneyFragment = MoneyFragment.newInstance();

    /**
     * Last bitmap produced by QrCodeTask. It holds null until the first task finishes, and saving
     * uses whatever is here at that moment.
     */
    private Bitmap qrBitmap;

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        binding = (ActivityReceiptBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_recipt, container, true);
        binding.setDataHandler(dataHandler);
        binding.setClickHandler(new ReceiptClickHandler());
        // 120 of 255 sets screenBrightness to about 0.47.
        setWindowBrightness(120);
        setupReceipt();
    }

    private void setupReceipt() {
        //获取用户信息
        dataHandler.user = UserDao.getInstance(this).getCurrentUser();
        // Keyboard visibility feeds keyboardIsShow, which the layout observes; a tap on the frame
        // also sets it to false.
        binding.frameLayout.setKeyboardListener(new MyFrameLayout.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                dataHandler.keyboardIsShow.set(true);
            }

            @Override
            public void onKeyboardHidden() {
                dataHandler.keyboardIsShow.set(false);

            }
        });
        binding.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataHandler.keyboardIsShow.set(false);
            }
        });
        moneyFragment.setOnMoneyConfirmListener(new MoneyFragment.OnMoneyConfirmListener() {
            @Override
            public void onMoneyConfirm(String money) {
                //更新金额并刷新收款码
                dataHandler.money.set(money);

                // Regenerating after set makes the new code carry the confirmed amount.
                genReceiptCode();
            }
        });

        // The first code uses whatever money was restored; that is empty by default, so the code
        // carries no amount.
        genReceiptCode();
    }

    public void genReceiptCode() {

        String money = dataHandler.money.get();

        // user must be set before this runs, and setupReceipt sets it first. The numeric id
        // becomes a string by concatenation.
        String qrCodeLink = LinkParser.buildWjpLink(dataHandler.user.id + "", money, "");

        setImage(qrCodeLink);
    }

    public void setImage(String link) {


        // An empty avatar uses the bundled default image as the logo straight away, without the
        // white padding that the Picasso failure path adds.
        if (TextUtils.isEmpty(dataHandler.user.avatar)) {

            startQrCodeTask(link, BitmapFactory.decodeResource(getResources(), R.drawable.img_default_square_medium));

        } else {

            // 300 dp in pixels, e.g. 600 at density 2.0; the avatar is cropped to a square of this
            // size.
            int size = toPixels(300);

            String avatar = dataHandler.user.getAvatar();

            // Kept in a field because Picasso holds targets only weakly. A target held only
            // locally could be collected before its callback runs, and then no QR code would
            // appear.
            picassoTarget = new ReceiptPicassoTarget(link);
            Picasso.with(this)
                    .load(avatar)
                    .resize(size,size)
                    .centerCrop()
                    .into(picassoTarget);
        }



    }

    private ReceiptPicassoTarget picassoTarget;

    /**
     * Each call starts a new task with the given link and logo. The QR image is 300 dp square, the
     * same as the avatar.
     */
    private void startQrCodeTask(String link, Bitmap logo) {

        int size = toPixels(300);
        QrCodeTask qrCodeTask = new QrCodeTask(this, link,size, logo);
        qrCodeTask.execute();
    }

    @Override
    protected String getTitle2() {
        return "";
    }

    private void requestSaveImage() {

        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // With write permission already granted, the image is saved at once. Otherwise the request
        // uses code 100, and saving resumes in onPermissionsGranted.
        if (hasPermission(permissions)) {
            saveAmountImage(qrBitmap, dataHandler.getAmount());
        } else {
            PermissionUtils.requestPermissions(this, 100, permissions);
        }

    }

    @Override
    protected void onPermissionsGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Saves for any request code; 100 is the only one requested in this activity.
        saveAmountImage(qrBitmap, dataHandler.getAmount());
    }

    private void saveAmountImage(Bitmap qrCode, double amount) {
        // Inflated with the root as parent so layout params apply, but not attached; the view is
        // only drawn into a bitmap.
        View view = LayoutInflater.from(this).inflate(R.layout.view_img_qrcode, (ViewGroup) binding.getRoot(), false);

        ImageView ivQRCode = (ImageView) view.findViewById(R.id.ivQRCode);
        TextView tvTips2 = (TextView) view.findViewById(R.id.tvTips2);
        TextView tvTips = (TextView) view.findViewById(R.id.tvTips);
        TextView tvAmount = (TextView) view.findViewById(R.id.tvAmount);

        // An amount of 0, which getAmount returns for empty money, hides the amount line.
        if (amount == 0) {
            tvAmount.setVisibility(View.GONE);
        } else {
            // Concatenating a double gives, for example, "12.5" for 12.5 and "10.0" for 10.
            String amountText = amount + "";

            tvAmount.getPaint().setFakeBoldText(true);

            tvAmount.setText(amountText);
        }


        tvTips2.getPaint().setFakeBoldText(true);

        String str = "";
        tvTips.setText(Html.fromHtml(str));

        ivQRCode.setImageBitmap(qrCode);

        // Captured at the full screen width and height.
        Bitmap bitmap = BitmapUtils.captureView(view, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // The file name and title are both the current user's id, so every save for that user uses
        // the same name.
        String fileName = "" + UserDao.getInstance(this).getCurrentUser().id;

        BitmapUtils.saveToGallery(this, bitmap, fileName, fileName);

        showToast("已保存到相册");

    }


    /**
     * Static with a weak activity reference, so a pending encode does not keep a finished activity
     * alive; results for a collected activity are dropped.
     */
    private static class QrCodeTask extends AsyncTask<Void, Void, Bitmap> {

        private WeakReference<ReceiptActivity> activityRef;

        private String content;

        private int size;

        private Bitmap bitmap;

        @Override
        protected Bitmap doInBackground(Void... params) {
            // Runs on a worker thread; content, size and logo were fixed at construction.
            Bitmap bitmap = generateQr(params);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // onPostExecute runs on the main thread, so the view can be updated here.
            showResult(bitmap);
        }

        public QrCodeTask(ReceiptActivity activity, String content, int size, Bitmap bitmap) {

            this.activityRef = new WeakReference<ReceiptActivity>(activity);
            this.content = content;
            this.size = size;
            this.bitmap = bitmap;

        }

        protected void showResult(Bitmap bitmap) {
            ReceiptActivity activity = activityRef.get();
            if (activity != null) {
                activity.qrBitmap = bitmap;
                activity.binding.qrcodeImage.setImageBitmap(bitmap);
            }
        }

        protected Bitmap generateQr(Void... params) {
            // Width and height are both size, and the logo bitmap is passed straight to
            // EncodingHandler.
            return EncodingHandler.createQRCode(this.content, size, size, this.bitmap);
        }
    }


    /**
     * Restored through Parceler. Both observable fields start non-null, and the keyboard listeners
     * and money handling call get and set on them directly.
     */
    @Parcel
    public static class DataHandler {

        public User user;

        public ObservableField<Boolean> keyboardIsShow = new ObservableField<>(false);

        public ObservableField<String> money = new ObservableField<>("");

        public double getAmount() {
            String value = money.get();

            // Empty money gives 0. Otherwise the text must parse as a double: "12.5" gives 12.5,
            // while unparsable text makes parseDouble throw NumberFormatException.
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        }
    }

    public class ReceiptClickHandler {
        /**
         * Acts as a toggle. With no amount it opens the amount dialog; with an amount it clears it
         * and regenerates a code without one.
         */
        public void onToggleMoney(View view) {
            if (TextUtils.isEmpty(dataHandler.money.get())) {
                moneyFragment.show(getSupportFragmentManager(), "money");
            } else {
                dataHandler.money.set("");
                genReceiptCode();
                // notifyChange refreshes every binding expression, not only those on money.
                binding.notifyChange();
            }
        }

        public void onStorageClick(View view, int position) {
            requestSaveImage();
        }
    }

    private class ReceiptPicassoTarget implements Target {

        private String content;

        public ReceiptPicassoTarget(String content) {
            this.content = content;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Both success and failure hide the loading indicator shown in onPrepareLoad before
            // starting the encode.
            hideLoading();
            startQrCodeTask(this.content, bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable placeHolderDrawable) {

            hideLoading();
            //失败了使用默认的头像
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_default_square_medium);

            // Adds 8 dp of white padding, e.g. 24 px at density 3.0.
            Bitmap defaultAvatar = BitmapUtils.addBitmapPadding(bitmap, (int) (8 * getResources().getDisplayMetrics().density), Color.WHITE);

            startQrCodeTask(this.content, defaultAvatar);

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            showLoading();
        }
    }

    /**
     * 设置窗口亮度
     */
    public void setWindowBrightness(int brightness) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Brightness is given on a 0–255 scale and mapped to the 0.0–1.0 range that
        // screenBrightness uses.
        lp.screenBrightness = (float) brightness / 255.0f;
        getWindow().setAttributes(lp);
    }

    private int toPixels(int dpi){
        // Converts dp to pixels by density and truncates the result; 300 at density 1.5 gives 450.
        return (int) (getResources().getDisplayMetrics().density * dpi);
    }

}
