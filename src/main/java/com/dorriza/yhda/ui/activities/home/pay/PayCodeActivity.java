/*
 * Shows the PAY_CODE extra as a QR code and a barcode, drawn off the main thread by
 * CodeGenerateTask. The task keeps its own list of bitmaps: index 0 is the QR image and index 1
 * the barcode. Once both are shown, ClickHandler reads them back through the task's getters and
 * hands one to ImageCache before opening BigPhotoActivity. The window brightness is raised when
 * the content is created, so the codes are easier to scan.
 */
package com.dorriza.yhda.ui.activities.home.pay;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.PayCodeActivityBinding;
import com.dorriza.yhda.model.PaymentRecord;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.BigPhotoActivity;
import com.dorriza.yhda.util.ImageCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

public class PayCodeActivity extends AppActivity {

    private PayCodeActivityBinding binding;

    @Parcel
    public static class DataHandler{
        public PaymentRecord push;
    }

    private DataHandler dataHandler;

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated before startQrGeneration, because the task writes its results
        // into the binding's image views.
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_pay_code,container,true);

        startQrGeneration();
        binding.setClickHandler(new ClickHandler());

        // Sets the window brightness to 120/255, about 0.47.
        setWindowBrightness(120);


    }


    @Override
    protected String getTitle2() {
        return "";
    }


    /**
     * showLoading stays on until showBitmaps receives both images.
     */
    private void startQrGeneration(){
        final String pushId = getIntent().getStringExtra("PAY_CODE");
        showLoading();
        qrTask = new CodeGenerateTask(this);
        qrTask.execute(pushId);
    }

    /**
     * Kept so ClickHandler can read the finished bitmaps; it is assigned in startQrGeneration.
     */
    private PayCodeActivity.CodeGenerateTask qrTask;

    /**
     * Multiplies by screen density and truncates, for example 180 dp at density 2.75 gives 495 px.
     */
    private int dpToPx(int dp){
        Resources r = getResources();
        return (int) (r.getDisplayMetrics().density * dp);
    }


    // 在后台生成二维码和条形码，index 0 为二维码，1 为条形码
    private static class CodeGenerateTask
            extends AsyncTask<String,Void,List<Bitmap>> {

        /**
         * A weak reference, so a task still running does not keep a closed activity in memory;
         * each step checks for null before using it.
         */
        private final WeakReference<PayCodeActivity> activityRef;

        /**
         * doInBackground returns this same list, so the list handed to onPostExecute and the one
         * the getters read are one object.
         */
        private ArrayList<Bitmap> bitmaps = new ArrayList<>();
        private boolean shown;

        // null until onPostExecute has shown both codes, and after a failed encoding
        public Bitmap getQrBitmap(){
            return shown ? bitmaps.get(0) : null;
        }

        public Bitmap getBarBitmap(){
            return shown ? bitmaps.get(1) : null;
        }

        public CodeGenerateTask(PayCodeActivity activity){
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected List<Bitmap> doInBackground(String... params) {
            return generateCodes(params);
        }

        @Override
        protected void onPostExecute(List<Bitmap> bitmaps) {
            showBitmaps(bitmaps);
        }

        protected void showBitmaps(List<Bitmap> barCode){
            super.onPostExecute(barCode);
            PayCodeActivity activity = activityRef.get();
            // Requires exactly two images. An empty list, from a failed encoding or a missing
            // activity, leaves the loading indicator showing and shown false.
            if(activity != null && barCode.size()==2) {
                activity.hideLoading();
                shown = true;
                activity.binding.shareImage.setImageBitmap(barCode.get(0));
                activity.binding.codeImage.setImageBitmap(barCode.get(1));
            }
        }

        /**
         * Both images are added only after both encodings succeed, so the list holds either zero
         * or two bitmaps, never one.
         */
        protected List<Bitmap> generateCodes(String... params){
            PayCodeActivity activity = activityRef.get();
            if(activity==null){
                return bitmaps;
            }
            String content = params[0];
            try {
                Bitmap qrImage = EncodingHandler.createQRCode(content,
                        activity.dpToPx(180));
                Bitmap barCode = EncodingHandler.createBarCode(content,
                        activity.dpToPx(300), activity.dpToPx(70));
                bitmaps.add(qrImage);
                bitmaps.add(barCode);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            return bitmaps;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    public void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置当前window亮度的值  lp.screenBrightness  的取值范围 0~1
        lp.screenBrightness = brightness / 255f;
        window.setAttributes(lp);
    }

    public class ClickHandler{
        /**
         * type 0 caches the barcode and type 1 the QR image. If that bitmap does not exist yet,
         * nothing is cached, but BigPhotoActivity still opens with CODE_TYPE set.
         */
        public void onShowPhoto(View v,int type){
            Intent it = new Intent(getBaseContext(),BigPhotoActivity.class);

            it.putExtra("CODE_TYPE",type);

            Bitmap bar = qrTask.getBarBitmap();
            Bitmap qrImage = qrTask.getQrBitmap();

            //存储到静态对象
            if(type==0 && bar !=null){
                ImageCache.getInstance().put(bar);
            }else if(type==1 && qrImage !=null){
                ImageCache.getInstance().put(qrImage);
            }

            startActivity(it);
        }
    }
}
