/*
 * Shows a one-button AlertDialog built from a Builder. show() creates the fragment, hands it the
 * builder, sets its cancelable flag and adds it to the activity's support fragment manager under a
 * fixed tag. onCreateDialog then reads title, content, button text and callback from that builder,
 * in the AlertCompatDialog style.
 */
package com.jalrotro.jxyp.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.jalrotro.jxyp.R;

/**
 * A title, a content text and a right button that calls back, then closes.
 */
public class AlertNewFragmentDialog extends DialogFragment {
    /**
     * Set only by Builder.show, and onCreateDialog reads it, so the fragment must be shown through
     * the builder.
     */
    private Builder builder;

    public interface RightClickCallBack {
        void onRightClick();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity(), R.style.AlertCompatDialog)
                .setTitle(builder.title)
                .setMessage(builder.content)
                .setPositiveButton(builder.rightText, (dialog, which) -> {
                    // The callback is optional; without one the button just closes the dialog.
                    if (builder.rightCallBack != null) {
                        builder.rightCallBack.onRightClick();
                    }
                })
                .create();
    }

    public static class Builder {
        private final FragmentActivity activity;
        private String title;
        private String content;
        private String rightText;
        /**
         * False unless setCancelable(true) is called, so by default back presses and outside taps
         * leave the dialog open.
         */
        private boolean cancelable;
        private RightClickCallBack rightCallBack;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setRightButtonText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setRightClickCallBack(RightClickCallBack callBack) {
            this.rightCallBack = callBack;
            return this;
        }

        public AlertNewFragmentDialog show() {
            AlertNewFragmentDialog dialog = new AlertNewFragmentDialog();
            dialog.builder = this;
            // Set on the fragment, not the AlertDialog, because DialogFragment copies its own flag
            // onto the dialog it shows.
            dialog.setCancelable(cancelable);
            dialog.show(activity.getSupportFragmentManager(), "AlertNewFragmentDialog");
            return dialog;
        }
    }
}
