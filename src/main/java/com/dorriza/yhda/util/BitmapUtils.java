/*
 * Static helpers that decode, resize, compress, capture and frame bitmaps without sharing any
 * state. decodeSampledBitmap reads the image size first, then decodes at a power-of-two sample
 * size chosen by calculateInSampleSize. saveCacheImage chains that decode with scaleDown and
 * writes a JPEG under the app cache directory, giving back its path or an empty string.
 * captureView measures, lays out and draws a view into a new bitmap. addBitmapPadding draws a
 * bitmap onto a larger canvas filled with a color, and saveToGallery hands a bitmap to MediaStore.
 */
package com.dorriza.yhda.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：按目标尺寸缩小解码、压缩一份副本到缓存目录（用于上传）、把视图画成图片、
 * 保存到相册、给图片加边框。
 */
public class BitmapUtils {

    /** 上传用副本的最长边（像素） */
    private static final int UPLOAD_MAX_SIZE = 1280;

    /** 上传用副本的 JPEG 质量 */
    private static final int UPLOAD_QUALITY = 80;

    /** 缓存副本所在的子目录 */
    private static final String CACHE_DIR = "upload_images";

    /**
     * 按不小于 reqWidth x reqHeight 的尺寸解码，采样率取 2 的幂：
     * 4000x3000 的图按 400x400 解码时采样率为 4，得到 1000x750。文件无法解码时返回 null。
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        // A null or empty path returns null before BitmapFactory is touched.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass reads only the size into outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // If the bounds pass fails, the sizes are -1, the loop never runs and the sample size
        // stays 1; the second decode then returns null.
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        // This must be reset, or the second decode would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 最大的 2 的幂，使缩小后的宽高仍都不小于要求的宽高
     */
    static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // With a zero or negative request the loop condition would hold for any size, so sampling
        // is skipped.
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        // Doubling continues only while both halved sides still reach the request. For 4000x3000
        // with 1280x1280: 2 gives 2000x1500, which passes, but 4 gives 1000x750, which fails, so
        // the result is 2.
        while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * 把图片缩小（最长边不超过 1280）并压成 JPEG，存到应用缓存目录。
     *
     * @return 副本路径；原图无法解码或写入失败时返回空串
     */
    public static String saveCacheImage(Context context, String path) {
        Bitmap bitmap = decodeSampledBitmap(path, UPLOAD_MAX_SIZE, UPLOAD_MAX_SIZE);
        if (bitmap == null) {
            return "";
        }
        // Sampling only gets within a factor of two of the target, so scaleDown finishes the job.
        // The 2000x1500 decode becomes 1280x960.
        bitmap = scaleDown(bitmap, UPLOAD_MAX_SIZE);
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        // The directory is created on first use; if creation fails, the method reports failure
        // with an empty string.
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        // The name joins the current time with the hash of the source file name, so the same
        // source saved in the same millisecond maps to the same file.
        File file = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName().hashCode() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, UPLOAD_QUALITY, out)) {
                return "";
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // The finally block closes the stream on each return path, including the early return
            // when compress fails.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static Bitmap scaleDown(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longest = Math.max(width, height);
        // An image that already fits is returned as the same instance, not a copy.
        if (longest <= maxSize) {
            return bitmap;
        }
        // The longest side sets the factor. For 2000x1500 and 1280 the factor is 0.64, giving
        // 1280x960 with the aspect ratio kept.
        float scale = (float) maxSize / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
    }

    /**
     * 把一个（可以尚未显示的）视图按给定的宽度和最大高度排版后画成图片
     */
    public static Bitmap captureView(View view, int width, int height) {
        // The width is forced exactly, while the height may grow up to the limit as the content
        // needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        // Sizes are clamped to 1 because Bitmap.createBitmap rejects a zero width or height.
        int measuredWidth = Math.max(1, view.getMeasuredWidth());
        int measuredHeight = Math.max(1, view.getMeasuredHeight());
        // Layout must follow measure so a view that is not attached to a window has its children
        // positioned before draw.
        view.layout(0, 0, measuredWidth, measuredHeight);
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存到系统相册
     *
     * @return 相册里的地址，保存失败时为 null
     */
    public static String saveToGallery(Context context, Bitmap bitmap, String title, String description) {
        // MediaStore returns the content URI as a string, or null when the insert fails.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, description);
    }

    /**
     * 在图片四周加上给定宽度和颜色的边框，返回新图片
     */
    public static Bitmap addBitmapPadding(Bitmap bitmap, int padding, int color) {
        // The result grows by twice the padding on each axis: a 100x50 bitmap with 10 padding
        // becomes 120x70.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth() + padding * 2,
                bitmap.getHeight() + padding * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The whole canvas is filled first, so any transparent pixels of the source show the
        // border color.
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, padding, padding, null);
        return result;
    }
}
