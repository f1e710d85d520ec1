/*
 * Fills the six view fields of HomeXpssAdapter.ViewHolder from the card view and clears them in
 * unbind. These are a "more" header, four goods slots and a bottom container. ButterKnife.bind in
 * the holder's constructor creates this object, and unbind may run only once.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class HomeXpssAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeXpssAdapter.ViewHolder target;

  public HomeXpssAdapter$ViewHolder_ViewBinding(HomeXpssAdapter.ViewHolder target, View source) {
    this.target = target;

    target.xpssItemMore = Utils.findRequiredViewAsType(source, R.id.xpss_item_more, "field 'xpssItemMore'", RelativeLayout.class);
    target.xpssItemGood1 = Utils.findRequiredViewAsType(source, R.id.xpss_item_good1, "field 'xpssItemGood1'", LinearLayout.class);
    target.xpssItemGood2 = Utils.findRequiredViewAsType(source, R.id.xpss_item_good2, "field 'xpssItemGood2'", LinearLayout.class);
    target.xpssItemGood3 = Utils.findRequiredViewAsType(source, R.id.xpss_item_good3, "field 'xpssItemGood3'", LinearLayout.class);
    target.xpssItemGood4 = Utils.findRequiredViewAsType(source, R.id.xpss_item_good4, "field 'xpssItemGood4'", LinearLayout.class);
    // The field rlbottom binds the id xpss_item_rlbottom; unlike the other five fields, its name
    // does not follow its id.
    target.rlbottom = Utils.findRequiredViewAsType(source, R.id.xpss_item_rlbottom, "field 'rlbottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeXpssAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw instead of clearing again.
    this.target = null;

    target.xpssItemMore = null;
    target.xpssItemGood1 = null;
    target.xpssItemGood2 = null;
    target.xpssItemGood3 = null;
    target.xpssItemGood4 = null;
    target.rlbottom = null;
  }
}
