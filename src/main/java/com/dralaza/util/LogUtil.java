/*
 * Wraps android.util.Log behind one static switch: every method writes only while IS_DEBUG is
 * true, which it is until openDebugLog(false) is called, and the one-argument overloads log under
 * the fixed tag "LogUtil".
 */
package com.dralaza.util;

import android.util.Log;

public class LogUtil {
    public static boolean IS_DEBUG = true;
    private static String TAG = "LogUtil";

    public static final void openDebugLog(boolean isdebug) {
        IS_DEBUG = isdebug;
    }

    public static final void i(String tag, String msg) {
        if (IS_DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static final void i(String msg) {
        if (IS_DEBUG) {
            i(TAG, msg);
        }
    }

    public static final void e(String tag, String msg) {
        if (IS_DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static final void e(String msg) {
        if (IS_DEBUG) {
            e(TAG, msg);
        }
    }

    public static final void d(String tag, String msg) {
        if (IS_DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static final void d(String msg) {
        if (IS_DEBUG) {
            d(TAG, msg);
        }
    }

    /**
     * Prints the stack trace to standard error rather than through Log, and only in debug mode; a
     * null exception throws NullPointerException when debug is on.
     */
    public static final void exception(Exception e) {
        if (IS_DEBUG) {
            e.printStackTrace();
        }
    }

}
