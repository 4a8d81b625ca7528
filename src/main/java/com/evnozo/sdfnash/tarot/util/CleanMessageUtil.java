/*
 * Both methods walk the cache directories recursively. Size sums file lengths, and clearing
 * deletes the children before their parent, so each directory is empty by the time it is deleted.
 * The external cache dir joins only while storage reports MEDIA_MOUNTED.
 */
package com.evnozo.sdfnash.tarot.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache (internal cache dir and, when mounted, the external one): its size as text and
 * clearing it. Blocking; clearing is meant for a background thread.
 */
public class CleanMessageUtil {

    /**
     * Size of the cache as text: "0.0Byte" when empty, "512.0Byte", "1.20KB", "3.45MB", "1.02GB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir may be null; getFolderSize returns 0 for it.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /** Deletes everything inside the cache dirs (the dirs themselves stay). */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory, and such a directory counts as 0
        // bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // Called on a plain file, this returns at once, and the caller then deletes that file.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children go first, so a directory is empty when delete() runs; a false result from
            // delete() is ignored.
            deleteContents(child);
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        if (size < 1024) {
            // Sizes below 1024 print as a double, e.g. 512 gives "512.0Byte".
            return (double) size + "Byte";
        }
        // E.g. 1536 bytes gives 1.5 KB, printed "1.50KB"; each unit is 1024 of the one below.
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        double gb = mb / 1024;
        if (gb < 1024) {
            return String.format(Locale.US, "%.2fGB", gb);
        }
        return String.format(Locale.US, "%.2fTB", gb / 1024);
    }
}
