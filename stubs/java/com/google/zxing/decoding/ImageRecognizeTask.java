/*
 * Replacement for the copied ZXing Android module's decoding utility, on ZXing core 3.3.0.
 * This file: ImageRecognizeTask.
 */
package com.google.zxing.decoding;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Replacement for ImageRecognizeTask of the copied ZXing Android module: decodes a QR code (or
 * another code ZXing core reads) from a bitmap off the main thread and reports the result, or the
 * failure, on the main thread.
 */
public class ImageRecognizeTask extends AsyncTask<Bitmap, Void, Result> {
    private final DecodeListener listener;
    private String error;

    public ImageRecognizeTask(DecodeListener listener) {
        this.listener = listener;
    }

    @Override
    protected Result doInBackground(Bitmap... bitmaps) {
        Bitmap bitmap = bitmaps.length > 0 ? bitmaps[0] : null;
        if (bitmap == null) {
            error = "图片不存在";
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            error = "未识别到二维码";
            return null;
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        if (listener == null) {
            return;
        }
        if (result != null) {
            listener.onFinish(result);
        } else {
            listener.onRecognizeFailure(error);
        }
    }

    /**
     * Told the decoded code, or why none was found.
     */
    public interface DecodeListener {
        void onFinish(Result result);

        void onRecognizeFailure(String error);
    }
}
