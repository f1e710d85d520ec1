package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.QRCodeUtil;

/**
 * My invitation QR code: the QR of the text in extra "qr" (the invitation header's code), to be
 * scanned by a friend.
 */
public class ScanningCodeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning_code);
        // The QR below is drawn square, 428 scaled units on each side, from the "qr" extra.
        setTitleName("二维码");
        ((ImageView) findViewById(R.id.scanning_code_qr)).setImageBitmap(QRCodeUtil.Create2DCode(getIntent().getStringExtra("qr"),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(428), ScaleScreenHelperFactory.getInstance().getWidthHeight(428)));
    }
}
