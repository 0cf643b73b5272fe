/*
 * Replacement for PictureSelector v2 (com.luck.picture.lib; image picker, not served).
 * This file: LocalMedia.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Replacement for PictureSelector v2's LocalMedia (not served): one picked image, with the paths
 * of its cropped and compressed copies when those were asked for (null otherwise).
 */
public class LocalMedia implements Serializable {
    private final String path;
    private final String cutPath;
    private final String compressPath;
    private final String pictureType;

    public LocalMedia(String path, String cutPath, String compressPath, String pictureType) {
        this.path = path;
        this.cutPath = cutPath;
        this.compressPath = compressPath;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    /** The MIME type, e.g. "image/jpeg". */
    public String getPictureType() {
        return pictureType;
    }
}
