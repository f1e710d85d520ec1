/*
 * Fills the three TextView fields of a GoodPromotionView.ViewHolder from the item view, looking
 * each one up by id, and clears them again in unbind. Lookup fails at construction if any of the
 * three views is missing or has another type.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class GoodPromotionView$ViewHolder_ViewBinding implements Unbinder {
  private GoodPromotionView.ViewHolder target;

  public GoodPromotionView$ViewHolder_ViewBinding(GoodPromotionView.ViewHolder target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.good_promotion_tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.good_promotion_tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.good_promotion_tv3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodPromotionView.ViewHolder target = this.target;
    // Unbind works only once: the first call nulls target, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
  }
}
