/*
 * Shows a web page whose address comes from the intent's "file" extra and whose title comes from
 * "goods_name". When the "type" extra is "1", it sends the stored token as a request header and
 * shows a right-hand help action. The token goes with the first load and with later links on the
 * same origin. The WebViewClient and WebChromeClient share loadError: an error callback or a title
 * containing "error" marks the page as failed. onPageFinished then hides the WebView.
 */
package com.lanlavio.ljshop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends BaseActivity {
    @BindView(R.id.helpcenter_list_webview)
    WebView webView;
    @BindView(R.id.title_name)
    TextView title;
    /**
     * Set by onReceivedError and onReceivedTitle and read in onPageFinished. A later title without
     * "error" resets it to false.
     */
    private boolean loadError = false;

    /**
     * Extra request headers for token-carrying loads. It is filled only when type is "1".
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center_web1);

        setTitleName(getIntent().getStringExtra("goods_name"));

        Log.e("onCreate: ", getIntent().getStringExtra("file"));

        webView.setVerticalScrollBarEnabled(false);// 设置滚动条不显示
        webView.setHorizontalScrollBarEnabled(false);// 设置滚动条不显示

        // The null check must come first, because calling equals on a missing extra would throw.
        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equals("1")) {
                map.put("token", BaseApplication.basePreferences.getToken());
                setRightName("帮助");
            }
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);//缩放按钮
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//开启DOM存储
        webSettings.setAllowFileAccess(true);// 设置可以访问文件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        //关闭缓存
        webSettings.setAppCacheEnabled(false);
        // 设置布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("shouldOverng: ", url);

                //带参数 token
                if (getIntent().getStringExtra("type") != null) {
                    // Only links whose scheme, host and port match the start page get the token
                    // header. A link to another host loads without it, even when type is "1".
                    if (getIntent().getStringExtra("type").equals("1") && isSameOrigin(url)) {
                        view.loadUrl(url, map);
                    } else {
                        view.loadUrl(url);
                    }
                } else {
                    view.loadUrl(url);
                }

                // Returning true marks the navigation as handled here, so every link opens in this
                // same view through the loadUrl calls above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // The view stays disabled until onPageFinished decides whether loading succeeded.
                webView.setEnabled(false);// 加载网页时禁用

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webView.getSettings().setBlockNetworkImage(false);
                if (!loadError) {
                    // 当加载完毕的时候启用
                    webView.setEnabled(true);
                } else {
                    webView.setEnabled(false);

                    webView.setVisibility(View.GONE);
                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                super.onReceivedError(view, errorCode, description, failingUrl);
                loadError = true;
                webView.setVisibility(View.GONE);

            }


        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Catches error pages that are reported only through their title.
                // TextUtils.isEmpty guards toLowerCase against a null title.
                if (!TextUtils.isEmpty(pageTitle) &&
                        pageTitle.toLowerCase().contains("error")) {
                    // 标题含error视为加载失败
                    loadError = true;
                } else {
                    loadError = false;


                }
            }
        });
        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equals("1")) {
                //带参数 token
                webView.loadUrl(getIntent().getStringExtra("file"), map);

            } else {
                webView.loadUrl(getIntent().getStringExtra("file"));
            }
        } else {
            webView.loadUrl(getIntent().getStringExtra("file"));
        }


    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);


        // startActivitys sets no "type", so this page loads without the token header.
        startActivitys(this, "会员卡使用规则", "https://app.example/v2.0/html/article_view?article_id=23");


    }

    @Override
    public void onBack(View view) {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // pauseTimers pauses timers for all WebViews in the process, not just this one;
            // onResume's resumeTimers undoes it.
            webView.pauseTimers();
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Compares scheme and host ignoring case, and the port exactly. A port left out of the URL
     * reads as -1, so an address with an explicit :443 does not match the same address without
     * one. A null URL, or a start address with no scheme or host, gives false.
     */
    private boolean isSameOrigin(String url) {
        String file = getIntent().getStringExtra("file");
        if (file == null || url == null) {
            return false;
        }
        Uri base = Uri.parse(file);
        Uri target = Uri.parse(url);
        return base.getHost() != null && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    /**
     * Launches without a "type" extra, so the page gets neither the token header nor the help
     * action.
     */
    public static void startActivitys(Context context, String goods_name, String file) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", goods_name).putExtra("file", file));

    }

}
