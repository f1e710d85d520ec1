/*
 * Binds the review-success row holder's four view fields to views looked up by id in the row's
 * view, and clears them again in unbind. The constructor fills the fields; unbind may then run
 * once.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.MyRecyclerview;

/**
 * Pairs one EvalauateSuccessAdapter.ViewHolder with its row view for as long as the binding lasts.
 */
public class EvalauateSuccessAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here marks an already-released
     * binding.
     */
    private EvalauateSuccessAdapter.ViewHolder target;

    public EvalauateSuccessAdapter$ViewHolder_ViewBinding(EvalauateSuccessAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup fails with an exception naming the field when the id is missing from the row
        // layout or the view has another type.
        viewHolder.state = Utils.findRequiredViewAsType(view, R.id.order_shop_title_state, "field 'state'", TextView.class);
        viewHolder.shop = Utils.findRequiredViewAsType(view, R.id.evaluate_success_shop, "field 'shop'", LinearLayout.class);
        viewHolder.qpj = Utils.findRequiredViewAsType(view, R.id.evaluate_bottom_qpj, "field 'qpj'", LinearLayout.class);
        viewHolder.recyclerview = Utils.findRequiredViewAsType(view, R.id.evaluate_success_item_rec, "field 'recyclerview'", MyRecyclerview.class);
    }

    @Override
    public void unbind() {
        EvalauateSuccessAdapter.ViewHolder viewHolder = this.target;
        // A second call finds target already null and falls through to the exception.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.state = null;
            viewHolder.shop = null;
            viewHolder.qpj = null;
            viewHolder.recyclerview = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
