/*
 * Installs a process-wide uncaught exception handler and keeps the application context in a static
 * field for the path helper. init must run first, or CrashLogPath throws a NullPointerException.
 */
package com.galvodex.crazycell.crashreport;

import android.content.Context;
import android.util.Log;

import java.io.StringWriter;

public class CrashReporter {
    public static final String TAG = "Unity";

    public static Context applicationContext;
    public static CrashReporter currentReporter;


    public static void init(Context context) {
        Log.i(TAG, "Init Crash Reporter ");
        applicationContext = context;
        currentReporter = new CrashReporter(applicationContext);
    }

    public static String CrashLogPath() {
        StringWriter writer = new StringWriter();
        writer.write(applicationContext.getFilesDir().getAbsolutePath());
        writer.write("/Crash/");
        return writer.toString();
    }

    public static void Crash() {
        int[] ar = new int[1];
        // Index 1 is out of bounds for a one-element array, so this throws
        // ArrayIndexOutOfBoundsException, which reaches the handler installed above.
        ar[1] = 0;
    }

    public CrashReporter(Context applicationContext) {
        Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(applicationContext));
    }
}
