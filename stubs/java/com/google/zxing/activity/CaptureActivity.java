/*
 * Stand-in for the camera scan screen of the copied ZXing Android module (no camera here).
 * This file: CaptureActivity.
 */
package com.google.zxing.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the camera scan screen of the copied ZXing Android module (no camera here): it
 * closes at once with RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
