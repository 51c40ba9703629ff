/*
 * Reads and writes strings in the app's default SharedPreferences; setValue uses apply, so later
 * reads see the value at once while the disk write happens in the background.
 */
package com.belvavik.gs.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharePrefenceUtil {

    /** The stored text, or "" when the key is absent. */
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void setValue(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
