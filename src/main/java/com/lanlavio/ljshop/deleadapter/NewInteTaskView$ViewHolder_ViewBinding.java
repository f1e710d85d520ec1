/*
 * Wires a NewInteTaskView.ViewHolder to the six views of its row layout and later releases them.
 * The constructor looks up each id under the given root view and stores the view, cast to its
 * type, in the matching holder field. unbind nulls those same fields, and it may run only once per
 * binding.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class NewInteTaskView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private NewInteTaskView.ViewHolder target;

  public NewInteTaskView$ViewHolder_ViewBinding(NewInteTaskView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another class, and the
    // quoted text names the field in that error.
    target.newInttaskItemPic = Utils.findRequiredViewAsType(source, R.id.new_inttask_item_pic, "field 'newInttaskItemPic'", ImageView.class);
    target.newInttaskItemName = Utils.findRequiredViewAsType(source, R.id.new_inttask_item_name, "field 'newInttaskItemName'", TextView.class);
    target.newInttaskItemDetail = Utils.findRequiredViewAsType(source, R.id.new_inttask_item_detail, "field 'newInttaskItemDetail'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.new_inttask_item_mn, "field 'image'", ImageView.class);
    target.newInttaskItemNumber = Utils.findRequiredViewAsType(source, R.id.new_inttask_item_number, "field 'newInttaskItemNumber'", TextView.class);
    target.newInttaskItemState = Utils.findRequiredViewAsType(source, R.id.new_inttask_item_state, "field 'newInttaskItemState'", TextView.class);
  }

  @Override
  public void unbind() {
    NewInteTaskView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind fails the check
    // above.
    this.target = null;

    target.newInttaskItemPic = null;
    target.newInttaskItemName = null;
    target.newInttaskItemDetail = null;
    target.image = null;
    target.newInttaskItemNumber = null;
    target.newInttaskItemState = null;
  }
}
