/*
 * Glide transformation that centre-crops to the requested size, then rounds the corners with
 * Glide's TransformationUtils; it is cached by the converted radius.
 */
package com.lanlavio.helper.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops to the target size and rounds the corners by radius (design pixels). 0 leaves the
 * corners square; a radius larger than the image gives a fully rounded shape.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.lanlavio.helper.glide.transformations.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context, int radius) {
        // The stored radius is the value getWidthHeight returns, so equality, hashing and the disk
        // cache key all use the converted number.
        this.radius = ScaleScreenHelperFactory.getInstance().getWidthHeight(radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A negative radius takes the same early return as 0.
        if (radius <= 0) {
            return cropped;
        }
        // The radius is capped at the longer side; for example, radius 500 on a 200 x 100 crop
        // rounds with 200.
        return TransformationUtils.roundedCorners(pool, cropped, Math.min(radius, Math.max(cropped.getWidth(), cropped.getHeight())));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is ID followed by the decimal radius.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
