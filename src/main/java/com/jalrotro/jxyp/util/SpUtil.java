/*
 * Reads and writes strings in the private shared preferences file jxyp through the app context.
 * getString returns null for a missing key, and putString saves with apply, which writes to disk
 * in the background.
 */
package com.jalrotro.jxyp.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrotro.jxyp.app.App;

public class SpUtil {

    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences("jxyp", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, null);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
