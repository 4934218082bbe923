package com.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings. The one instance is made from the application context on first use,
 * so later callers may pass a page's context before it is attached.
 */
public class LSharePreference {
    private static LSharePreference instance;
    private final SharedPreferences preferences;

    private LSharePreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("stcyz", Context.MODE_PRIVATE);
    }

    public static synchronized LSharePreference getInstance(Context context) {
        if (instance == null) {
            instance = new LSharePreference(context);
        }
        return instance;
    }

    /** The stored text, "" when unset. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
