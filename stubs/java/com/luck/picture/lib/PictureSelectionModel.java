/*
 * Replacement for PictureSelector v2 (com.luck.picture.lib; image picker, not served).
 * This file: PictureSelectionModel.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

/**
 * Replacement for PictureSelector v2's PictureSelectionModel (not served): the options of one
 * pick, then {@link #forResult(int)} opens the picker.
 */
public class PictureSelectionModel {
    private final Activity activity;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean enableCrop;
    private boolean compress;
    private int aspectRatioX;
    private int aspectRatioY;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    /** {@link PictureConfig#SINGLE} (one image, picked by a tap) or {@link PictureConfig#MULTIPLE} (up to 9). */
    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    /** Kept for the API; this picker has no preview. */
    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    /** Makes a centre-cropped copy of each image (see {@link #withAspectRatio(int, int)}). */
    public PictureSelectionModel enableCrop(boolean enable) {
        enableCrop = enable;
        return this;
    }

    /** Makes a compressed JPEG copy of each image. */
    public PictureSelectionModel compress(boolean enable) {
        compress = enable;
        return this;
    }

    /** Kept for the API; thumbnails are sized to the grid. */
    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MAX_COUNT, selectionMode == PictureConfig.SINGLE ? 1 : 9)
                .putExtra(PictureSelectorActivity.EXTRA_CROP, enableCrop)
                .putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress)
                .putExtra(PictureSelectorActivity.EXTRA_ASPECT_X, aspectRatioX)
                .putExtra(PictureSelectorActivity.EXTRA_ASPECT_Y, aspectRatioY);
        activity.startActivityForResult(intent, requestCode);
    }
}
