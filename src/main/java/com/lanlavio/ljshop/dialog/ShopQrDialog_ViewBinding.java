/*
 * ButterKnife binding that fills ShopQrDialog's two view fields from a source view and clears them
 * again in unbind.
 */
package com.lanlavio.ljshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ShopQrDialog_ViewBinding implements Unbinder {
    private ShopQrDialog target;

    @UiThread
    public ShopQrDialog_ViewBinding(ShopQrDialog target) {
        // With no source given, views are looked up under the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopQrDialog_ViewBinding(ShopQrDialog target, View source) {
        this.target = target;

        target.mShopQrShopname = Utils.findRequiredViewAsType(source, R.id.shop_qr_shopname, "field 'mShopQrShopname'", TextView.class);
        target.mShopQrShopqr = Utils.findRequiredViewAsType(source, R.id.shop_qr_shopqr, "field 'mShopQrShopqr'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopQrDialog target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShopQrShopname = null;
        target.mShopQrShopqr = null;
    }
}
