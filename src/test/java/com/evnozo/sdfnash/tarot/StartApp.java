/*
 * A single Robolectric test that walks the app as on a first and then a later start, following
 * each activity the launcher opens and saving screenshots, then logs a user in and captures the me
 * tab. launch drives one run: it shows a screen, taps the yes button of any dialog that has one,
 * and waits up to eight simulated seconds for the next activity.
 */
package com.evnozo.sdfnash.tarot;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.evnozo.sdfnash.tarot.server.TarotServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The README's start command runs this: the backend stand-in, then the manifest's launcher
 * activity under Robolectric, twice (the first run, then a later one); it accepts the agreement,
 * follows each activity the app opens, and writes a PNG of every screen to target/screens/,
 * printing the chain of screens; then it logs a user in and draws the me tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // finally stops the server, so the port is freed even when a step throws.
        TarotServer server = AppRunner.startServer();
        try {
            // Nothing is reset between runs, so the second starts from the state the first left.
            for (int run = 1; run <= 2; run++) {
                System.out.println("run " + run);
                launch(run);
            }
            Screens.logIn(server, "13800138000");
            AppRunner.screenshot(Screens.main(3), new File("target/screens/3-me-tab.png"));
            System.out.println("logged in: the me tab");
        } finally {
            server.stop();
        }
    }

    private static void launch(int run) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File screens = new File("target/screens");
        // Null when the package has no launcher activity, which ends the loop at once.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // At most eight screens a run, so screens that keep opening each other cannot loop
        // forever.
        for (int step = 1; intent != null && step <= 8; step++) {
            Activity activity = AppRunner.start(intent);
            String name = activity.getClass().getSimpleName();
            // Named run-step-class, for example 1-1-WelcomeActivity.png.
            AppRunner.screenshot(activity, new File(screens, run + "-" + step + "-" + name + ".png"));
            System.out.println("screen " + step + ": " + name);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog with a yes_btn is accepted; any other stays open.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.yes_btn) != null) {
                System.out.println("  accepting " + dialog.getClass().getSimpleName());
                Screens.tap(dialog.findViewById(R.id.yes_btn));
                AppRunner.settle();
            }
            intent = null;
            // Each simulated second is followed by a look for a newly started activity; eight
            // seconds with none end the chain.
            for (int second = 0; intent == null && second < 8; second++) {
                AppRunner.advance(1);
                intent = AppRunner.nextStarted(activity);
            }
            if (intent == null) {
                AppRunner.screenshot(activity, new File(screens, run + "-" + step + "-" + name + "-settled.png"));
            }
        }
    }
}
