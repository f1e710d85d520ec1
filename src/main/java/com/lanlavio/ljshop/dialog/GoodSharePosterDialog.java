/*
 * Shows a product poster with an image, a title, a price and a QR code built from a content
 * string. Tapping the poster saves a JPEG snapshot of the dialog window to the public Pictures
 * folder and dismisses it. It then opens a CollageImageSuccessDialog, whose complete() calls
 * coShare(). Subclasses decide what coShare does.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.QRCodeUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Subclasses must supply coShare; the rest of the flow, from tap to save to success dialog, is
 * fixed here.
 */
public abstract class GoodSharePosterDialog extends BaseDialog {
    public Context mContext;
    public String goodImage;
    public String goodPrice;
    @BindView(R.id.good_share_image)
    ImageView mGoodShareImage;
    @BindView(R.id.good_share_price)
    TextView mGoodSharePrice;
    @BindView(R.id.good_share_title)
    TextView mGoodShareTitle;
    @BindView(R.id.good_share_qr)
    ImageView mGoodShareQr;
    @BindView(R.id.good_share_bg)
    LinearLayout bg;

    public GoodSharePosterDialog(Context context, String image, String title, String price, String content) {
        super(context);
        setContentView(R.layout.dialog_good_share);
        ButterKnife.bind(this);
        // The drawing cache is turned on here because saveMyBitmap later reads the snapshot with
        // getDrawingCache on the same decor view, which covers the whole dialog window.
        getWindow().getDecorView().setDrawingCacheEnabled(true);//设置保存图片
        getWindow().getDecorView().buildDrawingCache(); //创建图片

        mContext = context;
        // The image loads asynchronously, so a tap before loading ends may save a poster without
        // the picture drawn.
        GlideLoader.getInstance().get(context, image, mGoodShareImage);
        mGoodShareTitle.setText(title);
        // The price string gets the currency sign in front before MoneyUtils formats it with the
        // 0.7f factor; for example, "99" becomes "¥99" going in.
        mGoodSharePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + price, 0.7f));
        try {
            // The QR side is 210 passed through ScaleScreenHelperFactory for both width and
            // height. Any exception from encoding is caught, so the QR view simply stays empty and
            // the dialog still opens.
            Bitmap qrBitmap = QRCodeUtil.Create2DCode(content, ScaleScreenHelperFactory.getInstance().getWidthHeight(210), ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mGoodShareQr.setImageBitmap(qrBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.good_share_bg)
    public void onClick() {
        // The snapshot is saved before dismiss, while the dialog is still on screen, so it
        // captures the poster as the user sees it.
        saveMyBitmap();
        dismiss();
        // The success dialog's complete() is the only place coShare is called from here.
        new CollageImageSuccessDialog(getContext()) {
            @Override
            public void complete() {
                GoodSharePosterDialog.this.coShare();
            }
        }.show();
    }

    public abstract void coShare();

    /**
     * Writes the decor view's cached bitmap to a new JPEG in the public Pictures folder. It then
     * shows a toast and registers the file with the media store and the media scanner.
     */
    public void saveMyBitmap() {
        File file = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES)
                .getAbsoluteFile();


        // mkdirs creates the subfolder, and any missing parents, only on the first save.
        File fi = new File(file, "lijishop");
        if (!fi.exists()) {
            fi.mkdirs();
        }
        // The name comes from the current time in milliseconds, so each save makes a new file
        // unless two saves happen in the same millisecond.
        String filename = System.currentTimeMillis() + ".jpg";
        File possibleFile = new File(fi, filename);
        FileOutputStream fos = null;
        try {
            // If the file cannot be opened, the method returns at once; nothing is written, no
            // toast is shown and nothing is registered.
            fos = new FileOutputStream(possibleFile);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Quality 100 is the highest JPEG quality setting.
        getWindow().getDecorView().getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The toast shows only the file name, not the folder path.
        Toast.makeText(mContext, "图片保存到了" + filename, Toast.LENGTH_LONG).show();
        MediaScannerConnection.scanFile(mContext, new String[]{filename}, null, null);
        try {
            // insertImage adds the saved picture to the system image store so it appears in
            // gallery apps; a missing file is only logged.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), possibleFile.getAbsolutePath(), filename, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The scan broadcast carries a file URI built from the full path of the saved file.
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(possibleFile.getPath()))));
    }
}
