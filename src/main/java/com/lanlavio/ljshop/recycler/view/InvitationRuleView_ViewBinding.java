/*
 * Finds the web view and the title text of an InvitationRuleView in its layout, and nulls both
 * references on unbind.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class InvitationRuleView_ViewBinding implements Unbinder {
  private InvitationRuleView target;

  public InvitationRuleView_ViewBinding(InvitationRuleView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a WebView, and names field 'webView' in the
    // message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.invita_title_view, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationRuleView target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.title = null;
  }
}
