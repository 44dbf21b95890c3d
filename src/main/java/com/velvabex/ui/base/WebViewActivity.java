package com.velvabex.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the web page that start() is given, inside the app.
 */
public class WebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "velvabex_URL_KEY";

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        WebView webView = new WebView(this);
        // Links open in this view, not in another browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
