/*
 * Wires the views of the order-address row into the fields of NewOrderAddressAdapter.ViewHolder,
 * and later releases them. The constructor looks up each id in the inflated row and stores the
 * typed view in the matching holder field. unbind clears those same fields and forgets the holder.
 * ButterKnife.bind in the holder's constructor finds this class by its name, so the class name and
 * the field names must stay in step with the holder's @BindView annotations.
 */
package com.lanlavio.ljshop.neworder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

/**
 * Serves the one holder it was created for; once unbind has run, the instance cannot be used
 * again.
 */
public class NewOrderAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a null value means the bindings
   * are already released.
   */
  private NewOrderAddressAdapter.ViewHolder target;

  /**
   * Each lookup searches source, the row's root view, for the id and casts the view to the given
   * widget class. A missing id or a wrong type makes the lookup throw, and the quoted text names
   * the field in that error. The row layout must therefore contain all twenty-one ids.
   */
  public NewOrderAddressAdapter$ViewHolder_ViewBinding(NewOrderAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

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
    target.paytype4 = Utils.findRequiredViewAsType(source, R.id.order_confirm_paytype4, "field 'paytype4'", LinearLayout.class);
    // These ids are order_confirm_type3 and order_confirm_type2, not paytype-prefixed like
    // order_confirm_paytype4, so each must match the layout exactly as written.
    target.paytype3 = Utils.findRequiredViewAsType(source, R.id.order_confirm_type3, "field 'paytype3'", LinearLayout.class);
    target.paytype2 = Utils.findRequiredViewAsType(source, R.id.order_confirm_type2, "field 'paytype2'", LinearLayout.class);
    target.orderConfirmWaisongtimer = Utils.findRequiredViewAsType(source, R.id.order_confirm_waisongtimer, "field 'orderConfirmWaisongtimer'", TextView.class);
    target.orderConfirmWaisongll = Utils.findRequiredViewAsType(source, R.id.order_confirm_waisongll, "field 'orderConfirmWaisongll'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  /**
   * Meant to be called at most once per binding.
   */
  @Override
  public void unbind() {
    NewOrderAddressAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its link to the holder while the holder
    // object itself lives on.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the holder stops keeping views
    // alive; a field added to one list must be added to the other.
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
