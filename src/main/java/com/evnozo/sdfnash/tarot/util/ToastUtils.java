/*
 * Shows a short toast from any thread by posting it to a main-looper Handler, which is created
 * once in a static field.
 */
package com.evnozo.sdfnash.tarot.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.evnozo.sdfnash.tarot.TarotCache;

/**
 * Short toasts shown with the application context that TarotCache holds, from any thread.
 */
public class ToastUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void show(final String message) {
        final Context context = TarotCache.getContext();
        // Until TarotCache has a context, messages are dropped silently; they are not queued to
        // show later.
        if (context == null) {
            return;
        }
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
