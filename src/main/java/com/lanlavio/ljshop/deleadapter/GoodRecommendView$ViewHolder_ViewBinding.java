/*
 * Fills the rounded avatar and three TextView fields of a GoodRecommendView.ViewHolder from the
 * item view by id, and nulls them in unbind. Construction fails if any view is absent or has the
 * wrong type, for example if good_recommend_iv is not a RoundedImageView.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.ljshop.R;

public class GoodRecommendView$ViewHolder_ViewBinding implements Unbinder {
  private GoodRecommendView.ViewHolder target;

  public GoodRecommendView$ViewHolder_ViewBinding(GoodRecommendView.ViewHolder target, View source
      ) {
    this.target = target;

    target.mGoodRecommendIv = Utils.findRequiredViewAsType(source, R.id.good_recommend_iv, "field 'mGoodRecommendIv'", RoundedImageView.class);
    target.mGoodRecommendName = Utils.findRequiredViewAsType(source, R.id.good_recommend_name, "field 'mGoodRecommendName'", TextView.class);
    target.mGoodRecommendCwdyr = Utils.findRequiredViewAsType(source, R.id.good_recommend_cwdyr, "field 'mGoodRecommendCwdyr'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodRecommendView.ViewHolder target = this.target;
    // target is nulled on the first unbind, so any later call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodRecommendIv = null;
    target.mGoodRecommendName = null;
    target.mGoodRecommendCwdyr = null;
    target.tv=null;
  }
}
