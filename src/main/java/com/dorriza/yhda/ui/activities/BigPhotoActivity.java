/*
 * Full-screen viewer for one of three image kinds, chosen by the CODE_TYPE intent extra: a bar
 * code, a QR code or a large image. A large image is loaded by URL with Picasso into a zoomable
 * view that closes on tap. Code images come as a bitmap from the ImageCache singleton and go into
 * their view in onResume, where a bar code also forces landscape. The DataHandler holding URL,
 * bitmap and type is bound to the layout, saved in onSaveInstanceState and restored in onCreate.
 */
package com.dorriza.yhda.ui.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bm.library.Info;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.BigPhotoBinding;
import com.dorriza.yhda.ui.components.RectImageView;
import com.dorriza.yhda.util.ImageCache;
import com.squareup.picasso.Picasso;

import org.parceler.Parcel;

/**
 * 二维码/条形码/大图显示界面
 */

public class BigPhotoActivity extends AppCompatActivity {
    /**
     * Values of the CODE_TYPE extra; any other value is shown like BIG_IMG.
     */
    public static final int BAR_CODE = 0;
    public static final int QR_CODE = 1;
    public static final int BIG_IMG = 2;

    private ImageView barCodeView;
    private RectImageView qrCodeView;

    private DataHandler data;

    @Parcel
    public static class DataHandler {
        public String imgUrl;
        public Bitmap bitmap;
        public int type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, which the binding call below
        // performs.
        super.onCreate(savedInstanceState);
        //全屏显示处理
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //数据绑定
        BigPhotoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_big_photo);
        // Restored state arrives here, so a saved bitmap survives recreation even though onDestroy
        // clears the cache.
        data = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        binding.setDataHandler(data);

        //初始化设置
        binding.bigPhotoView.enable();
        // Zoom is capped at twice the fitted size, and the view animates from its own current info
        // over 300 ms.
        binding.bigPhotoView.setMaxScale(2f);
        Info info = binding.bigPhotoView.getInfo();
        binding.bigPhotoView.animaFrom(info);
        binding.bigPhotoView.setAnimaDuring(300);

        //退出处理
        binding.bigPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //图片加载处理
        barCodeView = (ImageView) findViewById(R.id.barCode);
        qrCodeView = (RectImageView) findViewById(R.id.qrCode);
        Intent intent = getIntent();
        // Defaults to 2 (BIG_IMG) when the extra is absent, and is read on every creation,
        // replacing any restored type.
        data.type = intent.getIntExtra("CODE_TYPE", 2);
        showImage(data.type, intent, binding);
    }

    private void showImage(int type, Intent intent, BigPhotoBinding binding){
        switch (type){
            // Although listed first, the default branch covers every type other than 0 and 1.
            default:
                data.imgUrl = intent.getStringExtra("BIG_IMG_URL");
                Picasso
                        .with(this)
                        .load(data.imgUrl)
                        .into(binding.bigPhotoView);
                break;
            case BAR_CODE:
            case QR_CODE:
                // A bitmap restored from saved state is kept; the cache is consulted only when
                // there is none.
                if (data.bitmap == null) {
                    data.bitmap = ImageCache.getInstance().getBitmap();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any type other than BAR_CODE, including BIG_IMG, takes the else branch and puts
        // data.bitmap in the QR view.
        if (data.type == BAR_CODE) {
            // The check keeps landscape from being requested again once it is already set, since a
            // change of orientation recreates the activity.
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            barCodeView.setImageBitmap(data.bitmap);
            qrCodeView.setVisibility(View.GONE);
            barCodeView.setVisibility(View.VISIBLE);
        } else {
            qrCodeView.setImageBitmap(data.bitmap);
            barCodeView.setVisibility(View.GONE);
            qrCodeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the whole handler, bitmap included, so getFromBundle can return it after
        // recreation.
        ParcelBundles.putToBundle(outState, data);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The shared cache is cleared on every destroy, including recreation on rotation, which is
        // why saved state must carry the bitmap.
        ImageCache.getInstance().clear();
        super.onDestroy();
    }
}
