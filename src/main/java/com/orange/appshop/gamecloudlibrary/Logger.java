package com.orange.appshop.gamecloudlibrary;

import android.content.Context;
import android.util.Log;

/**
 * The library's log: info and errors under the caller's tag, warnings through the shared instance.
 */
final class Logger {
    private static Logger instance;

    private Logger() {
    }

    static synchronized Logger getInstance(Context context) {
        if (instance == null) instance = new Logger();
        return instance;
    }

    static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    static void logError(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }

    void logWarning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
