/*
 * The camera opens on attach with this view as its preview callback, and it closes on detach. Each
 * frame goes through ZXing's QR reader on the thread that delivers it. The decoded flag stops
 * further work once a frame succeeds. The result is posted to a main-looper Handler, so subclasses
 * receive onResult on the UI thread.
 */
package com.module.zxing.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.module.zxing.R;
import com.module.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR scanner widget: camera preview under a dimmed mask with a clear scan box placed by the
 * subclass (marginTop, scanWidth, scanHeight, marginColor). While attached it decodes the camera
 * frames and hands the first text found to onResult on the main thread; then it stops decoding.
 */
public abstract class QRCodeView extends FrameLayout implements CameraManager.PreviewCallback {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final QRCodeReader reader = new QRCodeReader();
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private CameraManager cameraManager;
    private boolean decoded;

    public QRCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_qr_code, this, true);
        // The decoded bytes are read as UTF-8. TRY_HARDER trades decoding speed for a better
        // chance of finding a code.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // These abstract hooks run inside the superclass constructor, before the subclass's field
        // initializers run. Implementations must therefore not depend on subclass instance fields.
        View top = findViewById(R.id.view_qr_top);
        top.getLayoutParams().height = marginTop();
        View scan = findViewById(R.id.view_qr_scan);
        scan.getLayoutParams().width = scanWidth();
        scan.getLayoutParams().height = scanHeight();
        // Only the four surrounding views get the mask colour, so the scan box keeps its own
        // background.
        for (int id : new int[]{R.id.view_qr_top, R.id.view_qr_left, R.id.view_qr_right, R.id.view_qr_bottom})
            findViewById(id).setBackgroundColor(marginColor());
    }

    protected abstract int marginTop();

    protected abstract int scanWidth();

    protected abstract int scanHeight();

    protected abstract int marginColor();

    protected abstract void onResult(String result);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resetting on each attach lets a re-attached view produce another result.
        decoded = false;
        cameraManager = CameraManager.open(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (cameraManager != null)
            cameraManager.close();
        // Clearing the field means a later detach does not close the camera a second time.
        cameraManager = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onPreviewFrame(byte[] luminance, int width, int height) {
        if (decoded)
            return;
        try {
            // The whole frame serves as the luminance area, with no crop and no mirroring.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
            final Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            // The flag is set before posting, so frames arriving before onResult runs are ignored.
            decoded = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult(result.getText());
                }
            });
        } catch (Exception e) {
            // No code in this frame: wait for the next one.
        } finally {
            // The reader's state is reset after every attempt, whether or not it succeeded.
            reader.reset();
        }
    }
}
