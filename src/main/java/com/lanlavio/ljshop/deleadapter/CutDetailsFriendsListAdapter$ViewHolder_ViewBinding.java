/*
 * Binds the four views of one cut-details friend row to the holder's fields by resource id: a
 * RelativeLayout background, a RoundedImageView avatar, and TextViews for the name and the amount.
 * unbind clears them again. A missing id or a view of the wrong type makes the constructor fail.
 * Calling unbind a second time throws, since the first call drops the target reference.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.ljshop.R;

public class CutDetailsFriendsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CutDetailsFriendsListAdapter.ViewHolder target;

  public CutDetailsFriendsListAdapter$ViewHolder_ViewBinding(CutDetailsFriendsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCutListBg = Utils.findRequiredViewAsType(source, R.id.cut_list_bg, "field 'mCutListBg'", RelativeLayout.class);
    target.mCutListIv = Utils.findRequiredViewAsType(source, R.id.cut_list_iv, "field 'mCutListIv'", RoundedImageView.class);
    target.mCutListName = Utils.findRequiredViewAsType(source, R.id.cut_list_name, "field 'mCutListName'", TextView.class);
    target.mCutListMoney = Utils.findRequiredViewAsType(source, R.id.cut_list_money, "field 'mCutListMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    CutDetailsFriendsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCutListBg = null;
    target.mCutListIv = null;
    target.mCutListName = null;
    target.mCutListMoney = null;
  }
}
