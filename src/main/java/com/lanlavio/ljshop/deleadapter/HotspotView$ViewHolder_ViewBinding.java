/*
 * Looks up the four views of a HotspotView.ViewHolder row (title, view count, goods count and
 * picture) and stores them on the holder; unbind nulls all four and forgets the holder. Each
 * lookup is required, so a layout missing any of these ids fails when the holder is built rather
 * than later during binding.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class HotspotView$ViewHolder_ViewBinding implements Unbinder {
  private HotspotView.ViewHolder target;

  public HotspotView$ViewHolder_ViewBinding(HotspotView.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.hotspot_title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.hotspot_number, "field 'number'", TextView.class);
    target.goodsnumber = Utils.findRequiredViewAsType(source, R.id.hotspot_goodsnumber, "field 'goodsnumber'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.hotspot_pic, "field 'pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotspotView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.number = null;
    target.goodsnumber = null;
    target.pic = null;
  }
}
