/*
 * Connects the five views of a NewgiftItemAdapter.ViewHolder to its inflated row. The constructor
 * finds each view by resource id within source, checks its type and assigns it to the matching
 * holder field, and unbind sets them all back to null. The yszq fields are bound to newgift ids,
 * so field names and ids differ. Once the binding is cleared it holds no holder, and another
 * unbind throws IllegalStateException.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class NewgiftItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewgiftItemAdapter.ViewHolder target;

  public NewgiftItemAdapter$ViewHolder_ViewBinding(NewgiftItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.newgiftListPic = Utils.findRequiredViewAsType(source, R.id.newgift_list_pic, "field 'newgiftListPic'", ImageView.class);
    target.newgiftListTitle = Utils.findRequiredViewAsType(source, R.id.newgift_list_title, "field 'newgiftListTitle'", TextView.class);
    target.yszqListMoney = Utils.findRequiredViewAsType(source, R.id.newgift_list_money, "field 'yszqListMoney'", TextView.class);
    target.yszqListOldmoney = Utils.findRequiredViewAsType(source, R.id.newgift_list_oldmoney, "field 'yszqListOldmoney'", TextView.class);
    target.yszqListBuy = Utils.findRequiredViewAsType(source, R.id.newgift_list_buy, "field 'yszqListBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    NewgiftItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newgiftListPic = null;
    target.newgiftListTitle = null;
    target.yszqListMoney = null;
    target.yszqListOldmoney = null;
    target.yszqListBuy = null;
  }
}
