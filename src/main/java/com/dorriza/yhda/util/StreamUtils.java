/*
 * Reads an input stream fully into bytes or a String; readString also closes the stream.
 */
package com.dorriza.yhda.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    public static String readString(InputStream stream) {
        try {
            byte[] bytes = readBytes(stream);
            // Decodes with the platform default charset; an IOException while reading logs the
            // trace and yields an empty string.
            return new String(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    public static byte[] readBytes(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        // Copies in 1024-byte chunks until read returns -1; the stream is left open.
        while ((len = is.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        return baos.toByteArray();
    }
}
