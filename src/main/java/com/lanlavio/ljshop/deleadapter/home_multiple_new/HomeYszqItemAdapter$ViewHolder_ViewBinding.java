/*
 * Looks up the eight views of a HomeYszqItemAdapter.ViewHolder in the inflated list item by
 * resource id and assigns them to the holder's fields; unbind nulls the same eight fields and
 * detaches the holder. The required lookup throws if any id is missing or has another view type,
 * so the layout and these ids must stay in step.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class HomeYszqItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeYszqItemAdapter.ViewHolder target;

  public HomeYszqItemAdapter$ViewHolder_ViewBinding(HomeYszqItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.yszqListPic = Utils.findRequiredViewAsType(source, R.id.yszq_list_pic, "field 'yszqListPic'", ImageView.class);
    // The quoted text names the field as written and appears in the error raised when the view is
    // missing.
    target.ydpic = Utils.findRequiredViewAsType(source, R.id.yszq_list_ydpic, "field 'ydpic'", ImageView.class);
    target.yszqListTitle = Utils.findRequiredViewAsType(source, R.id.yszq_list_title, "field 'yszqListTitle'", TextView.class);
    target.yszqListCount = Utils.findRequiredViewAsType(source, R.id.yszq_list_count, "field 'yszqListCount'", TextView.class);
    target.yszqListTime = Utils.findRequiredViewAsType(source, R.id.yszq_list_time, "field 'yszqListTime'", TextView.class);
    target.yszqListMoney = Utils.findRequiredViewAsType(source, R.id.yszq_list_money, "field 'yszqListMoney'", TextView.class);
    target.yszqListOldmoney = Utils.findRequiredViewAsType(source, R.id.yszq_list_oldmoney, "field 'yszqListOldmoney'", TextView.class);
    target.yd = Utils.findRequiredViewAsType(source, R.id.yszq_list_yd, "field 'yd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeYszqItemAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yszqListPic = null;
    target.ydpic = null;
    target.yszqListTitle = null;
    target.yszqListCount = null;
    target.yszqListTime = null;
    target.yszqListMoney = null;
    target.yszqListOldmoney = null;
    target.yd = null;
  }
}
