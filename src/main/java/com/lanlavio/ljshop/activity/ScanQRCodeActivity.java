package com.lanlavio.ljshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanlavio.ljshop.R;

/**
 * QR scanning screen: the whole page is the scanner (view.ScanQRCodeView), which acts on the code
 * it reads and closes this screen.
 */
public class ScanQRCodeActivity extends BaseActivity {
    /**
     * The callback is static, so each StartActivity call replaces it. It must be set before the
     * screen opens.
     */
    public static QRCode qrCode;

    public static void StartActivity(Context context, QRCode qrCode) {
        ScanQRCodeActivity.qrCode = qrCode;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_scan_qr_code);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.scan_title));
    }

    public interface QRCode {
        void onQr(String result);
    }
}
