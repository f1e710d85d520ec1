/*
 * Finds the six views of a GoodEndorsementView row by id, casts them to TextView, LinearLayout or
 * RelativeLayout, and stores them in the holder. unbind later nulls every field and releases the
 * holder. One binding serves one holder and can be unbound only once.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class GoodEndorsementView$ViewHolder_ViewBinding implements Unbinder {
  private GoodEndorsementView.ViewHolder target;

  @UiThread
  public GoodEndorsementView$ViewHolder_ViewBinding(GoodEndorsementView.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different type, raises an exception whose message names the
    // field. Renaming an id in good_detail_endormeng therefore breaks holder creation.
    target.mGoodTitleEndProfit = Utils.findRequiredViewAsType(source, R.id.good_title_end_profit, "field 'mGoodTitleEndProfit'", TextView.class);
    target.mGoodTitleEndMmoney = Utils.findRequiredViewAsType(source, R.id.good_title_end_mmoney, "field 'mGoodTitleEndMmoney'", TextView.class);
    target.profit2 = Utils.findRequiredViewAsType(source, R.id.good_title_end_profit2, "field 'profit2'", TextView.class);
    target.mGoodTitleEndWytg = Utils.findRequiredViewAsType(source, R.id.good_title_end_wytg, "field 'mGoodTitleEndWytg'", LinearLayout.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.good_title_end_all, "field 'all'", RelativeLayout.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.good_title_end_center, "field 'center'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodEndorsementView.ViewHolder target = this.target;
    // The target is cleared before the fields, so any later unbind call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodTitleEndProfit = null;
    target.mGoodTitleEndMmoney = null;
    target.profit2 = null;
    target.mGoodTitleEndWytg = null;
    target.all = null;
    target.center = null;
  }
}
