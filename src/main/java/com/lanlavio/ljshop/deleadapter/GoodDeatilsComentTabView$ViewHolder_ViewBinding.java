/*
 * Binds the tab holder's flow-layout field to the comment_tab view in a given root and clears it
 * on unbind. The target is nulled first, so a second unbind throws IllegalStateException.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.flowlayout.MyTagFlowLayout;

public class GoodDeatilsComentTabView$ViewHolder_ViewBinding implements Unbinder {
  private GoodDeatilsComentTabView.ViewHolder target;

  public GoodDeatilsComentTabView$ViewHolder_ViewBinding(GoodDeatilsComentTabView.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a MyTagFlowLayout.
    target.tab = Utils.findRequiredViewAsType(source, R.id.comment_tab, "field 'tab'", MyTagFlowLayout.class);
  }

  @Override
  public void unbind() {
    GoodDeatilsComentTabView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
  }
}
