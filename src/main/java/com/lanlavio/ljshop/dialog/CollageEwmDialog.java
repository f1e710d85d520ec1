/*
 * Shows a dialog holding a square QR code made from the given string, with a caption chosen by a
 * type code. Views are bound right after the layout is set. The bitmap is then built and shown,
 * and the window is centred with the soft keyboard set not to resize it.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.QRCodeUtil;

public class CollageEwmDialog extends BaseDialog {


    @BindView(R.id.collage_ewm)
    ImageView ewm;
    @BindView(R.id.collage_ewm_tv)
    TextView tv;

    public CollageEwmDialog(Context context, final String str, String type) {
        super(context);
        setContentView(R.layout.dialog_collage_ewm);
        // Binding has to follow setContentView so the annotated views exist when they are looked
        // up.
        ButterKnife.bind(this);
        try {
            // Width and height take the same scaled value of 428, so the code is square; if
            // creation throws, the trace is printed and no bitmap is set.
            Bitmap image = QRCodeUtil.Create2DCode(str, ScaleScreenHelperFactory.getInstance().getWidthHeight(428),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(428));
            ewm.setImageBitmap(image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Window window = this.getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);

        // type must not be null, since a switch on a null String throws; "1" uses a string
        // resource, "2" and "3" use fixed text, and any other value leaves the layout's caption as
        // it is.
        switch (type){
            case "1":
                tv.setText(getContext().getResources().getString(R.string.sjsys));
                break;
            case "2":
                tv.setText("用手机微信扫一扫二维码, 为我砍价");
                break;
            case "3":
                tv.setText("用手机微信扫一扫二维码, 查看详情");
                break;
            default:
                break;
        }

    }
}
