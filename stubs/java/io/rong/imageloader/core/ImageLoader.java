/*
 * Replacement for the image loader bundled in RongCloud IMKit (io.rong.imageloader.core.ImageLoader;
 * the IM kit is not served). Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imageloader.core;

import io.rong.imageloader.cache.disc.DiskCache;
import io.rong.imkit.RongContext;

import java.io.File;

/**
 * The kit's picture loader; only its disk cache is used: a folder "rc_images" in the app's cache,
 * a file per picture address named by the address's hash.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private final DiskCache diskCache = new DiskCache() {
        @Override
        public File get(String imageUri) {
            if (RongContext.getInstance() == null || imageUri == null) {
                return null;
            }
            File dir = new File(RongContext.getInstance().getCacheDir(), "rc_images");
            File file = new File(dir, String.valueOf(imageUri.hashCode()));
            return file.exists() ? file : null;
        }
    };

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }
}
