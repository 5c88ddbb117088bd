/*
 * The channel layer's flags, kept in the app's preferences file "dl_union".
 */
package com.evdelix.union.dl_base.utils;

import android.content.Context;

/**
 * Reads and writes boolean flags, and each call opens the same private preferences file by name.
 */
public class PreferenceUtil {
    private static final String NAME = "dl_union";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // commit saves synchronously on the calling thread, and its success result is dropped.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
