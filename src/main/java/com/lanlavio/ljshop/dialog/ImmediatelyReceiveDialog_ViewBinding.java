/*
 * Binds the title, claim and close views of ImmediatelyReceiveDialog to its fields and sends
 * clicks on the two image buttons to the dialog's onClick(View). It keeps its own references to
 * those two buttons so unbind() can detach their listeners after clearing the dialog's fields.
 * unbind() is valid only once.
 */
package com.lanlavio.ljshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ImmediatelyReceiveDialog_ViewBinding implements Unbinder {
    private ImmediatelyReceiveDialog target;
    /**
     * Private copies of the two clickable views, kept because the dialog's fields are nulled
     * before the listeners are removed.
     */
    private View mReceiveLjlq;
    private View mReceiveDelete;

    public ImmediatelyReceiveDialog_ViewBinding(ImmediatelyReceiveDialog target) {
        // Uses the decor view, so the dialog's layout must be set before binding, as its
        // constructor does.
        this(target, target.getWindow().getDecorView());
    }

    public ImmediatelyReceiveDialog_ViewBinding(final ImmediatelyReceiveDialog target, View source) {
        this.target = target;

        target.mReceiveTitle = Utils.findRequiredViewAsType(source, R.id.receive_title, "field 'mReceiveTitle'", TextView.class);
        // The description names both the field and the method, so a missing receive_ljlq produces
        // an error naming the onClick binding too.
        View view = Utils.findRequiredView(source, R.id.receive_ljlq, "field 'mReceiveLjlq' and method 'onClick'");
        target.mReceiveLjlq = Utils.castView(view, R.id.receive_ljlq, "field 'mReceiveLjlq'", ImageView.class);
        mReceiveLjlq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons share this handler, and the dialog tells them apart by view id.
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.receive_delete, "field 'mReceiveDelete' and method 'onClick'");
        target.mReceiveDelete = Utils.castView(view, R.id.receive_delete, "field 'mReceiveDelete'", ImageView.class);
        mReceiveDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ImmediatelyReceiveDialog target = this.target;
        // A second call throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReceiveTitle = null;
        target.mReceiveLjlq = null;
        target.mReceiveDelete = null;

        // Removing the listeners drops their captured references to the dialog, and nulling the
        // copies releases the views.
        mReceiveLjlq.setOnClickListener(null);
        mReceiveLjlq = null;
        mReceiveDelete.setOnClickListener(null);
        mReceiveDelete = null;
    }
}
