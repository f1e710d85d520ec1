/*
 * Binds the title holder's look, bg and tv_msg fields to views looked up by id, and nulls them in
 * unbind. The binding can be released only once.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

/**
 * Pairs one EvalauateSuccessTitleAdapter.ViewHolder with its inflated header view.
 */
public class EvalauateSuccessTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EvalauateSuccessTitleAdapter.ViewHolder target;

    public EvalauateSuccessTitleAdapter$ViewHolder_ViewBinding(EvalauateSuccessTitleAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each required lookup throws when the header layout lacks the id or the view is not of
        // the requested class.
        viewHolder.look = Utils.findRequiredViewAsType(view, R.id.evaluate_success_title_look, "field 'look'", TextView.class);
        viewHolder.bg = Utils.findRequiredViewAsType(view, R.id.evaluate_success_title_bg, "field 'bg'", RelativeLayout.class);
        viewHolder.tv_msg = Utils.findRequiredViewAsType(view, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    }

    @Override
    public void unbind() {
        EvalauateSuccessTitleAdapter.ViewHolder viewHolder = this.target;
        // If target is already null the binding was cleared before, and the call ends in
        // IllegalStateException.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.look = null;
            viewHolder.bg = null;
            viewHolder.tv_msg = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
