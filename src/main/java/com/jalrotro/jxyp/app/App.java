/*
 * Keeps process-wide state in static fields. onCreate stores the Application and builds Config
 * from the base_url string, so getContext and getConfig return null until the platform has run it.
 * Only one loading dialog is tracked: loadingContent replaces any open one, and hideLoading
 * dismisses and forgets it. Config holds the server address and reads and writes the login state
 * in SpUtil under "uid" and "token".
 */
package com.jalrotro.jxyp.app;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.ui.login.LoginActivity;
import com.jalrotro.jxyp.util.SpUtil;
import com.jalrotro.jxyp.util.StringUtil;

public class App extends Application {
    private static App app;
    private static Config config;
    private static ProgressDialog loadingDialog;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        config = new Config(getString(R.string.base_url));
    }

    public static Context getContext() {
        return app;
    }

    public static Config getConfig() {
        return config;
    }

    public static void toLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public static void loadingContent(Context context, String message) {
        // Closes any dialog still open first, so a second call doesn't leave the earlier one on
        // screen with its reference lost.
        hideLoading();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public static void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * The server address, the help pages and the login state (kept in SpUtil).
     */
    public static class Config {
        public String baseUrl;
        public String helpUrl;
        public String secondaryHelpUrl;

        Config(String baseUrl) {
            this.baseUrl = baseUrl;
            // Appended without a separator, so a base_url of "x/" gives "x/help". secondaryHelpUrl
            // is left null, so isSecondaryHelp is false until something sets it.
            this.helpUrl = baseUrl + "help";
        }

        /**
         * Lives here rather than on App: a static App.getUserId() clashes with Context.getUserId().
         */
        public String getUserId() {
            return SpUtil.getString("uid");
        }

        public boolean isLogin() {
            return !StringUtil.isEmpty(SpUtil.getString("token"));
        }

        public void setLogin(String uid, String token) {
            SpUtil.putString("uid", uid);
            SpUtil.putString("token", token);
        }

        public boolean isSecondaryHelp() {
            return !StringUtil.isEmpty(secondaryHelpUrl);
        }
    }
}
