/*
 * Opens a full-page WebView with JavaScript enabled on a URL passed in the intent; start builds
 * that intent, and init reads the same extra key back.
 */
package com.jalrotro.jxyp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.base.BasePresenter;

/**
 * Loads the URL it is given under the key "improveUrl".
 */
public class WebViewActivity extends BaseActivity<BasePresenter> {

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("improveUrl", url));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void init() {
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // The URL comes only from the extra, so the activity should be opened through start.
        webView.loadUrl(getIntent().getStringExtra("improveUrl"));
    }
}
