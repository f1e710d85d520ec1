/*
 * Binds the picture dialog's PhotoView and background layout to their fields. No click listeners
 * are attached.
 */
package com.lanlavio.ljshop.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

import uk.co.senab.photoview.PhotoView;

public class GoodPictureDialog_ViewBinding implements Unbinder {
    private GoodPictureDialog target;

    public GoodPictureDialog_ViewBinding(GoodPictureDialog target) {
        // Defaults to the dialog's decor view, so the dialog's layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public GoodPictureDialog_ViewBinding(GoodPictureDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has another type, rather than leaving the
        // field null.
        target.phone = Utils.findRequiredViewAsType(source, R.id.good_pic_pho, "field 'phone'", PhotoView.class);
        target.goodPicBg = Utils.findRequiredViewAsType(source, R.id.good_pic_bg, "field 'goodPicBg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GoodPictureDialog target = this.target;
        // A second unbind throws, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phone = null;
        target.goodPicBg = null;
    }
}
