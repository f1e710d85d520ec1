/*
 * Blurs a Glide bitmap cheaply by first drawing the source onto a smaller pooled bitmap scaled by
 * 1/sampling and reading its pixels. It then runs a sliding-window box blur along rows and then
 * columns, twice over, and writes the result back. Each blur call also transposes its output,
 * which is how the second call of a pair works on columns and how the image returns to its own
 * orientation.
 */
package com.lanlavio.helper.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Shrinks the image by sampling, then box-blurs it with radius (pixels of the shrunk image, in two
 * passes).
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.lanlavio.helper.glide.transformations.BlurTransformation";

    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        // A sampling below 1 is treated as 1, so the divisions below never see zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 1000 x 600 source with sampling 4 gives 250 x 150; a side shorter than
        // sampling still keeps one pixel.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 2; pass++) {
            pixels = blur(pixels, width, height, radius);
            pixels = blur(pixels, height, width, radius);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Blurs each row of a width x height image and returns it transposed. */
    private static int[] blur(int[] in, int width, int height, int radius) {
        int[] out = new int[in.length];
        int window = radius * 2 + 1;
        for (int y = 0; y < height; y++) {
            long a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                // The first window sums indices -radius to radius, clamped to the row, so edge
                // pixels count more than once; with radius 1 at x = 0 it sums p0, p0 and p1.
                int p = in[y * width + Math.min(width - 1, Math.max(0, i))];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                // Each channel is summed in a long and divided by window, and the output index x *
                // height + y writes the row as a column.
                out[x * height + y] = (int) (a / window) << 24 | (int) (r / window) << 16 | (int) (g / window) << 8 | (int) (b / window);
                // Sliding right adds the pixel entering at x + radius + 1 and drops the one
                // leaving at x - radius, both clamped; with radius 1, the window at x = 1 becomes
                // p0, p1 and p2.
                int add = in[y * width + Math.min(width - 1, x + radius + 1)];
                int sub = in[y * width + Math.max(0, x - radius)];
                a += (add >>> 24) - (sub >>> 24);
                r += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                b += (add & 0xff) - (sub & 0xff);
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is ID followed by the decimal radius and then the decimal sampling.
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
