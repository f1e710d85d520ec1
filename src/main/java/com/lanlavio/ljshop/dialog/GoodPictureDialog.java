/*
 * Full-screen dialog that loads one product image into a zoomable PhotoView. It closes when the
 * user touches outside the content.
 */
package com.lanlavio.ljshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.ljshop.R;

import uk.co.senab.photoview.PhotoView;

/**
 * 商品图片放大dialog
 */

public class GoodPictureDialog extends Dialog {
    @BindView(R.id.good_pic_pho)
    PhotoView phone;
    @BindView(R.id.good_pic_bg)
    RelativeLayout goodPicBg;

    public GoodPictureDialog(Context context, String image) {
        // Uses the app's Dialog style for the window theme.
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_good_picture);
        // Binding has to follow setContentView, because the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        // The transparent background, together with the match-parent size below, makes the window
        // fill the screen without the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The image string is handed to GlideLoader as given, after binding, because phone must
        // already hold the PhotoView.
        GlideLoader.getInstance().get(context, image, phone);
    }
    @Override
    public void show() {
        super.show();
    }


}
