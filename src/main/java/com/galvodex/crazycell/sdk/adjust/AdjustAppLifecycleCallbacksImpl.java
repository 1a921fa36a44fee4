/*
 * Starts the Adjust attribution SDK when the application is created, choosing sandbox or
 * production mode from GameConfig's development flag. It then registers Adjust's activity
 * lifecycle callbacks with the application. GameConfig.init must have run before onCreate, because
 * getInstance returns null until then.
 */
package com.galvodex.crazycell.sdk.adjust;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.galvodex.crazycell.android.AppLifecycleCallbacks;
import com.galvodex.crazycell.config.GameConfig;

public class AdjustAppLifecycleCallbacksImpl implements AppLifecycleCallbacks {
    public static final String TAG = "AdjustAppLifecycle";
    private Application app;

    public AdjustAppLifecycleCallbacksImpl(Application app) {
        this.app = app;
    }

    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate: ");
        AdjustConfig config;
        // Development builds use the sandbox environment with verbose logging; all other builds
        // report to production with logging suppressed.
        if (GameConfig.getInstance().isDevelopment()) {
            config = new AdjustConfig(app,"YOUR_APP_TOKEN", AdjustConfig.ENVIRONMENT_SANDBOX);
            config.setLogLevel(LogLevel.VERBOSE);
        } else {
            config = new AdjustConfig(app,"YOUR_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION, true);
            config.setLogLevel(LogLevel.SUPRESS);
        }
        config.setAppSecret(1L, 0L, 0L, 0L, 0L);
        Adjust.onCreate(config);
        // register callback for activity lifecycle tracking
        // just need to do it once in the callback of your Application class
        app.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    @Override
    public void onTerminate() {
        Log.i(TAG, "onTerminate: ");
    }

    @Override
    public void onAttachBaseContext(Context base) {

    }
}
