/*
 * Writes each uncaught throwable's stack trace to its own file under CrashReporter's log folder,
 * then chains to the default handler that existed when this one was built.
 */
package com.galvodex.crazycell.crashreport;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Logs each uncaught throwable to a file, then hands it on to the previous default handler.
 */
public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previousHandler;

    public DefaultExceptionHandler(Context context) {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        File folder = new File(CrashReporter.CrashLogPath());
        folder.mkdirs();
        // createTempFile gives each crash a unique crash-*.log name, so repeated crashes never
        // overwrite each other. Encoding and file errors are IOExceptions and only get logged.
        try (PrintWriter writer = new PrintWriter(File.createTempFile("crash-", ".log", folder), "UTF-8")) {
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            Log.e(CrashReporter.TAG, "unable to write the crash log", e);
        }
        // Chaining only after the log is written keeps the platform's normal crash handling; with
        // no previous handler the thread simply ends.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
