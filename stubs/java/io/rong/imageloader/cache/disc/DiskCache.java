/*
 * Replacement for the image loader bundled in RongCloud IMKit
 * (io.rong.imageloader.cache.disc.DiskCache; the IM kit is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imageloader.cache.disc;

import java.io.File;

/**
 * Files of downloaded pictures, by picture address.
 */
public interface DiskCache {

    /**
     * The file of the picture, or null when it isn't on the device.
     */
    File get(String imageUri);
}
