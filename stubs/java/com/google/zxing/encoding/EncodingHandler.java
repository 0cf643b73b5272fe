/*
 * Replacement for the copied ZXing Android module's encoding utility, on ZXing core 3.3.0.
 * This file: EncodingHandler.
 */
package com.google.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Replacement for EncodingHandler of the copied ZXing Android module: draws QR codes and
 * CODE_128 bar codes as bitmaps with ZXing core.
 */
public final class EncodingHandler {
    private EncodingHandler() {
    }

    /**
     * A square QR code of the given side in pixels.
     */
    public static Bitmap createQRCode(String content, int widthAndHeight) throws WriterException {
        return encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, ErrorCorrectionLevel.L);
    }

    /**
     * A QR code with the logo drawn in its middle at a fifth of its size (high error correction
     * keeps it readable). Returns null when the content can't be encoded.
     */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        try {
            Bitmap code = encode(content, BarcodeFormat.QR_CODE, width, height, ErrorCorrectionLevel.H);
            if (logo != null) {
                int w = width / 5;
                int h = height / 5;
                int left = (width - w) / 2;
                int top = (height - h) / 2;
                new Canvas(code).drawBitmap(logo, null, new Rect(left, top, left + w, top + h), null);
            }
            return code;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A CODE_128 bar code of the given size in pixels.
     */
    public static Bitmap createBarCode(String content, int width, int height) throws WriterException {
        return encode(content, BarcodeFormat.CODE_128, width, height, null);
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height,
                                 ErrorCorrectionLevel level) throws WriterException {
        if (content == null || content.isEmpty()) {
            throw new WriterException("content is empty");
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        if (level != null) {
            hints.put(EncodeHintType.ERROR_CORRECTION, level);
        }
        BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
