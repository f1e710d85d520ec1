/*
 * Fills ProfitTitleView.ViewHolder's month and money TextViews from the row by id. unbind clears
 * them and the holder reference, and throws if it is called a second time.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ProfitTitleView$ViewHolder_ViewBinding implements Unbinder {

    private ProfitTitleView.ViewHolder target;

    public ProfitTitleView$ViewHolder_ViewBinding(ProfitTitleView.ViewHolder target,View source){
        this.target=target;
        target.month=Utils.findRequiredViewAsType(source,R.id.item_prorec_month,"field 'month'",TextView.class);
        // The money view's id is item_prorec_monry, which matches the holder's annotation.
        target.money=Utils.findRequiredViewAsType(source,R.id.item_prorec_monry,"field 'money'",TextView.class);
    }

    @Override
    public void unbind(){
        ProfitTitleView.ViewHolder target=this.target;
        if (target==null)
            throw new IllegalStateException("Bindings already cleared.");
        this .target=null;
        target.month=null;
        target.money=null;
    }
}
