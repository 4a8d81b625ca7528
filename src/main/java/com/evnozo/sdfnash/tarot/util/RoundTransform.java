/*
 * A Glide bitmap transformation: transform first crops the image and then rounds its corners into
 * a pooled bitmap. The disk cache key, equals and hashCode all depend only on the class name and
 * the dp radius, so two instances with the same radius share cached results.
 */
package com.evnozo.sdfnash.tarot.util;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that center-crops an image to the target size and rounds its corners,
 * the radius given in dp. It crops by itself because RequestOptions.transform(...) replaces an
 * earlier centerCrop().
 */
public class RoundTransform extends BitmapTransformation {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final int radiusDp;

    public RoundTransform(int radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Converts dp with the system display density, so 8 dp at density 3 gives 24 px. A radius
        // of zero or less skips rounding and returns the crop as it is.
        int radiusPx = Math.round(radiusDp * Resources.getSystem().getDisplayMetrics().density);
        if (radiusPx <= 0) {
            return cropped;
        }
        Bitmap rounded = TransformationUtils.roundedCorners(pool, cropped, radiusPx);
        // The intermediate crop goes back to the pool only when it is a new bitmap that rounding
        // did not return. The caller's input bitmap is never pooled here.
        if (cropped != toTransform && cropped != rounded) {
            pool.put(cropped);
        }
        return rounded;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radiusDp).getBytes(UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((RoundTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + radiusDp;
    }
}
