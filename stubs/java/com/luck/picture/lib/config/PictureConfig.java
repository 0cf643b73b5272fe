/*
 * Replacement for PictureSelector v2 (com.luck.picture.lib; image picker, not served).
 * This file: PictureConfig.
 */
package com.luck.picture.lib.config;

/**
 * Replacement for PictureSelector v2's PictureConfig (not served): request code, selection modes
 * and the result extra.
 */
public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
