/*
 * Exercises daily sign-in from the discover tab against a TarotServer started per test. Each test
 * logs in a seeded user, opens the main screen on its first tab and taps sign-in, which signs
 * today in and shows the week dialog. The seventh day leads through a red packet to the coupon
 * list. A signed day opens a share poster whose share buttons run with no share app able to
 * answer.
 */
package com.evnozo.sdfnash.tarot.widget;

import static com.evnozo.sdfnash.tarot.Screens.find;
import static com.evnozo.sdfnash.tarot.Screens.logIn;
import static com.evnozo.sdfnash.tarot.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.activity.MyCouponActivity;
import com.evnozo.sdfnash.tarot.activity.SignShareActivity;
import com.evnozo.sdfnash.tarot.server.TarotServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Daily sign-in from the discover tab: the week, the red packet, and a signed day's share poster. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    private TarotServer server;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        // A phone without WeChat, QQ or Weibo: nothing answers their intents.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The discover tab's sign-in button opens the week, which signs today in. */
    private static Dialog signIn(MainActivity main) {
        Screens.tap(main.findViewById(R.id.sign_rl));
        AppRunner.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SignInDialog);
        return dialog;
    }

    @Test
    public void seventhDayOpensTheRedPacket() {
        // 月亮女神 signed in on each of the six days before today.
        logIn(server, "13900139000");
        MainActivity main = Screens.main(0);
        Dialog week = signIn(main);
        // Six days before today plus today make the seven in a row.
        assertEquals("已连续签到7天", ((TextView) week.findViewById(R.id.info)).getText().toString());
        Screens.tap(week.findViewById(R.id.hongbao));
        AppRunner.settle();
        Dialog packet = ShadowDialog.getLatestDialog();
        assertTrue(packet instanceof ImgDialog);
        // Tapping the packet image opens the coupon list, where a 签到红包 coupon must now appear.
        Screens.tap(packet.findViewById(R.id.sign_bg));
        Activity coupons = AppRunner.start(AppRunner.nextStarted(main));
        assertTrue(coupons instanceof MyCouponActivity);
        assertNotNull(find(coupons, R.id.coupon_money_, "签到红包"));
    }

    @Test
    public void signedDaySharesItsPoster() {
        logIn(server, "13700137000");
        MainActivity main = Screens.main(0);
        Dialog week = signIn(main);
        // Day 2 is not signed, so its button is disabled, while signed day 1 opens its poster.
        assertFalse(week.findViewById(R.id.sign_btn_2).isEnabled());
        Screens.tap(week.findViewById(R.id.sign_btn_1));
        SignShareActivity poster = (SignShareActivity) AppRunner.start(AppRunner.nextStarted(main));
        // The share sheet needs storage, which the person allows.
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(poster.getApplication()).grantPermissions(storage);
        // Granting through the shadow calls nothing back, so the result the system would send
        // after the prompt is delivered by hand.
        poster.onRequestPermissionsResult(10001, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        AppRunner.settle();
        assertNotNull(((ImageView) poster.findViewById(R.id.share_img)).getDrawable());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        Screens.tap(sheet.findViewById(R.id.share_wxfriend));
        AppRunner.settle();
        // With no app to answer, WeChat shows no toast and QQ shows an error toast; a count of 1
        // then shows that Weibo added none.
        assertNull(toastText());
        Screens.tap(sheet.findViewById(R.id.share_qq));
        AppRunner.settle();
        assertEquals("QQ分享报错", toastText());
        Screens.tap(sheet.findViewById(R.id.share_weibo));
        AppRunner.settle();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
