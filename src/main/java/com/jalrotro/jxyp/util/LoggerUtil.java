/*
 * Writes debug-level log messages under the fixed tag jxyp.
 */
package com.jalrotro.jxyp.util;

import android.util.Log;

public class LoggerUtil {

    public static void log(String msg) {
        Log.d("jxyp", msg);
    }
}
