/*
 * downloadImg checks its inputs and then starts a new thread. That thread reads the whole picture
 * into memory, names it from the URL, and writes it either through MediaStore (Android Q and
 * later) or into the public Pictures folder followed by a media scan. Every outcome ends in
 * exactly one toast, posted to the main thread through MAIN_HANDLER.
 */
package com.evnozo.sdfnash.tarot.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

/**
 * Saves pictures from the network into the phone's gallery (the public Pictures folder), off the
 * main thread, with a toast telling how it went.
 */
public class HttpDownloader {

    private static final String TAG = "HttpDownloader";
    /**
     * A toast needs a Looper thread, so the worker posts its toast here.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** Downloads the picture at url into the gallery; nothing happens without a context. */
    public static void downloadImg(Context context, final String url) {
        if (context == null) {
            return;
        }
        // The worker thread holds only the application context, never the calling screen.
        final Context appContext = context.getApplicationContext();
        if (TextUtils.isEmpty(url)) {
            toast(appContext, "图片保存失败");
            return;
        }
        // Each call starts its own thread with no queue, so several saves can run at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try {
                    saved = save(appContext, download(url), fileName(url));
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "cannot save " + url, e);
                }
                toast(appContext, saved ? "图片已保存到相册" : "图片保存失败");
            }
        }).start();
    }

    private static byte[] download(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        // Connecting may take 10 seconds and reading 20 seconds before an IOException aborts the
        // save.
        connection.setReadTimeout(20000);
        try {
            InputStream in = connection.getInputStream();
            try {
                // The whole picture is buffered before saving, so a failed download writes
                // nothing.
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    private static boolean save(Context context, byte[] data, String name) throws IOException {
        // An empty body counts as a failure and writes nothing.
        if (data.length == 0) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType(name));
            // RELATIVE_PATH places the entry in the Pictures folder of shared storage.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            OutputStream out = resolver.openOutputStream(uri);
            if (out == null) {
                return false;
            }
            try {
                out.write(data);
            } finally {
                out.close();
            }
            return true;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, name);
        // FileOutputStream truncates, so an existing picture with the same name is overwritten.
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            out.close();
        }
        // Lets the gallery list the new picture.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                new String[]{mimeType(name)}, null);
        return true;
    }

    /** Last path segment of the url (e.g. "card.png"), or a made-up name; always with an extension. */
    private static String fileName(String url) {
        // The query string is not part of the last path segment, e.g. a URL ending in card.png?x=1
        // gives card.png.
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            // With no segment, the name is the prefix plus the current time in milliseconds.
            name = "tarot_" + System.currentTimeMillis();
        }
        // Characters that file names can't hold become "_", e.g. a:b.png becomes a_b.png.
        name = name.replaceAll("[\\\\/:*?\"<>|]", "_");
        if (!name.contains(".")) {
            // A name without a dot gets ".jpg", which mimeType then maps to image/jpeg.
            name += ".jpg";
        }
        return name;
    }

    private static String mimeType(String name) {
        // Matching is case-insensitive, e.g. CARD.PNG gives image/png; any other ending is treated
        // as JPEG.
        String lower = name.toLowerCase(Locale.US);
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        return "image/jpeg";
    }

    private static void toast(final Context context, final String message) {
        // Posting makes the toast show on the main thread, whichever thread calls this.
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
