/*
 * Static helpers for running the app under Robolectric against the local TarotServer. startServer
 * resets static state a previous test may leave behind and starts the server; settle and advance
 * drive the paused main looper, sleeping between passes so replies from background network threads
 * can be posted; start builds an activity from an intent and settles it; screenshot renders the
 * window, and the latest dialog over it, to a PNG. Tests call startServer first, then pair each
 * action with settle or advance.
 */
package com.evnozo.sdfnash.tarot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.server.TarotServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Test helper: the backend stand-in on the app's base_url port, and the host's part of running
 * activities (start the one the app asked for, let the main looper and the network settle).
 */
public final class AppRunner {
    /**
     * Public so tests can build URLs to the server from it, as the avatar and token checks do.
     */
    public static final int PORT = 18080;

    private AppRunner() {
    }

    public static TarotServer startServer() {
        // Each test is a fresh start: ButterKnife's click guard is re-armed by a message that the
        // previous test may have left unrun, which would drop this test's clicks.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // The balance that the ask and course screens remember decides how an order is paid.
        Constant.currentBalance = 0;
        return TarotServer.start(PORT);
    }

    /** Runs the main looper until nothing is left to do, giving background calls time to answer. */
    public static void settle() {
        // Forty passes with 25 ms sleeps give background calls about a second of real time; a
        // reply later than that is not seen.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One more idle runs whatever the last sleep let arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (delays, countdowns), settling after each second. */
    public static void advance(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // idleFor moves the looper clock by one second and runs messages due in it, so
            // advance(3) fires a 3 s delay and settles three times.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            settle();
        }
    }

    /** Starts and shows the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // Needs an explicit intent: a null component throws NullPointerException here.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible in turn.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity this one asked the system to start, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Draws the activity's window, and a dialog shown over it, into a PNG. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        // A window not yet laid out still gets a 1 x 1 bitmap, since createBitmap refuses zero
        // sizes.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // Centres the dialog: a 900 x 600 dialog on a 1080 x 1920 window is drawn from 90,
            // 660.
            canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
