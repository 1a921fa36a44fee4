/*
 * Custom Application that passes its own lifecycle on to a fixed array of AppLifecycleCallbacks,
 * which holds only the Adjust one. Before those callbacks run, onCreate sets up game config, crash
 * reporting and the GSP environment.
 */
package com.galvodex.crazycell.android;

import android.app.Application;
import android.content.Context;

import com.galvodex.crazycell.config.GameConfig;
import com.galvodex.crazycell.crashreport.CrashReporter;
import com.galvodex.crazycell.sdk.adjust.AdjustAppLifecycleCallbacksImpl;
import com.galvodex.crazycell.sdk.gsp.GspProxy;

public class GameApplication extends Application {
    /**
     * Built as a field initializer, so the array exists before the system calls attachBaseContext
     * on the new instance.
     */
    private final AppLifecycleCallbacks[] callbacks = {new AdjustAppLifecycleCallbacksImpl(this)};

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        for (AppLifecycleCallbacks callback : callbacks) {
            callback.onAttachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The callbacks come last: Adjust reads GameConfig.
        GameConfig.init(this);
        CrashReporter.init(this);
        GspProxy.getInstance().initEnvironment(this);
        for (AppLifecycleCallbacks callback : callbacks) {
            callback.onCreate();
        }
    }

    @Override
    public void onTerminate() {
        // Callbacks are torn down before the superclass. Android calls onTerminate only in
        // emulated processes, never on production devices.
        for (AppLifecycleCallbacks callback : callbacks) {
            callback.onTerminate();
        }
        super.onTerminate();
    }
}
