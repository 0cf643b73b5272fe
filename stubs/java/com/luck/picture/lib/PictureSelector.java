/*
 * Replacement for PictureSelector v2 (com.luck.picture.lib; image picker, not served).
 * This file: PictureSelector.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for PictureSelector v2's entry point (com.luck.picture.lib, not served): opens the
 * image picker screen and reads its result.
 */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** A picker for the given kind of media (only images are listed). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /** The picked images of a result, as an ArrayList (empty when there are none). */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object list = data == null ? null : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return list instanceof ArrayList ? (ArrayList<LocalMedia>) list : new ArrayList<LocalMedia>();
    }
}
