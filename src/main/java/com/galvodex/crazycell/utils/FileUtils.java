/*
 * Reads a file or a stream fully into a UTF-8 string. The file variant turns failures into a
 * logged null, while the stream variant throws them.
 */
package com.galvodex.crazycell.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * Returns the file's whole text, or null when it can't be read.
     */
    public static String readFileToString(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return readStreamToString(in);
        } catch (IOException e) {
            Log.e(TAG, "unable to read " + file, e);
            return null;
        }
    }

    public static String readStreamToString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Bytes are collected first and decoded once at the end, so a multibyte character split
        // across 4096-byte chunks still decodes. An empty stream gives "", and the stream stays
        // open.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
