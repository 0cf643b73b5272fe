/*
 * Replacement for RongCloud IMLib's io.rong.common.FileUtils (the IM SDK is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the IM kit.
 */
public class FileUtils {

    /**
     * Copies the file to {@code dir + name}; returns the copy, or null when the copy failed.
     */
    public static File copyFile(File src, String dir, String name) {
        File dest = new File(dir, name);
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return dest;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
