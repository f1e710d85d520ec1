/*
 * ButterKnife binding for ZtddThpzDialog that fills seven view fields and registers debounced
 * click listeners on five views, each forwarding to onClick. The five clickable views are kept in
 * fields so unbind can detach their listeners. unbind also nulls the dialog's fields and can run
 * only once.
 */
package com.lanlavio.ljshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ZtddThpzDialog_ViewBinding implements Unbinder {
    private ZtddThpzDialog target;

    /**
     * These five fields exist only so unbind can reach the views whose listeners it must remove.
     */
    private View viewZtddDiaAddress;
    private View viewZtddDiaTime;
    private View viewZtddDiaGood;
    private View viewZtddDiaMoney;
    private View viewGoodAttributClose;

    @UiThread
    public ZtddThpzDialog_ViewBinding(ZtddThpzDialog target) {
        // With no source given, views are found under the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZtddThpzDialog_ViewBinding(final ZtddThpzDialog target, View source) {
        this.target = target;

        // A scratch reference reused for each clickable lookup, before it is stored in its own
        // field.
        View view;
        // findRequiredView throws if the id is absent, with a message naming both the field and
        // the method it serves.
        view = Utils.findRequiredView(source, R.id.ztdd_dia_address, "field 'mZtddDiaAddress' and method 'onClick'");
        target.mZtddDiaAddress = Utils.castView(view, R.id.ztdd_dia_address, "field 'mZtddDiaAddress'", TextView.class);
        viewZtddDiaAddress = view;
        // Each listener passes the clicked view itself, so onClick tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // thm has no click handler, so a single typed lookup suffices.
        target.thm = Utils.findRequiredViewAsType(source, R.id.good_attribut_thm, "field 'thm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ztdd_dia_time, "field 'mZtddDiaTime' and method 'onClick'");
        target.mZtddDiaTime = Utils.castView(view, R.id.ztdd_dia_time, "field 'mZtddDiaTime'", TextView.class);
        viewZtddDiaTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ztdd_dia_good, "field 'mZtddDiaGood' and method 'onClick'");
        target.mZtddDiaGood = Utils.castView(view, R.id.ztdd_dia_good, "field 'mZtddDiaGood'", TextView.class);
        viewZtddDiaGood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ztdd_dia_money, "field 'mZtddDiaMoney' and method 'onClick'");
        target.mZtddDiaMoney = Utils.castView(view, R.id.ztdd_dia_money, "field 'mZtddDiaMoney'", TextView.class);
        viewZtddDiaMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two image views are display-only and get typed lookups with no listener.
        target.qrcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_qrcode, "field 'qrcode'", ImageView.class);
        target.hcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_hcode, "field 'hcode'", ImageView.class);
        // The close view has no field in the dialog, so it is not cast; it is stored here only for
        // unbind.
        view = Utils.findRequiredView(source, R.id.good_attribut_close, "method 'onClick'");
        viewGoodAttributClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZtddThpzDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the dialog's views be released even while the dialog object is
        // still referenced.
        target.mZtddDiaAddress = null;
        target.thm = null;
        target.mZtddDiaTime = null;
        target.mZtddDiaGood = null;
        target.mZtddDiaMoney = null;
        target.qrcode = null;
        target.hcode = null;

        // Each anonymous listener captured the final target, so detaching them drops those
        // references to the dialog.
        viewZtddDiaAddress.setOnClickListener(null);
        viewZtddDiaAddress = null;
        viewZtddDiaTime.setOnClickListener(null);
        viewZtddDiaTime = null;
        viewZtddDiaGood.setOnClickListener(null);
        viewZtddDiaGood = null;
        viewZtddDiaMoney.setOnClickListener(null);
        viewZtddDiaMoney = null;
        viewGoodAttributClose.setOnClickListener(null);
        viewGoodAttributClose = null;
    }
}
