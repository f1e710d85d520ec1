/*
 * Looks up every view field of a comment-row holder by id in the given root and assigns it, then
 * nulls them all on unbind. The holder reference is dropped first, so a second unbind throws
 * IllegalStateException.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.EvaluateStartView;
import com.lanlavio.ljshop.view.MyRecyclerview;

public class GoodDeatilsComentView$ViewHolder_ViewBinding implements Unbinder {
  private GoodDeatilsComentView.ViewHolder target;

  public GoodDeatilsComentView$ViewHolder_ViewBinding(GoodDeatilsComentView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different class,
    // so the layout must contain every id here with the listed type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.good_comment_avatar, "field 'avatar'", RoundedImageView.class);
    target.singleimage = Utils.findRequiredViewAsType(source, R.id.good_comment_singleimage, "field 'singleimage'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.good_comment_nickname, "field 'nickname'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.good_comment_star, "field 'star'", EvaluateStartView.class);
    target.contentt = Utils.findRequiredViewAsType(source, R.id.good_comment_context, "field 'contentt'", TextView.class);
    target.timeandattr = Utils.findRequiredViewAsType(source, R.id.comment_comment_timeandattr, "field 'timeandattr'", TextView.class);
    // Typed as a LinearLayout because the adapter reads its second child as a TextView.
    target.reply = Utils.findRequiredViewAsType(source, R.id.comment_comment_reply, "field 'reply'", LinearLayout.class);
    target.appAdaptGrid = Utils.findRequiredViewAsType(source, R.id.comment_comment_rec, "field 'appAdaptGrid'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    GoodDeatilsComentView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call trips the check above.
    this.target = null;

    target.avatar = null;
    target.singleimage = null;
    target.nickname = null;
    target.star = null;
    target.contentt = null;
    target.timeandattr = null;
    target.reply = null;
    target.appAdaptGrid = null;
  }
}
