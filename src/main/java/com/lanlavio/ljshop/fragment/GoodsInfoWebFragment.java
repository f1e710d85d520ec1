package com.lanlavio.ljshop.fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlavio.helper.fragment.AppV4Fragment;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.TextUtil;

/**
 * Picture-and-text description of a goods, shown in the lower panel of the goods page: a web view
 * loading the page given under "str" in the arguments.
 */
public class GoodsInfoWebFragment extends AppV4Fragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_info_web;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WebView webView = getView().findViewById(R.id.goods_info_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open inside this web view instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Without arguments str stays null; whatever TextUtil.isNull flags leaves the web view
        // empty.
        String str = getArguments() == null ? null : getArguments().getString("str");
        if (!TextUtil.isNull(str))
            webView.loadUrl(str);
    }
}
