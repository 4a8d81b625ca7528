/*
 * Robolectric tests that walk the launch path through real activities, backed by a TarotServer
 * that is started before each test and stopped after it. Each test builds WelcomeActivity or
 * MainActivity and taps views through Screens. It then runs the main looper with AppRunner so that
 * posted and delayed work has happened before it checks started intents, shared preferences or the
 * fragment manager. The static firstEnter flag on WelcomeActivity is set back to true before every
 * test, because the splash reads it when choosing its route.
 */
package com.evnozo.sdfnash.tarot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.fragment.DiscoverFragment;
import com.evnozo.sdfnash.tarot.fragment.MsgFragment;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.widget.XieyiDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;

/** From the launcher: the agreement, then the guide or the main screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRouteTest {
    private TarotServer server;

    @Before
    public void setUp() {
        // The server must be running before any activity is built, because the screens' setup()
        // reads from it.
        server = AppRunner.startServer();
        // The splash decides its route once per process; each test is a fresh start.
        ReflectionHelpers.setStaticField(WelcomeActivity.class, "firstEnter", true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depends on ShadowDialog returning the most recent dialog, so call it right after the
     * splash's setup() and before anything else opens a dialog.
     */
    private static Dialog agreement(WelcomeActivity welcome) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof XieyiDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void acceptedAgreementLeadsOnToTheGuide() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Screens.tap(agreement(welcome).findViewById(R.id.yes_btn));
        // The next-started check below runs only after looper time has passed, so a start that the
        // splash posts with a delay is counted.
        AppRunner.advance(2);

        // Accepting stores the agreement flag under the key "xieyi2.0", which the later-start test
        // sets up front.
        assertTrue(Constant.sharedPreferences.getBoolean("xieyi2.0", false));
        assertEquals(NavigationActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declinedAgreementEndsTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The old manager is kept so it can be put back, because a SecurityManager is global to
        // the JVM and would reach later tests.
        SecurityManager previous = System.getSecurityManager();
        // checkExit throws with the status instead of letting System.exit end the JVM, and the
        // empty checkPermission lets every other check pass, including putting the old manager
        // back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        String exit = null;
        try {
            Screens.tap(agreement(welcome).findViewById(R.id.no_btn));
        } catch (SecurityException e) {
            // The message carries the exit status. It stays null if the app never called
            // System.exit.
            exit = e.getMessage();
        } finally {
            // Restored in finally, so the JVM gets its old manager back even when the tap throws
            // something other than SecurityException.
            System.setSecurityManager(previous);
        }
        assertEquals("exit 0", exit);
        assertTrue(welcome.isFinishing());
        // Declining must leave no agreement flag stored at all, not even one set to false.
        assertFalse(Constant.sharedPreferences.contains("xieyi2.0"));
    }

    @Test
    public void skippingTheAdOpensOneMainScreen() {
        // A later start: agreement accepted and guide seen, so the splash shows the seed's ad.
        Constant.editor.putBoolean("xieyi2.0", true).putBoolean("tarot_welcome_v5.5.0", true).commit();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The ad content is loaded from the server, so the looper must settle before the skip text
        // can be tapped.
        AppRunner.settle();
        Screens.tap(welcome.findViewById(R.id.jump_text));
        assertEquals(MainActivity.class.getName(), AppRunner.nextStarted(welcome).getComponent().getClassName());
        // After the skip, any timer the splash still has pending is allowed to run. A null next
        // start then shows that no second MainActivity follows.
        AppRunner.advance(4);
        assertNull(AppRunner.nextStarted(welcome));
    }

    @Test
    public void tabBarSwitchesTheShownTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AppRunner.settle();
        // The navigation view's first child holds the tab items. Index 2 is the third tab, and the
        // fragment checks below expect it to be MsgFragment.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0);
        Screens.tap(bar.getChildAt(2));
        AppRunner.settle();

        // Fragments of any other type are ignored. The loop only checks that Discover is hidden
        // and Msg is visible.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiscoverFragment) {
                assertTrue(fragment.isHidden());
            } else if (fragment instanceof MsgFragment) {
                assertTrue(fragment.isVisible());
            }
        }
        // Needed because the loop above also passes when no MsgFragment was ever added.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MsgFragment));

        // Rebuilt, as after a rotation, the screen keeps one page a tab.
        main = controller.recreate().get();
        AppRunner.settle();
        // A count of one after recreate() shows that the rebuilt activity reuses the fragments
        // restored from saved state and adds no second copy.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DiscoverFragment).count());
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MsgFragment).count());
    }
}
