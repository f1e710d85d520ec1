/*
 * Turns text into Android bitmaps of codes. Create2DCode encodes a QR code with ZXing, crops its
 * white border through deleteWhite, and paints the modules into an ARGB_8888 bitmap. creatBarcode
 * draws a CODE_128 barcode through encodeAsBitmap. If asked, it also renders the same text with a
 * TextView in creatCodeBitmap and stacks that under the barcode with mixtureBitmap. Both painters
 * use the BLACK colour constant, and the class keeps no other state.
 */
package com.lanlavio.ljshop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 生成二维码
 *
 */
public class QRCodeUtil {

    /**
     * Returns a bitmap cropped to the code's dark area, so it is usually smaller than width x
     * height. Any exception, including one raised while cropping, yields null instead of
     * propagating.
     */
    public static Bitmap Create2DCode(String str,int width,int height) {
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); //设置字符编码
            //设置二维码的纠错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //设置二维码边框的大小
            hints.put(EncodeHintType.MARGIN, 1);
            //创建比特矩阵(位矩阵)的QR码编码的字符串
            BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, width, height, hints);
            // Cropping drops the white padding around the code, including the one-module margin
            // set above.
            matrix=deleteWhite(matrix);
            int width1 = matrix.getWidth();
            int height1=matrix.getHeight();
            int[] m = new int[width1 * height1];
            for (int y = 0; y < height1; y++) {
                for (int x = 0; x < width1; x++) {
                    if (matrix.get(x, y)) {
                        // Pixels are stored row by row at index y * width1 + x, which matches the
                        // stride width1 passed to setPixels below.
                        m[y * width1 + x] = BLACK;
                    } else {
                        m[y * width1 + x] = Color.WHITE;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width1, height1,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(m, 0, width1, 0, 0, width1, height1);
            return bitmap;
        }catch(Exception e){
            return null;
        }
    }

    //删除多余的白边
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // rec holds the left, top, width and height of the dark area. For an all-white matrix it
        // is null, and the dereference below throws; Create2DCode turns that into a null result.
        int[] rec = matrix.getEnclosingRectangle();
        // The copy is one pixel wider and taller than the rectangle. For rec = {4, 4, 100, 100}
        // the result is 101 x 101, read from source columns and rows 4 to 104.
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    /**
     * Opaque black in ARGB, used for set modules by both the QR and the barcode painters.
     */
    private static final int BLACK=0xff000000;

    /**
     *将文本和条形码合成一张图
     */
    public static Bitmap creatBarcode(Context context,String code,int width, int height,boolean isShowText){
        // When the caption is shown, it is drawn at y = height, below a barcode requested at that
        // height.
        Bitmap head = encodeAsBitmap(code, BarcodeFormat.CODE_128, width, height);
        if(isShowText)
        {
            Bitmap foot=creatCodeBitmap(code, width + 0, height, context);
            return mixtureBitmap(head, foot, new PointF(0, height));
        }else
        {
            return head;
        }
    }

    /**
     *
     * 生成条形码
     */
    protected static Bitmap encodeAsBitmap(String contents,BarcodeFormat format, int desiredWidth, int desiredHeight) {
        // Opaque white, the counterpart of the class-level BLACK.
        final int WHITE = 0xFFFFFFFF;

        BitMatrix result = null;
        MultiFormatWriter writer=new MultiFormatWriter();
        try {
            // Null hints leave the margin and other options at ZXing's defaults for the format.
            result = writer.encode(contents, format, desiredWidth,
                    desiredHeight, null);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        final int width = result.getWidth();
        final int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     *
     * 生成文字
     */
    protected static Bitmap creatCodeBitmap(String contents, int width,int height, Context context) {
        // The TextView is never attached to a window. It is measured, laid out and drawn to its
        // drawing cache by hand, which turns the text into a bitmap.
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText(contents);
        tv.setHeight(height);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setWidth(width);
        tv.setDrawingCacheEnabled(true);
        tv.setTextColor(Color.BLACK);
        // setWidth and setHeight fix both the minimum and the maximum size, so an unspecified
        // measure still yields width x height. The layout call then applies that size; without it
        // the view would have zero size and no cache bitmap.
        tv.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

        tv.buildDrawingCache();
        return tv.getDrawingCache();
    }

    /**
     *
     * 合并条形码和code
     */
    protected static Bitmap mixtureBitmap(Bitmap first, Bitmap second,
                                          PointF fromPoint) {
        if (first == null || second == null || fromPoint == null) {
            return null;
        }
        // Both bitmaps are shifted right by marginW; the canvas is the wider of the two plus
        // marginW, e.g. 300 + 20 = 320 pixels wide.
        int marginW = 20;
        // The height is the sum of the two heights, which fits second whenever fromPoint.y is at
        // most first's height.
        Bitmap newBitmap = Bitmap.createBitmap(Math.max(first.getWidth(), second.getWidth()) + marginW, first.getHeight() + second.getHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas cv = new Canvas(newBitmap);
        cv.drawBitmap(first, marginW, 0, null);
        cv.drawBitmap(second, fromPoint.x + marginW, fromPoint.y, null);
        cv.save();
        cv.restore();
        return newBitmap;
    }
}
