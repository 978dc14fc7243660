package com.orange.appshop.gamecloudlibrary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's settings, kept in its own shared preferences file under short keys.
 */
final class PrefsStore {
    private PrefsStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gcs_prefs", Context.MODE_PRIVATE);
    }

    static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
