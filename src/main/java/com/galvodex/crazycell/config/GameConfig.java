/*
 * Loads the game's settings from a JSON document and keeps them in one process-wide instance. init
 * builds a fresh instance and prefers a config.json in the app's internal files directory over the
 * copy in the assets. It hands the parsed object to initConfig, which copies the known keys into
 * fields. init must run before getInstance, which returns null until then; if loading fails, the
 * getters return the field defaults.
 */
package com.galvodex.crazycell.config;

import android.content.Context;
import android.util.Log;

import com.galvodex.crazycell.android.ApplicationHelper;
import com.galvodex.crazycell.utils.FileUtils;

import java.io.File;

import org.json.JSONObject;

public class GameConfig {
    final static String TAG = GameConfig.class.getName();

    final static String GAME_CONFIG_FILENAME = "config.json";
    /**
     * Replaced by every call to init, and null until the first one.
     */
    private static GameConfig instance;

    String channelName;
    String screenOrientation;
    boolean landscape;
    boolean enableExternalLibrary;
    String staticURL;
    String server;
    String dcUniqeKey;
    String preloadPayment;
    boolean development = false;
    String ciURL;
    JSONObject config = null;

    public static GameConfig getInstance() {
        return instance;
    }

    public static void init(Context context) {
        // The instance is assigned before anything is read, so a missing, unreadable or malformed
        // file still leaves an object with null strings and false flags.
        instance = new GameConfig();
        try {
            File configFile = new File(context.getFilesDir(), GAME_CONFIG_FILENAME);
            if (configFile.exists()) {
                String jsonConfig = FileUtils.readFileToString(configFile);
                if (jsonConfig != null) {
                    instance.initConfig(new JSONObject(jsonConfig));
                } else {
                    Log.e(TAG, "config.json file in sdcard broken");
                }
            } else {
                // if sdcard config not found, try in apk
                String jsonConfig = ApplicationHelper.getAssetFileContent(context, GAME_CONFIG_FILENAME);
                if (jsonConfig != null) {
                    instance.initConfig(new JSONObject(jsonConfig));
                } else {
                    Log.e(TAG, "config.json file in apk broken");
                }
            }
        } catch (Exception e) {
            // This catches JSONException from a malformed document as well as I/O errors, so
            // startup goes on with the defaults.
            Log.e(TAG, "unable to read game config", e);
        }
    }

    /**
     * The opt accessors don't throw: a missing key gives "" for strings and false for booleans, so
     * keys absent from the file become empty values, not nulls.
     */
    private void initConfig(JSONObject config) {
        this.config = config;
        if (config != null) {
            this.enableExternalLibrary = config.optBoolean("enable_external_library");
            this.screenOrientation = config.optString("screen_orientation");
            // The comparison ignores case, so "Landscape" gives true, while "portrait" or an empty
            // string gives false.
            this.landscape = "landscape".equalsIgnoreCase(this.screenOrientation);
            this.channelName = config.optString("channel");
            this.staticURL = config.optString("static_url");
            this.server = config.optString("server");
            this.dcUniqeKey = config.optString("dc_unique_key");
            this.development = config.optBoolean("development");
            this.preloadPayment = config.optString("preload_payment");
            this.ciURL = config.optString("ci_url");
        }
    }

    public boolean isEnableExternalLibrary() {
        return enableExternalLibrary;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getStaticURL() {
        return this.staticURL;
    }

    public String getServer() {
        return this.server;
    }

    public String getScreenOrientation() {
        return this.screenOrientation;
    }

    public String getPreloadPayment() {
        return this.preloadPayment;
    }

    public String getDcUniqeKey() {
        return dcUniqeKey;
    }

    public String getCiURL() {
        return ciURL;
    }

    public JSONObject getConfig() {
        return this.config;
    }

    public boolean isDevelopment() {
        return development;
    }
}
