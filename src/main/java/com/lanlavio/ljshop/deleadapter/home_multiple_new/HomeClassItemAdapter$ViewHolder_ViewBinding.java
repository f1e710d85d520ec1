/*
 * Binds the six views of a HomeClassItemAdapter holder, picture, title, sales count, price, old
 * price and buy background, by id, and clears all six in unbind.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.ljshop.R;

public class HomeClassItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeClassItemAdapter.ViewHolder target;

  @UiThread
  public HomeClassItemAdapter$ViewHolder_ViewBinding(HomeClassItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names differ from ids, e.g. iv comes from zjtj_list_pic; each lookup throws if its
    // view is missing or of another type.
    target.iv = Utils.findRequiredViewAsType(source, R.id.zjtj_list_pic, "field 'iv'", RoundedImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.zjtj_list_title, "field 'tv'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.zjtj_list_count, "field 'count'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.zjtj_list_money, "field 'tvPrice'", TextView.class);
    target.oldmoney = Utils.findRequiredViewAsType(source, R.id.zjtj_list_oldmoney, "field 'oldmoney'", TextView.class);
    target.buybg = Utils.findRequiredViewAsType(source, R.id.zjtj_list_buybg, "field 'buybg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClassItemAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.count = null;
    target.tvPrice = null;
    target.oldmoney = null;
    target.buybg = null;
  }
}
