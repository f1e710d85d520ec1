/*
 * Binds the twenty-one view fields of OrderGoodTypeView to children of the source view and clears
 * them on unbind. Every lookup goes through ButterKnife's Utils.findRequiredViewAsType, which
 * throws when an id is missing or the view has another type. The source view must therefore
 * contain all of these ids with matching widget types.
 */
package com.lanlavio.ljshop.recycler.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class OrderGoodTypeView_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private OrderGoodTypeView target;

  public OrderGoodTypeView_ViewBinding(OrderGoodTypeView target, View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.orderConfirmZiti = Utils.findRequiredViewAsType(source, R.id.order_confirm_ziti, "field 'orderConfirmZiti'", TextView.class);
    target.orderConfirmWaisong = Utils.findRequiredViewAsType(source, R.id.order_confirm_waisong, "field 'orderConfirmWaisong'", TextView.class);
    target.orderConfirmZitiname = Utils.findRequiredViewAsType(source, R.id.order_confirm_zitiname, "field 'orderConfirmZitiname'", TextView.class);
    target.orderConfirmZiticity = Utils.findRequiredViewAsType(source, R.id.order_confirm_ziticity, "field 'orderConfirmZiticity'", TextView.class);
    target.orderConfirmZitidistance = Utils.findRequiredViewAsType(source, R.id.order_confirm_zitidistance, "field 'orderConfirmZitidistance'", TextView.class);
    target.orderConfirmChooseziti = Utils.findRequiredViewAsType(source, R.id.order_confirm_chooseziti, "field 'orderConfirmChooseziti'", LinearLayout.class);
    target.orderConfirmZitipersonname = Utils.findRequiredViewAsType(source, R.id.order_confirm_zitipersonname, "field 'orderConfirmZitipersonname'", TextView.class);
    target.orderConfirmChooseperson = Utils.findRequiredViewAsType(source, R.id.order_confirm_chooseperson, "field 'orderConfirmChooseperson'", LinearLayout.class);
    target.orderConfirmZititime = Utils.findRequiredViewAsType(source, R.id.order_confirm_zititime, "field 'orderConfirmZititime'", TextView.class);
    target.orderConfirmZitill = Utils.findRequiredViewAsType(source, R.id.order_confirm_zitill, "field 'orderConfirmZitill'", LinearLayout.class);
    target.orderConfirmWaisongaddress = Utils.findRequiredViewAsType(source, R.id.order_confirm_waisongaddress, "field 'orderConfirmWaisongaddress'", TextView.class);
    target.orderConfirmWaisongname = Utils.findRequiredViewAsType(source, R.id.order_confirm_waisongname, "field 'orderConfirmWaisongname'", TextView.class);
    target.orderConfirmWaisonghasaddress = Utils.findRequiredViewAsType(source, R.id.order_confirm_waisonghasaddress, "field 'orderConfirmWaisonghasaddress'", LinearLayout.class);
    target.orderConfirmWaisongnoaddress = Utils.findRequiredViewAsType(source, R.id.order_confirm_waisongnoaddress, "field 'orderConfirmWaisongnoaddress'", LinearLayout.class);
    target.orderConfirmWaisongtime = Utils.findRequiredViewAsType(source, R.id.order_confirm_waisongtime, "field 'orderConfirmWaisongtime'", LinearLayout.class);
    // Field names do not follow the ids here: paytype4 binds order_confirm_paytype4, while
    // paytype3 and paytype2 bind order_confirm_type3 and order_confirm_type2.
    target.paytype4 = Utils.findRequiredViewAsType(source, R.id.order_confirm_paytype4, "field 'paytype4'", LinearLayout.class);
    target.paytype3 = Utils.findRequiredViewAsType(source, R.id.order_confirm_type3, "field 'paytype3'", LinearLayout.class);
    target.paytype2 = Utils.findRequiredViewAsType(source, R.id.order_confirm_type2, "field 'paytype2'", LinearLayout.class);
    target.orderConfirmWaisongtimer = Utils.findRequiredViewAsType(source, R.id.order_confirm_waisongtimer, "field 'orderConfirmWaisongtimer'", TextView.class);
    target.orderConfirmWaisongll = Utils.findRequiredViewAsType(source, R.id.order_confirm_waisongll, "field 'orderConfirmWaisongll'", LinearLayout.class);
    // ll uses the plain id ll, the same id the consignee binding looks up in its own source view.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderGoodTypeView target = this.target;
    // A second unbind throws instead of doing nothing, because the target is nulled before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views. Calling load after
    // this would throw NullPointerException on the first view it touches.
    target.orderConfirmZiti = null;
    target.orderConfirmWaisong = null;
    target.orderConfirmZitiname = null;
    target.orderConfirmZiticity = null;
    target.orderConfirmZitidistance = null;
    target.orderConfirmChooseziti = null;
    target.orderConfirmZitipersonname = null;
    target.orderConfirmChooseperson = null;
    target.orderConfirmZititime = null;
    target.orderConfirmZitill = null;
    target.orderConfirmWaisongaddress = null;
    target.orderConfirmWaisongname = null;
    target.orderConfirmWaisonghasaddress = null;
    target.orderConfirmWaisongnoaddress = null;
    target.orderConfirmWaisongtime = null;
    target.paytype4 = null;
    target.paytype3 = null;
    target.paytype2 = null;
    target.orderConfirmWaisongtimer = null;
    target.orderConfirmWaisongll = null;
    target.ll = null;
  }
}
