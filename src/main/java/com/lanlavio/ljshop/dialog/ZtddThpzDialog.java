/*
 * Centered dialog that shows a pickup voucher for a PrivateStoreItem. It shows the code, store
 * address, goods summary and paid amount, plus a QR code and a barcode built from documentTitle.
 * The label texts are then passed through MoneyUtils.setStartColor with color s20. Of the five
 * clickable views, only the close view does anything, and it dismisses the dialog.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.PrivateStoreItem;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.QRCodeUtil;

public class ZtddThpzDialog extends BaseDialog {

    @BindView(R.id.ztdd_dia_address)
    TextView mZtddDiaAddress;
    @BindView(R.id.good_attribut_thm)
    TextView thm;
    @BindView(R.id.ztdd_dia_time)
    TextView mZtddDiaTime;
    @BindView(R.id.ztdd_dia_good)
    TextView mZtddDiaGood;
    @BindView(R.id.ztdd_dia_money)
    TextView mZtddDiaMoney;
    @BindView(R.id.good_attribut_qrcode)
    ImageView qrcode;
    @BindView(R.id.good_attribut_hcode)
    ImageView hcode;

    public ZtddThpzDialog(final Context context, PrivateStoreItem item) {
        super(context);
        setContentView(R.layout.ztdd_ztpz);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);

        // documentTitle is shown here and is also the value encoded in both the QR code and the
        // barcode below.
        thm.setText("提货码:  "+item.documentTitle);
        mZtddDiaAddress.setText("自提门店:  "+item.address_name);
        mZtddDiaGood.setText("商品信息:  "+item.good_name+"等1件商品");
        mZtddDiaMoney.setText("实付金额:  "+item.good_price+"元");
        // Only QR creation is guarded: on an exception the stack trace is printed and the image
        // stays empty. The barcode call below is outside the try, so its failure propagates to the
        // caller.
        try {
            // Width and height both come from the same 280 design units scaled to the screen, so
            // the QR image is square.
            Bitmap bitmap = QRCodeUtil.Create2DCode(item.documentTitle,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(280),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(280));
            qrcode.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The barcode is 600 by 119 design units after screen scaling.
        hcode.setImageBitmap(QRCodeUtil.creatBarcode(context,
                item.documentTitle,
                ScaleScreenHelperFactory.getInstance().getWidthHeight(600),
                ScaleScreenHelperFactory. getInstance().getWidthHeight(119),
                false));

        // Re-reads each label's current text before recoloring. The time label is never set in
        // this constructor, so it keeps the text from the layout.
        mZtddDiaAddress.setText(MoneyUtils.setStartColor(context,mZtddDiaAddress.getText().toString(),6,R.color.s20));
        mZtddDiaTime.setText(MoneyUtils.setStartColor(context,mZtddDiaTime.getText().toString(),5,R.color.s20));
        mZtddDiaGood.setText(MoneyUtils.setStartColor(context,mZtddDiaGood.getText().toString(),5,R.color.s20));
        mZtddDiaMoney.setText(MoneyUtils.setStartColor(context,mZtddDiaMoney.getText().toString(),5,R.color.s20));
    }

    @OnClick({R.id.ztdd_dia_address, R.id.ztdd_dia_time, R.id.ztdd_dia_good, R.id.ztdd_dia_money, R.id.good_attribut_close})
    public void onClick(View view) {
        // The four text labels also reach this method through the binding, but only the close id
        // leads to dismiss.
        if(view.getId()==R.id.good_attribut_close)
        {
            dismiss();
        }
    }
}
