/*
 * WebView that keeps link navigation inside itself and sets up its settings once in the
 * constructor. It puts the app cache under the application's folder and uses a wide viewport with
 * overview zoom. It hides the zoom buttons and scroll bars, turns JavaScript on and uses UTF-8 as
 * the default text encoding.
 */
package com.lanlavio.ljshop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlavio.ljshop.BaseApplication;

public class CacheWebView extends WebView {


    @SuppressLint("SetJavaScriptEnabled")
    public CacheWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //防止跳转系统的浏览器打开
        setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The URL is loaded in this same view before the base client's answer is returned.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        WebSettings settings = getSettings();
        settings.setAppCachePath(BaseApplication.INSTANCE.getAppFolder());
        settings.setAppCacheEnabled(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // With network images blocked, pages load without fetching remote images until
        // setBlockNetworkImage(false) is called, even though automatic image loading is on.
        settings.setBlockNetworkImage(true);
        settings.setUseWideViewPort(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
    }
}
