/*
 * Binds the goods row holder's thumbnail and name fields to views looked up by id, and nulls them
 * in unbind. unbind throws if the binding was already released.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

/**
 * Holds one EvalauateSuccessGoodView.ViewHolder from construction until unbind.
 */
public class EvalauateSuccessGoodView$ViewHolder_ViewBinding implements Unbinder {
    private EvalauateSuccessGoodView.ViewHolder target;

    public EvalauateSuccessGoodView$ViewHolder_ViewBinding(EvalauateSuccessGoodView.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Both lookups throw when their id is absent from the goods row layout or has the wrong
        // view type.
        viewHolder.thumb = Utils.findRequiredViewAsType(view, R.id.evaluate_success_good_thumb, "field 'thumb'", ImageView.class);
        viewHolder.name = Utils.findRequiredViewAsType(view, R.id.evaluate_success_good_name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        EvalauateSuccessGoodView.ViewHolder viewHolder = this.target;
        // Only the first call clears the fields. Later calls see target as null and throw
        // IllegalStateException.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.thumb = null;
            viewHolder.name = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
