/*
 * Binds the nine views of a CutMyOrderAdapter row holder by id and expected class, and clears them
 * all on unbind. Each lookup fails when the row has no view with that id, or has one of another
 * class. The row layout and the holder's field types must therefore stay in step. unbind drops the
 * target before clearing the fields, so a second call throws instead of touching a released
 * holder.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.CutBottomBar;
import com.lanlavio.ljshop.view.CutTitleView;

public class CutMyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CutMyOrderAdapter.ViewHolder target;

  public CutMyOrderAdapter$ViewHolder_ViewBinding(CutMyOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // time is the countdown container that onBindViewHolder hides, and shows again only for status
    // "1".
    target.time = Utils.findRequiredViewAsType(source, R.id.cut_order_time, "field 'time'", RelativeLayout.class);
    target.cutTitleView = Utils.findRequiredViewAsType(source, R.id.cut_my_title_time, "field 'cutTitleView'", CutTitleView.class);
    target.goodbg = Utils.findRequiredViewAsType(source, R.id.cut_good_bg, "field 'goodbg'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.cut_good_iv, "field 'iv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.cut_good_title, "field 'title'", TextView.class);
    target.xj = Utils.findRequiredViewAsType(source, R.id.cut_good_xj, "field 'xj'", TextView.class);
    target.yj = Utils.findRequiredViewAsType(source, R.id.cut_good_yj, "field 'yj'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.cut_good_state, "field 'state'", ImageView.class);
    // cutBottomBar must be the custom CutBottomBar class, because the adapter sets its type and
    // callbacks directly.
    target.cutBottomBar = Utils.findRequiredViewAsType(source, R.id.cut_bottom_bar, "field 'cutBottomBar'", CutBottomBar.class);
  }

  @Override
  public void unbind() {
    CutMyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.cutTitleView = null;
    target.goodbg = null;
    target.iv = null;
    target.title = null;
    target.xj = null;
    target.yj = null;
    target.state = null;
    target.cutBottomBar = null;
  }
}
