/*
 * Connects a GoodAttributeDialog to the views in its layout and sends clicks on ten of them to the
 * dialog's single onClick(View). The constructor finds each view by id under a source view and
 * casts it to the field's declared type. It stores the view in the dialog's field and, for
 * clickable views, also keeps a private reference here. unbind() later uses those references to
 * clear the dialog's fields and remove the listeners. It must be called at most once per binding.
 */
package com.lanlavio.ljshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.helper.view.AppAdaptList;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.CalculateView;

/**
 * 商品规格dialog
 */
public class GoodAttributeDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound, set to null by unbind(); it doubles as the flag showing whether this
     * binding is still active.
     */
    private GoodAttributeDialog target;
    /**
     * Each clickable view is held here as well as on the dialog, because unbind() nulls the
     * dialog's typed fields first and still needs these to detach the listeners.
     */
    private View mGoodAttributeClose;
    private View mGoodAttributeImage;
    private View mGoodAttributeCalculate;
    private View mGoodAttributeAddCar;
    private View mGoodAttributeTomorrey;
    private View mGoodAttributeConfirm;
    private View cutconfirm;
    private View listaddcar;
    private View mGoodAttributeRush;
    private View mGoodAttributeBuy;

    /**
     * Binds against the window's decor view, so setContentView must already have run; a required
     * id that is missing makes Utils.findRequiredView throw instead of leaving a null field.
     */
    public GoodAttributeDialog_ViewBinding(GoodAttributeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodAttributeDialog_ViewBinding(final GoodAttributeDialog target, View source) {
        this.target = target;

        // The description string is only used to build the exception message when the id is absent
        // or the view has the wrong type.
        View view = Utils.findRequiredView(source, R.id.good_attribute_close, "field 'mGoodAttributeClose' and method 'onClick'");
        target.mGoodAttributeClose = Utils.castView(view, R.id.good_attribute_close, "field 'mGoodAttributeClose'", ImageView.class);
        mGoodAttributeClose = view;
        // ButterKnife's debouncing listener ignores further clicks until its reset is posted back
        // on the main thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through so the dialog's one onClick can tell the
                // buttons apart by id.
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.good_attribute_image, "field 'mGoodAttributeImage' and method 'onClick'");
        target.mGoodAttributeImage = Utils.castView(view, R.id.good_attribute_image, "field 'mGoodAttributeImage'", ImageView.class);
        mGoodAttributeImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Display-only views are found and cast in one step and get no listener, so they need no
        // private copy and unbind() only nulls the dialog field.
        target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.good_attribute_price, "field 'mGoodAttributePrice'", TextView.class);

        target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.good_attribute_attribute, "field 'mGoodAttributeAttribute'", TextView.class);

        target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.good_attribute_kucun, "field 'mGoodAttributeKucun'", TextView.class);

        target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.good_attribute_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);

        view = Utils.findRequiredView(source, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
        // The click listener is set on the CalculateView as a whole, so a tap anywhere on it
        // reaches onClick with this view.
        target.mGoodAttributeCalculate = Utils.castView(view, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
        mGoodAttributeCalculate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The calculate layout is kept separately from the CalculateView inside it, and no click
        // handler is attached to the layout.
        target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.good_attribute_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar' and method 'onClick'");
        target.mGoodAttributeAddCar = Utils.castView(view, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar'", TextView.class);
        mGoodAttributeAddCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.good_attribute_tomorrey, "field 'mGoodAttributeTomorrey' and method 'onClick'");
        target.mGoodAttributeTomorrey = Utils.castView(view, R.id.good_attribute_tomorrey, "field 'mGoodAttributeTomorrey'", TextView.class);
        mGoodAttributeTomorrey = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
        target.mGoodAttributeConfirm = Utils.castView(view, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
        mGoodAttributeConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The fields cutconfirm and listaddcar lack the m prefix on the dialog, so the binding
        // uses those names exactly as declared there.
        view = Utils.findRequiredView(source, R.id.good_attribute_cutconfirm, "field 'cutconfirm' and method 'onClick'");
        target.cutconfirm = Utils.castView(view, R.id.good_attribute_cutconfirm, "field 'cutconfirm'", TextView.class);
        cutconfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.good_attribute_listaddcar, "field 'listaddcar' and method 'onClick'");
        target.listaddcar = Utils.castView(view, R.id.good_attribute_listaddcar, "field 'listaddcar'", TextView.class);
        listaddcar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.good_attribute_rush, "field 'mGoodAttributeRush' and method 'onClick'");
        target.mGoodAttributeRush = Utils.castView(view, R.id.good_attribute_rush, "field 'mGoodAttributeRush'", TextView.class);
        mGoodAttributeRush = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.good_attribute_buy, "field 'mGoodAttributeBuy' and method 'onClick'");
        target.mGoodAttributeBuy = Utils.castView(view, R.id.good_attribute_buy, "field 'mGoodAttributeBuy'", TextView.class);
        mGoodAttributeBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Unbinding nulls all fifteen dialog fields first and then detaches and drops the ten
     * listeners.
     */
    @Override
    public void unbind() {
        GoodAttributeDialog target = this.target;
        // A second call fails loudly, because target was already nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a failure partway through still leaves this binding marked
        // as used.
        this.target = null;

        // After this, any code in the dialog that touches these fields sees null, so the dialog
        // must not use its views once unbound.
        target.mGoodAttributeClose = null;
        target.mGoodAttributeImage = null;
        target.mGoodAttributePrice = null;
        target.mGoodAttributeAttribute = null;
        target.mGoodAttributeKucun = null;
        target.mGoodAttributeListView = null;
        target.mGoodAttributeCalculate = null;
        target.mGoodAttributeCalculateLayout = null;
        target.mGoodAttributeAddCar = null;
        target.mGoodAttributeTomorrey = null;
        target.mGoodAttributeConfirm = null;
        target.cutconfirm = null;
        target.listaddcar = null;
        target.mGoodAttributeRush = null;
        target.mGoodAttributeBuy = null;

        // Removing each listener also drops the anonymous listener's reference back to the dialog,
        // which it captured as target.
        mGoodAttributeClose.setOnClickListener(null);
        mGoodAttributeClose = null;
        mGoodAttributeImage.setOnClickListener(null);
        mGoodAttributeImage = null;
        mGoodAttributeCalculate.setOnClickListener(null);
        mGoodAttributeCalculate = null;
        mGoodAttributeAddCar.setOnClickListener(null);
        mGoodAttributeAddCar = null;
        mGoodAttributeTomorrey.setOnClickListener(null);
        mGoodAttributeTomorrey = null;
        mGoodAttributeConfirm.setOnClickListener(null);
        mGoodAttributeConfirm = null;
        cutconfirm.setOnClickListener(null);
        cutconfirm = null;
        listaddcar.setOnClickListener(null);
        listaddcar = null;
        mGoodAttributeRush.setOnClickListener(null);
        mGoodAttributeRush = null;
        mGoodAttributeBuy.setOnClickListener(null);
        mGoodAttributeBuy = null;
    }
}
