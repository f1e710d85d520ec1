/*
 * Connects a LogisticsDetailsAdapter.ViewHolder to its seven row views by looking each id up in
 * the source view: pic, name, money, status_1, status_2, ll_bg and iv_bg. unbind clears all seven.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class LogisticsDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsDetailsAdapter.ViewHolder target;

  public LogisticsDetailsAdapter$ViewHolder_ViewBinding(LogisticsDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order and stop at the first id that is missing or of the wrong type,
    // throwing with that field's name, so any later fields stay unset.
    target.pic = Utils.findRequiredViewAsType(source, R.id.logistics_good_pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.logistics_good_name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.logistics_good_money, "field 'money'", TextView.class);
    target.status_1 = Utils.findRequiredViewAsType(source, R.id.logistics_status_1, "field 'status_1'", TextView.class);
    target.status_2 = Utils.findRequiredViewAsType(source, R.id.logistics_status_2, "field 'status_2'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LogisticsDetailsAdapter.ViewHolder target = this.target;
    // Throws on a second call because this.target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.name = null;
    target.money = null;
    target.status_1 = null;
    target.status_2 = null;
    target.ll_bg = null;
    target.iv_bg = null;
  }
}
