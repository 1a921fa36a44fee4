package com.galvodex.crazycell.android;

import android.content.Context;

/**
 * A part of the app that follows GameApplication's own lifecycle.
 */
public interface AppLifecycleCallbacks {
    void onCreate();

    void onTerminate();

    void onAttachBaseContext(Context base);
}
