/*
 * Assigns WebActivity's WebView and title TextView from the layout by id, throwing an exception
 * that names the field when either is missing. unbind clears both fields and may run only once.
 */
package com.lanlavio.ljshop.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.helpcenter_list_webview, "field 'webView'", WebView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // A repeated unbind throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.title = null;
    }
}
