/*
 * Binds the rules row of the invitation page. load ignores both the item and the position, sets a
 * fixed title and loads a fixed rules page into the WebView. It relies on the two @BindView fields
 * being bound before it runs, and resourceId supplies the layout that holds them.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.InvitationRuleItem;

/**
 * Rules row of the invitation page: its title and the rules page (the one the header's "活动规则"
 * opens) shown inline.
 */
public class InvitationRuleView extends ViewHolder<InvitationRuleItem> {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.invita_title_view)
    TextView title;

    public InvitationRuleView(AppRecyclerAdapter adapter, Context context, View parent) {
        super(adapter, context, parent);
    }

    @Override
    public int resourceId() {
        return R.layout.invitation_rule;
    }

    @Override
    public void load(int position, InvitationRuleItem item) {
        title.setText("活动规则");
        // Every bind calls loadUrl again, so rebinding the row starts the page load over.
        webView.loadUrl("https://shop.example/v2.0/html/article_view?article_id=19");
    }
}
