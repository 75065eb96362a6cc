/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.jalrotro.jxyp.util;

import android.widget.Toast;

import com.jalrotro.jxyp.app.App;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
