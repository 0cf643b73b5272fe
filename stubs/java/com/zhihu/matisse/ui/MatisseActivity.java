/*
 * Replacement for Matisse (com.zhihu.matisse; image picker, not served).
 * This file: MatisseActivity.
 */
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.zhihu.matisse.engine.ImageEngine;

import java.io.File;
import java.util.ArrayList;

/**
 * Replacement for Matisse's picker screen: the same image grid as the PictureSelector
 * replacement, loading thumbnails through the chosen {@link ImageEngine} and returning the picked
 * paths under {@link #EXTRA_RESULT_SELECTION_PATH}.
 */
public class MatisseActivity extends PictureSelectorActivity {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    /** The engine of the last pick started (Matisse keeps it in its selection spec). */
    public static ImageEngine imageEngine;

    @Override
    protected void loadThumbnail(ImageView view, String path, int size) {
        if (imageEngine == null) {
            super.loadThumbnail(view, path, size);
        } else {
            imageEngine.loadThumbnail(this, size, new ColorDrawable(Color.DKGRAY), view, Uri.fromFile(new File(path)));
        }
    }

    @Override
    protected void deliver(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
        finish();
    }
}
