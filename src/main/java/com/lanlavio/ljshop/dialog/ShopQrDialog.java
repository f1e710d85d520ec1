/*
 * Centered dialog that shows a shop name and a QR image loaded from the given image string through
 * GlideLoader, with views injected by ButterKnife.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.ljshop.R;

public class ShopQrDialog extends BaseDialog {
    @BindView(R.id.shop_qr_shopname)
    TextView mShopQrShopname;
    @BindView(R.id.shop_qr_shopqr)
    ImageView mShopQrShopqr;


    public ShopQrDialog(@NonNull Context context, String img,String name) {
        super(context);
        setContentView(R.layout.shop_qr);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Must follow setContentView so the bound views exist; both fields are null before this
        // call.
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context,img,mShopQrShopqr);
        mShopQrShopname.setText(name);
    }
}
