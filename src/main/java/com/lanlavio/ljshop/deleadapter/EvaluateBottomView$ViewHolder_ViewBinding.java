/*
 * Binds the bottom row holder's two star views, two rating labels and freight comment box to views
 * looked up by id. unbind clears all five fields and throws if they were already cleared.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.EvaluateStartSetView;

/**
 * Links one EvaluateBottomView.ViewHolder to its shop and freight rating view.
 */
public class EvaluateBottomView$ViewHolder_ViewBinding implements Unbinder {
    private EvaluateBottomView.ViewHolder target;

    public EvaluateBottomView$ViewHolder_ViewBinding(EvaluateBottomView.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each required lookup throws when its id is missing from the rating layout or the found
        // view cannot be cast to the requested class. Star views must be EvaluateStartSetView,
        // labels TextView and the comment box EditText.
        viewHolder.shopStar = Utils.findRequiredViewAsType(view, R.id.evaluate_shop_star, "field 'shopStar'", EvaluateStartSetView.class);
        viewHolder.shopState = Utils.findRequiredViewAsType(view, R.id.evaluate_shop_state, "field 'shopState'", TextView.class);
        viewHolder.freightStar = Utils.findRequiredViewAsType(view, R.id.evaluate_freight_star, "field 'freightStar'", EvaluateStartSetView.class);
        viewHolder.freightState = Utils.findRequiredViewAsType(view, R.id.evaluate_freight_state, "field 'freightState'", TextView.class);
        viewHolder.freight_evaluate = Utils.findRequiredViewAsType(view, R.id.evaluate_freight_evaluate, "field 'freight_evaluate'", EditText.class);
    }

    @Override
    public void unbind() {
        EvaluateBottomView.ViewHolder viewHolder = this.target;
        // Clearing sets target to null first. A repeat call then skips this branch and throws.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.shopStar = null;
            viewHolder.shopState = null;
            viewHolder.freightStar = null;
            viewHolder.freightState = null;
            viewHolder.freight_evaluate = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
