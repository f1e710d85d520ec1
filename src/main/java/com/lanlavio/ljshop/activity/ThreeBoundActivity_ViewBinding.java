/*
 * Wires ThreeBoundActivity's layout to its fields through ButterKnife by looking up seven views by
 * id. Five of them send their clicks to the single onClick method, which must tell them apart by
 * the view passed in: the phone and code inputs, the verification control, the LinearLayout and
 * the password-login text. Each clickable view is also held in a field of its own so that unbind
 * can remove its listener. If an id is missing from the layout, the lookup throws an exception
 * that names the field.
 */
package com.lanlavio.ljshop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.helper.view.AppGetVerification;
import com.lanlavio.ljshop.R;

public class ThreeBoundActivity_ViewBinding implements Unbinder {
    private ThreeBoundActivity target;
    /**
     * These five fields mirror the clickable target fields. unbind nulls the target fields first,
     * so these fields are then the only handles left for detaching the listeners.
     */
    private View phoneEdClickView;
    private View maEdClickView;
    private View verificationClickView;
    private View glClickView;
    private View pswLoginClickView;

    public ThreeBoundActivity_ViewBinding(ThreeBoundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ThreeBoundActivity_ViewBinding(final ThreeBoundActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn. Its value is copied into the matching field
        // before the next lookup overwrites it.
        View view;
        target.mThreeIvBg = Utils.findRequiredViewAsType(source, R.id.three_iv_bg, "field 'mThreeIvBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.three_ed_phone, "field 'mThreeEdPhone' and method 'onClick'");
        target.mThreeEdPhone = Utils.castView(view, R.id.three_ed_phone, "field 'mThreeEdPhone'", EditText.class);
        phoneEdClickView = view;
        // The debouncing listener drops a click that arrives before the main thread's next pass
        // after an earlier one, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_ed_ma, "field 'mThreeEdMa' and method 'onClick'");
        target.mThreeEdMa = Utils.castView(view, R.id.three_ed_ma, "field 'mThreeEdMa'", EditText.class);
        maEdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_get_verification, "field 'mThreeGetVerification' and method 'onClick'");
        target.mThreeGetVerification = Utils.castView(view, R.id.three_get_verification, "field 'mThreeGetVerification'", AppGetVerification.class);
        verificationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_gl, "field 'mThreeGl' and method 'onClick'");
        target.mThreeGl = Utils.castView(view, R.id.three_gl, "field 'mThreeGl'", LinearLayout.class);
        glClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_pswlogin, "field 'mThreePswlogin' and method 'onClick'");
        target.mThreePswlogin = Utils.castView(view, R.id.three_pswlogin, "field 'mThreePswlogin'", TextView.class);
        pswLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound without a listener, so taps on this text do not reach onClick.
        target.mThreexy = Utils.findRequiredViewAsType(source, R.id.three_xy, "field 'mThreexy'", TextView.class);
    }

    @Override
    public void unbind() {
        ThreeBoundActivity target = this.target;
        // A second unbind throws here rather than touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mThreeIvBg = null;
        target.mThreeEdPhone = null;
        target.mThreeEdMa = null;
        target.mThreeGetVerification = null;
        target.mThreeGl = null;
        target.mThreePswlogin = null;
        target.mThreexy = null;

        // Listeners are removed after the fields are cleared. Skipping this would leave the
        // anonymous listeners, which hold the activity, attached to the views.
        phoneEdClickView.setOnClickListener(null);
        phoneEdClickView = null;
        maEdClickView.setOnClickListener(null);
        maEdClickView = null;
        verificationClickView.setOnClickListener(null);
        verificationClickView = null;
        glClickView.setOnClickListener(null);
        glClickView = null;
        pswLoginClickView.setOnClickListener(null);
        pswLoginClickView = null;
    }
}
