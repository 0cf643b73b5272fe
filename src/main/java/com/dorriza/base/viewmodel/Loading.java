package com.dorriza.base.viewmodel;

import android.databinding.ObservableBoolean;

/**
 * View model of the loading indicator of a BaseActivity.
 */
public class Loading {
    public final ObservableBoolean showLoading = new ObservableBoolean(false);

    public void show() {
        showLoading.set(true);
    }

    public void hide() {
        showLoading.set(false);
    }
}
