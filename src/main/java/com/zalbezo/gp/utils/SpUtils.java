/*
 * A stateless singleton over the app's default SharedPreferences; the private constructor leaves
 * INSTANCE as its only object.
 */
package com.zalbezo.gp.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public final class SpUtils {
    public static final SpUtils INSTANCE = new SpUtils();

    private SpUtils() {
    }

    /**
     * Reads a string from the app's default SharedPreferences.
     */
    public String getSpValue(Context context, String key, String defValue) {
        // defValue is returned when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }
}
