/*
 * Fills ProfitOrderView.ViewHolder's order, money and rl fields from the row by id and type, and
 * nulls them again in unbind.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ProfitOrderView$ViewHolder_ViewBinding implements Unbinder {

    private ProfitOrderView.ViewHolder target;

    public ProfitOrderView$ViewHolder_ViewBinding(ProfitOrderView.ViewHolder target,View source){
        this.target=target;
        target.order=Utils.findRequiredViewAsType(source,R.id.item_order_prorec_order,"field 'order'",TextView.class);
        target.money=Utils.findRequiredViewAsType(source,R.id.item_order_prorec_monry,"field 'money'",TextView.class);
        // rl must be an ImageView in the layout, or the typed lookup throws.
        target.rl=Utils.findRequiredViewAsType(source,R.id.item_order_prorec_rl,"field 'rl'",ImageView.class);
    }

    @Override
    public void unbind(){
        ProfitOrderView.ViewHolder target=this.target;
        // Reached on a second unbind, since the first one cleared target.
        if (target==null)
            throw new IllegalStateException("Bindings already cleared.");
        this .target=null;
        target.order=null;
        target.money=null;
        target.rl=null;
    }
}
