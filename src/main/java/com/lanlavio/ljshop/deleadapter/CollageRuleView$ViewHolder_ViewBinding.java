/*
 * Binds the rule LinearLayout of a CollageRuleView holder and clears it on unbind. Binding fails
 * if the row lacks collage_rule_ll or that view is not a LinearLayout, and a second unbind throws
 * IllegalStateException.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class CollageRuleView$ViewHolder_ViewBinding implements Unbinder {
  private CollageRuleView.ViewHolder target;

  public CollageRuleView$ViewHolder_ViewBinding(CollageRuleView.ViewHolder target, View source) {
    this.target = target;

    target.rule = Utils.findRequiredViewAsType(source, R.id.collage_rule_ll, "field 'rule'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollageRuleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
  }
}
