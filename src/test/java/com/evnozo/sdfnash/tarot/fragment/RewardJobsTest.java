/*
 * Drives the reward screens reached from the My tab against a local server: rating the app,
 * sharing, the joy season page and the invite page. Each test logs in an account, opens a screen
 * and performs the action as far as the app's side of it goes. It then either reopens the screen
 * to see the reward in the list or checks the intent that was started. WeChat's reply to a share
 * is built with the WeChat SDK's own message class and sent to the app, and QQ shares are read
 * back from Tencent.lastShare. Screenshots of several states are written under
 * target/screens/jobs.
 */
package com.evnozo.sdfnash.tarot.fragment;

import static com.evnozo.sdfnash.tarot.Screens.find;
import static com.evnozo.sdfnash.tarot.Screens.fromMyTab;
import static com.evnozo.sdfnash.tarot.Screens.logIn;
import static com.evnozo.sdfnash.tarot.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.activity.MyOrderActivity;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.evnozo.sdfnash.tarot.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Rewards for rating the app, for reviews, for sharing and for inviting: the lists, the joy season
 * page and the actions that earn them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardJobsTest {
    private TarotServer server;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rateTheAppForACoupon() throws Exception {
        logIn(server, "13700137000");
        Activity zan = fromMyTab(R.id.comment_app);
        AppRunner.screenshot(zan, new File("target/screens/jobs/zan.png"));
        // Before the rating the coupon is not listed; find gives null when no view with that id
        // shows the text.
        assertNull(find(zan, R.id.name, "好评有礼券"));
        Screens.tap(find(zan, R.id.share_btn, "去点赞"));
        AppRunner.settle();
        Intent market = AppRunner.nextStarted(zan);
        // The tap must start a market intent for the app's own package.
        assertEquals("market://details?id=com.evnozo.sdfnash.tarot", market.getDataString());

        // A new screen is opened so its list is loaded again and now shows the coupon.
        Activity again = fromMyTab(R.id.comment_app);
        assertNotNull(find(again, R.id.name, "好评有礼券"));
        AppRunner.screenshot(again, new File("target/screens/jobs/zan2.png"));
    }

    /** What WeChat sends back to the app after a share the person completed. */
    private static Activity weChatAnswersShared() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // errCode 0 marks the share as completed.
        resp.errCode = 0;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putInt("_wxapi_command_type", resp.getType());
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        // MMessageActV2.send builds the intent the WeChat client would deliver. Robolectric only
        // records it, so the test checks that it targets WXEntryActivity and starts it itself.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        return AppRunner.start(intent);
    }

    @Test
    public void shareForCoupons() throws Exception {
        logIn(server, "13700137000");
        Activity share = fromMyTab(R.id.share_ll);
        Screens.tap(find(share, R.id.share_btn, "立即分享"));
        AppRunner.settle();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        AppRunner.screenshot(share, new File("target/screens/jobs/share.png"));
        Screens.tap(window.getContentView().findViewById(R.id.share_wxfriend));
        // Tapping WeChat friends closes the sheet straight away.
        assertFalse(window.isShowing());

        // The faked reply is what makes the app report success; the coupon is then checked on a
        // reopened screen.
        weChatAnswersShared();
        assertEquals("分享成功", toastText());
        Activity again = fromMyTab(R.id.share_ll);
        assertNotNull(find(again, R.id.name, "分享有礼券"));
        AppRunner.screenshot(again, new File("target/screens/jobs/share2.png"));
    }

    /** The share-for-coupons sheet on a phone without WeChat or QQ: WeChat is missing, QQ gets the link. */
    @Test
    public void shareForCouponsSheetSharesTheLink() {
        logIn(server, "13700137000");
        Activity share = fromMyTab(R.id.share_ll);
        Screens.tap(find(share, R.id.share_btn, "立即分享"));
        AppRunner.settle();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(window.getContentView().findViewById(R.id.share_wxfriend));
        // Here the WeChat option only shows a toast that WeChat is missing.
        assertEquals("您还没有安装微信", toastText());

        // Keeps the last QQ share bundle, so assertNotSame proves the QQ tap produced a new one.
        Bundle before = Tencent.lastShare();
        Screens.tap(find(share, R.id.share_btn, "立即分享"));
        AppRunner.settle();
        window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(window.getContentView().findViewById(R.id.share_qq));
        assertNotSame(before, Tencent.lastShare());
        assertEquals("http://share.example", Tencent.lastShare().getString("targetUrl"));
    }

    @Test
    public void joySeasonLeadsFromTheReviewRewardToTheOrdersAwaitingReview() throws Exception {
        logIn(server, "13700137000");
        Activity joy = fromMyTab(R.id.joy_ll);
        ViewPager pager = joy.findViewById(R.id.view_pager);
        assertEquals("晒单有礼", pager.getAdapter().getPageTitle(1));
        // Switching to page 1 lays out the review-reward page whose button the test taps.
        pager.setCurrentItem(1);
        AppRunner.settle();
        AppRunner.screenshot(joy, new File("target/screens/jobs/joy.png"));
        Screens.tap(find(joy, R.id.share_btn, "去评价"));
        Intent orders = AppRunner.nextStarted(joy);
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The orders screen must open at tab index 2; -1 would mean the extra was not set.
        assertEquals(2, orders.getIntExtra("tabIndex", -1));
    }

    /** The invite page as the discover banner "invitefriend" opens it. */
    private static Activity invitePage() {
        Activity main = Screens.main(0);
        // Starts the invite page through the same static helper, with its layout, title and
        // fragment name; the tap only records the intent, which the test then starts.
        CommonFragmentActivity.activityStart(main, R.layout.base_activity_framelayout, "邀请好友", "invite_friends");
        return AppRunner.start(AppRunner.nextStarted(main));
    }

    @Test
    public void aNewUserRedeemsAFriendsInviteCodeOnce() {
        logIn(server, "13900139000");
        // The first account reads its own invite code, which the second account then redeems.
        String code = ((TextView) invitePage().findViewById(R.id.invite_code)).getText().toString();
        logIn(server, "13500135000");
        Activity invite = invitePage();
        Screens.tap(find(invite, R.id.use_btn, null));
        // The use button opens a separate page for entering a code.
        Activity fill = AppRunner.start(AppRunner.nextStarted(invite));
        ((EditText) fill.findViewById(R.id.invite_code)).setText(code);
        Screens.tap(fill.findViewById(R.id.confirm_btn));
        AppRunner.settle();
        // The clock moves one second before the finishing check, so a finish posted with a delay
        // has run by then.
        AppRunner.advance(1);
        assertTrue(fill.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(fill).getResultCode());
        // After redeeming, the invite page no longer offers the use button, so the code cannot be
        // entered a second time.
        assertNull(find(invitePage(), R.id.use_btn, null));
        logIn(server, "13900139000");
        // The inviter, logged in again, now holds the invite coupon.
        assertNotNull(find(invitePage(), R.id.name, "邀请好友券"));
    }
}
