/*
 * Static helpers that write or read a Serializable object or a text string at a file path, and
 * open a fresh output stream. IOExceptions are printed and swallowed. Reads then return null or an
 * empty string, and writes stop without telling the caller.
 */
package com.dorriza.base.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class FileUtils2 {

    public static void saveObject(String filePath, Serializable object) {
        File file = new File(filePath);
        FileOutputStream out = null;
        ObjectOutputStream objOut = null;
        try {
            // Opening the stream truncates any existing file before the object is written.
            out = new FileOutputStream(file);
            objOut = new ObjectOutputStream(out);
            objOut.writeObject(object);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // the object stream is closed first so its buffered data reaches the file
                if (objOut != null) {
                    objOut.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public static void saveText(String filePath,String content) {

        File file = new File(filePath);
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(file);
            // getBytes uses the platform default charset, the same one readText decodes with.
            out.write(content.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String readText(String filePath) {
        InputStream inputStream = null;
        ByteArrayOutputStream bos = null;
        String readText = "";
        try {
            inputStream = new FileInputStream(filePath);//生成输入流
            bos = new ByteArrayOutputStream();
            // Reads 1 KB chunks until read returns -1, collecting the whole file in memory.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            byte[] data = bos.toByteArray();//转换成字节数组
            // Decodes with the default charset. A missing or unreadable file leaves the empty
            // string, which looks the same as an empty file.
            readText = new String(data);//转换成字符串
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bos != null) {
                    // Closing a ByteArrayOutputStream has no effect, and the data stays available.
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return readText;
    }

    /**
     * Returns null both when reading fails and when the stored object was null. The result must be
     * cast to the stored type.
     */
    public static Object readObject(String filePath) {
        Object obj = null;
        File file = new File(filePath);
        ObjectInputStream objIn = null;
        FileInputStream in = null;

        try {
            in = new FileInputStream(file);
            objIn = new ObjectInputStream(in);
            // Deserialising needs the stored object's class on the classpath. Otherwise
            // ClassNotFoundException is printed and null is returned.
            obj = objIn.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (objIn != null) {
                    objIn.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }


    /**
     * Deletes any existing file first, and returns null if that fails or the file cannot be
     * opened. A non-null stream is the caller's to close.
     */
    public static FileOutputStream openOutputStream(String filePath) {
        FileOutputStream out = null;
        File file = new File(filePath);
        if (file.exists()) {
            boolean delete = file.delete();
            if (!delete) {
                return null;
            }
        }
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return out;

    }

}
