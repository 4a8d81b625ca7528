/*
 * GetUrlBitmap chains three steps: download decodes the URL into a bitmap, shrink caps its longer
 * side, and blur runs box-blur passes on the pixel array. Each pass blurs rows and writes them
 * transposed, twice, so columns are blurred too and the picture ends up upright again. Any failure
 * to load yields null, and later steps never see it.
 */
package com.evnozo.sdfnash.tarot.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Blurred backgrounds from image URLs: downloads a picture, shrinks it and blurs it with a box
 * blur. Blocking; call it off the main thread.
 */
public class FastBlurUtil {

    private static final String TAG = "FastBlurUtil";
    /** Longer side of the picture before blurring; a blurred background needs no more. */
    private static final int MAX_SIDE = 300;
    /** Box blur passes; two already look close to a Gaussian blur. */
    private static final int PASSES = 2;

    /**
     * The picture at url blurred with the given radius (in pixels of the shrunk picture, at most
     * MAX_SIDE px long); the picture unblurred for a radius below 1; null when url is empty or the
     * picture can't be loaded.
     */
    public static Bitmap GetUrlBitmap(String url, int radius) {
        Bitmap bitmap = download(url);
        if (bitmap == null) {
            return null;
        }
        bitmap = shrink(bitmap);
        return radius < 1 ? bitmap : blur(bitmap, radius);
    }

    private static Bitmap download(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        URLConnection connection = null;
        try {
            connection = new URL(url).openConnection();
            // Connecting and reading each give up after 10 seconds, and an IOException then yields
            // null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try {
                // decodeStream returns null for data that is not a picture, and GetUrlBitmap
                // passes that null on.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot load " + url, e);
            return null;
        } finally {
            // Only HTTP connections have disconnect; other URL schemes just drop the connection.
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    private static Bitmap shrink(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer <= MAX_SIDE) {
            // A small picture comes back as the same bitmap object, not a copy.
            return bitmap;
        }
        // E.g. 1200x800: scale 0.25 gives 300x200.
        float scale = (float) MAX_SIDE / longer;
        // max(1, ...) keeps a thin side from rounding to 0, e.g. 6000x4 gives 300x1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }

    private static Bitmap blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Two buffers of the same size: each call reads one and writes the other transposed, so
        // after two calls the result is back in pixels.
        int[] pixels = new int[width * height];
        int[] turned = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < PASSES; pass++) {
            // Rows first, written turned by a quarter; blurring the rows of that blurs the
            // columns and turns the picture back.
            blurRowsTurned(pixels, turned, width, height, radius);
            blurRowsTurned(turned, pixels, height, width, radius);
        }
        // The result is a new ARGB_8888 bitmap, and the shrunk input is left as it was.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel of every row of in (width x height) with the radius pixels on either
     * side (the edge pixel repeats past the ends) and writes the row as a column of out
     * (height x width).
     */
    private static void blurRowsTurned(int[] in, int[] out, int width, int height, int radius) {
        // E.g. radius 2 averages 5 pixels.
        int window = 2 * radius + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0;
            int r = 0;
            int g = 0;
            int b = 0;
            // The first window is centred on x = 0, with indices before 0 clamped, e.g. radius 2
            // sums p0, p0, p0, p1, p2.
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + Math.min(Math.max(i, 0), width - 1)];
                // The unsigned shift keeps alpha from 0 to 255; a signed shift would make alpha
                // above 127 negative.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                // Integer division truncates each channel's average; the pixel lands at column y
                // of row x in out.
                out[x * height + y] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | b / window;
                // Slides the window one step: the pixel at x+radius+1 enters and the one at
                // x-radius leaves, both clamped, so edge pixels keep counting.
                int added = in[row + Math.min(x + radius + 1, width - 1)];
                int dropped = in[row + Math.max(x - radius, 0)];
                a += (added >>> 24) - (dropped >>> 24);
                r += ((added >> 16) & 0xff) - ((dropped >> 16) & 0xff);
                g += ((added >> 8) & 0xff) - ((dropped >> 8) & 0xff);
                b += (added & 0xff) - (dropped & 0xff);
            }
        }
    }
}
