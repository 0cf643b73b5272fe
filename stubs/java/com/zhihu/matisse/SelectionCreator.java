/*
 * Replacement for Matisse (com.zhihu.matisse; image picker, not served).
 * This file: SelectionCreator.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelectorActivity;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.ui.MatisseActivity;

/**
 * Replacement for Matisse's SelectionCreator: the options of one pick, then
 * {@link #forResult(int)} opens the picker.
 */
public final class SelectionCreator {
    private final Activity activity;
    private boolean countable;
    private int maxSelectable = 1;
    private int theme;
    private ImageEngine imageEngine;

    SelectionCreator(Activity activity) {
        this.activity = activity;
    }

    /** Numbered badges (pick order) instead of check marks. */
    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** Kept for the API; the picker follows the activity's orientation. */
    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    /** Kept for the API; thumbnails are sized to the grid. */
    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** The style the picker screen is shown in, e.g. R.style.Matisse_Dracula. */
    public SelectionCreator theme(int theme) {
        this.theme = theme;
        return this;
    }

    public void forResult(int requestCode) {
        MatisseActivity.imageEngine = imageEngine;
        Intent intent = new Intent(activity, MatisseActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MAX_COUNT, maxSelectable)
                .putExtra(PictureSelectorActivity.EXTRA_COUNTABLE, countable)
                .putExtra(PictureSelectorActivity.EXTRA_THEME, theme);
        activity.startActivityForResult(intent, requestCode);
    }
}
