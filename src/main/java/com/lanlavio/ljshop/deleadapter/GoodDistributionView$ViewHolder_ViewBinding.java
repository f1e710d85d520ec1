/*
 * Looks up the six child views of a GoodDistributionView row by resource id and stores them in the
 * holder's fields, then clears those fields again in unbind. The constructor runs first, and
 * unbind can run only once for each binding.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class GoodDistributionView$ViewHolder_ViewBinding implements Unbinder {
  private GoodDistributionView.ViewHolder target;

  @UiThread
  public GoodDistributionView$ViewHolder_ViewBinding(GoodDistributionView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the inflated row
    // or the view has another type. The layout must therefore keep all six ids with these types.
    target.tcps = Utils.findRequiredViewAsType(source, R.id.good_detail_tcps, "field 'tcps'", LinearLayout.class);
    target.mdzt = Utils.findRequiredViewAsType(source, R.id.good_detail_mdzt, "field 'mdzt'", LinearLayout.class);
    target.qgyj = Utils.findRequiredViewAsType(source, R.id.good_detail_qgyj, "field 'qgyj'", LinearLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.good_distribution_bg, "field 'bg'", LinearLayout.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodDistributionView.ViewHolder target = this.target;
    // A second unbind throws, because the target was already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcps = null;
    target.mdzt = null;
    target.qgyj = null;
    target.bg = null;
    target.ll_service = null;
    target.rv_tag = null;
  }
}
