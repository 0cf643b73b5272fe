/*
 * Replacement for PictureSelector v2 (com.luck.picture.lib; image picker, not served).
 * This file: PictureMimeType.
 */
package com.luck.picture.lib.config;

/**
 * Replacement for PictureSelector v2's PictureMimeType (not served): the kinds of media to pick.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
