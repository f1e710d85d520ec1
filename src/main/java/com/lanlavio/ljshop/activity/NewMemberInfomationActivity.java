package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.BaseAsyPostForm;
import com.lanlavio.ljshop.conn.Conn;

import java.util.HashMap;
import java.util.Map;

/**
 * Member / payment code: the server's payment-code page (my/payment_code) for the member whose
 * token comes in the "file" extra, sent in the token header as the requests do.
 */
public class NewMemberInfomationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so views are looked up in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_new_member_infomation);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.member_code_title));
        WebView webView = findViewById(R.id.member_code_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link loads inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        Map<String, String> headers = new HashMap<>();
        // loadUrl sends these headers only with this first load, not with later page navigation.
        headers.put("token", getIntent().getStringExtra("file"));
        webView.loadUrl(BaseAsyPostForm.server(BaseAsyPostForm.class) + Conn.MY_MEMBER_WEB, headers);
    }
}
