/*
 * Binds a NewEndorsementAdapter.ViewHolder to its row. The constructor looks up the image and the
 * title, label, money, count and action TextViews by id and stores them in the holder, and unbind
 * nulls those six fields. The lookups are required ones, so a layout that lacks an id or uses
 * another view class fails at construction and names the field.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class NewEndorsementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewEndorsementAdapter.ViewHolder target;

  @UiThread
  public NewEndorsementAdapter$ViewHolder_ViewBinding(NewEndorsementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  @Override
  public void unbind() {
    NewEndorsementAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvLabel = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvAction = null;
  }
}
