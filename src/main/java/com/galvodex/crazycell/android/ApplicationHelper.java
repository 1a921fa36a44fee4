/*
 * Reads a whole asset file as text through FileUtils, turning any read failure into a logged error
 * and a null result.
 */
package com.galvodex.crazycell.android;

import android.content.Context;
import android.util.Log;

import com.galvodex.crazycell.utils.FileUtils;

import java.io.IOException;
import java.io.InputStream;

public class ApplicationHelper {
    private static final String TAG = "ApplicationHelper";

    /**
     * Returns the asset's whole text, or null when it can't be read.
     */
    public static String getAssetFileContent(Context context, String fileName) {
        // Try-with-resources closes the asset stream whether reading succeeds or fails, because
        // FileUtils leaves closing to the caller.
        try (InputStream in = context.getAssets().open(fileName)) {
            return FileUtils.readStreamToString(in);
        } catch (IOException e) {
            Log.e(TAG, "unable to read asset " + fileName, e);
            return null;
        }
    }
}
