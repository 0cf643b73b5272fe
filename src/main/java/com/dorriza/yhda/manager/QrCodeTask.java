/*
 * Encodes a string into a QR-code bitmap of the given size on a background thread and passes it on
 * the UI thread to a callback held by weak reference.
 */
package com.dorriza.yhda.manager;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;

import java.lang.ref.WeakReference;

public class QrCodeTask  extends AsyncTask<String,Integer,Bitmap> {

    public interface QrCodeCallback{
        void onSuccess(Bitmap bitmap);

    }
    /**
     * If the callback has been collected by the time encoding finishes, deliverResult drops the
     * bitmap.
     */
    private WeakReference<QrCodeCallback> callback;
    private int size;
    @Override
    protected Bitmap doInBackground(String... params) {
        return generateQrCode(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        deliverResult(bitmap);
    }

    public QrCodeTask(int size,QrCodeCallback listener){
        this.size = size;
        callback = new WeakReference<>(listener);
    }

    protected void deliverResult(Bitmap bitmap){
        QrCodeCallback listener = callback.get();
        if(listener!=null){
            listener.onSuccess(bitmap);
        }
    }

    /**
     * Only the first parameter is encoded; a WriterException yields null, and that null is still
     * passed to onSuccess.
     */
    protected Bitmap generateQrCode(String... msg){
        String contentString = msg[0];
        Bitmap qrCodeBitmap;
        try {
            qrCodeBitmap = EncodingHandler.createQRCode(contentString, size);
        } catch (WriterException e) {
            e.printStackTrace();
            qrCodeBitmap = null;
        }
        return qrCodeBitmap;
    }
}
