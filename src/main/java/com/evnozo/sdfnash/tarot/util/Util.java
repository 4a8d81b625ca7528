/*
 * Turns a bitmap into JPEG bytes in memory, optionally recycling the source bitmap.
 */
package com.evnozo.sdfnash.tarot.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for the WeChat share (thumbnail bytes).
 */
public class Util {

    /**
     * The bitmap compressed to JPEG bytes (small enough for WeChat's 32 KB thumbnail limit at
     * thumbnail sizes); when needRecycle is true the bitmap is recycled afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality is 85 out of 100. Compression finishes writing into the stream before any
        // recycle, so the returned array no longer needs the bitmap.
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
