// Stand-in for the GrowingIO analytics agent: records events in the log; shows dialogs and reads fields as asked.
package com.growingio.android.sdk.agent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

public class VdsAgent {
    private static final String TAG = "VdsAgent";

    public static void onClick(Object listener, View v) {
        Log.d(TAG, "click " + v);
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
        Log.d(TAG, "dialog click " + which);
    }

    public static Editable trackEditTextSilent(EditText editText) {
        return editText.getText();
    }

    public static void showDialog(Dialog dialog) {
        dialog.show();
    }
}
