/*
 * Binds the share poster's image, price, title and QR views to the dialog's fields. It routes
 * clicks on the background layout to the dialog's no-argument onClick(). unbind() clears those
 * fields and removes the single listener.
 */
package com.lanlavio.ljshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class GoodSharePosterDialog_ViewBinding implements Unbinder {
    private GoodSharePosterDialog target;
    /**
     * Keeps the clickable background view so unbind() can still detach its listener after
     * target.bg is nulled.
     */
    private View bg;

    public GoodSharePosterDialog_ViewBinding(GoodSharePosterDialog target) {
        // Uses the decor view, which holds the content set in the dialog's constructor before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public GoodSharePosterDialog_ViewBinding(final GoodSharePosterDialog target, View source) {
        this.target = target;

        target.mGoodShareImage = Utils.findRequiredViewAsType(source, R.id.good_share_image, "field 'mGoodShareImage'", ImageView.class);
        target.mGoodSharePrice = Utils.findRequiredViewAsType(source, R.id.good_share_price, "field 'mGoodSharePrice'", TextView.class);
        target.mGoodShareTitle = Utils.findRequiredViewAsType(source, R.id.good_share_title, "field 'mGoodShareTitle'", TextView.class);
        target.mGoodShareQr = Utils.findRequiredViewAsType(source, R.id.good_share_qr, "field 'mGoodShareQr'", ImageView.class);
        // The background layout is both a field and the click target, so it is found as a plain
        // View first and then cast.
        View view = Utils.findRequiredView(source, R.id.good_share_bg, "field 'bg' and method 'onClick'");
        target.bg = Utils.castView(view, R.id.good_share_bg, "field 'bg'", LinearLayout.class);
        bg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClick takes no arguments here, so the clicked view is not forwarded.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        GoodSharePosterDialog target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoodShareImage = null;
        target.mGoodSharePrice = null;
        target.mGoodShareTitle = null;
        target.mGoodShareQr = null;
        target.bg = null;

        // Detaching the listener releases its captured reference to the dialog.
        bg.setOnClickListener(null);
        bg = null;
    }
}
