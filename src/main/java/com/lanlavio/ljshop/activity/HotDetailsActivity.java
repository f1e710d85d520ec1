/*
 * Sets up the page in onAsyLayoutInit, the hook that goes with setContentViewAsy: JavaScript is
 * on, navigation stays in the WebView through a plain WebViewClient, and the URL is
 * Conn.ARTICLE_VIEW_WEB with the "order_id" extra appended.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.Conn;

/**
 * Hot article page: the article's web page; the article id comes in the "order_id" extra.
 */
public class HotDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_hot_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.hot_title));
        WebView webView = findViewById(R.id.hot_details_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Conn.ARTICLE_VIEW_WEB + getIntent().getStringExtra("order_id"));
    }
}
