/*
 * Connects NewSingleOrderActivity's annotated fields to views found under a source view, and sends
 * taps on the submit button to its onClick through a debouncing listener. unbind undoes this once
 * by nulling the fields and detaching the listener; a second call throws.
 */
package com.lanlavio.ljshop.neworder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.MyRecyclerview;

public class NewSingleOrderActivity_ViewBinding implements Unbinder {
    private NewSingleOrderActivity target;

    /**
     * Kept so unbind can remove the click listener from the submit button.
     */
    private View view2131296965;

    public NewSingleOrderActivity_ViewBinding(NewSingleOrderActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public NewSingleOrderActivity_ViewBinding(final NewSingleOrderActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.confirm_order_rec, "field 'recyclerView'", MyRecyclerview.class);
        // Looked up once as a plain View, so the same view both fills the field and gets the
        // listener.
        view = Utils.findRequiredView(source, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder' and method 'onClick'");
        target.mConfirmOrderSubmitOrder = Utils.castView(view, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder'", TextView.class);
        view2131296965 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mConfirmOrderPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_price, "field 'mConfirmOrderPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        NewSingleOrderActivity target = this.target;
        // target serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mConfirmOrderSubmitOrder = null;
        target.mConfirmOrderPrice = null;

        view2131296965.setOnClickListener(null);
        view2131296965 = null;
    }
}
