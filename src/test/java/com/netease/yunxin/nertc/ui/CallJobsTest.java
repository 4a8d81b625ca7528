/*
 * Tests paid voice calls: a user asks a reader for a call from the chat, and the reader's incoming
 * call opens the call screen. setUp starts a per-test server, resets chat and call state through
 * test hooks and grants the microphone. incomingCall has the reader invite the user, follows the
 * start intent into the call screen and keeps its controller in callScreen, which tearDown
 * destroys. The balance is read back from the server, and the rules follow from the 3.00 per
 * minute rate: answering needs two paid minutes, and a prompt shows once two or fewer remain.
 */
package com.netease.yunxin.nertc.ui;

import static com.evnozo.sdfnash.tarot.session.ChatFixture.button;
import static com.evnozo.sdfnash.tarot.session.ChatFixture.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.bean.AppUser;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.popup.LianmaiDialog;
import com.evnozo.sdfnash.tarot.popup.LianmaiPopup;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.evnozo.sdfnash.tarot.session.ChatFixture;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.dialog.RechargeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.util.HashMap;

/**
 * Paid voice calls: asking a reader for one from the chat, and the call the reader then places:
 * ringing, answering, the per-minute check against the server, the floating window and hanging
 * up, with the balance rules (no answer below 2 paid minutes, a recharge prompt at 2 minutes or
 * less).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallJobsTest {
    private TarotServer server;
    private Application app;
    /**
     * Holds the call screen so tearDown can destroy it. It stays null in tests that never ring,
     * because JUnit makes a new instance for each test.
     */
    private ActivityController<CusTomNERTCVideoCallActivity> callScreen;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        ChatFixture.freshIm();
        // The shared call instance is reset so each test starts with no call in progress.
        NERTCVideoCall.sharedInstance().resetForTest();
        app = RuntimeEnvironment.getApplication();
        // The user allows the microphone when the call screen asks.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // Its timers would go on checking the call with the next test's server.
        if (callScreen != null) {
            callScreen.destroy();
        }
        server.stop();
    }

    @Test
    public void chatAsksTheReaderForAPaidCall() {
        // The reader's message puts the chat in the messages tab, from which it is opened.
        LoginUser user = ChatFixture.logIn(server, ChatFixture.DEMO_PHONE);
        ChatFixture.readerSends(user.getYx_accid(), "你好", null);
        Activity chat = ChatFixture.openChatFromMessagesTab();

        Screens.tap(button(chat, "连麦"));
        AppRunner.settle();
        // The first request is cancelled at the dialog's no button.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(com.evnozo.sdfnash.tarot.R.id.no_btn));
        AppRunner.settle();
        // Cancelling opens nothing, not even the rules page.
        assertNull(AppRunner.nextStarted(chat));

        Screens.tap(button(chat, "连麦"));
        AppRunner.settle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof LianmaiDialog);
        Screens.tap(notice.findViewById(com.evnozo.sdfnash.tarot.R.id.yes_btn));
        AppRunner.settle();
        // The popup is found inside the chat's own view tree.
        LianmaiPopup popup = find(chat.getWindow().getDecorView(), LianmaiPopup.class);
        // 3.00 per minute is the rate the balance rules below are measured against.
        assertEquals("收费标准：3.00星币/分钟",
                ((TextView) popup.findViewById(com.evnozo.sdfnash.tarot.R.id.amount)).getText().toString());
        Screens.tap(popup.findViewById(com.evnozo.sdfnash.tarot.R.id.confirm_btn));
        AppRunner.settle();
        // The popup closes only once the server has taken the application.
        assertFalse(popup.isShow());
    }

    /** The reader calls: the app's incoming-call observer opens the call screen, which rings. */
    private CusTomNERTCVideoCallActivity incomingCall() {
        // The invite comes through the call library's test hook. The app's observer only records a
        // start intent with the shadow, so the call screen is built from that intent by hand.
        assertNotNull(NERTCVideoCall.sharedInstance().peerInvitesForTest(ChatFixture.READER, ChannelType.AUDIO));
        AppRunner.settle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CusTomNERTCVideoCallActivity.class.getName(), started.getComponent().getClassName());
        callScreen = Robolectric.buildActivity(CusTomNERTCVideoCallActivity.class, started).setup();
        AppRunner.settle();
        CusTomNERTCVideoCallActivity call = callScreen.get();
        // While ringing, the invited controls (accept and decline) are the ones shown.
        assertEquals(View.VISIBLE, call.findViewById(R.id.lly_invited_operation).getVisibility());
        return call;
    }

    @Test
    public void incomingCallIsAnsweredBilledPerMinuteAndHungUp() throws Exception {
        ChatFixture.logIn(server, ChatFixture.DEMO_PHONE);
        CusTomNERTCVideoCallActivity call = incomingCall();
        Screens.tap(call.findViewById(R.id.iv_accept));
        AppRunner.settle();

        assertEquals("connected", NERTCVideoCall.sharedInstance().getStateForTest());
        assertEquals("正在通话", ((TextView) call.findViewById(R.id.tv_call_comment)).getText().toString());
        assertEquals(View.VISIBLE, call.findViewById(R.id.lly_dialog_operation).getVisibility());
        // The first in-call check paid the first minute of reader 1 (3.00) from 200.00.
        assertEquals("197.00", balance());
        // Native graphics mode lets the screenshot hold real rendered pixels.
        AppRunner.screenshot(call, new File("target/screens/jobs/call.png"));

        // Minimised (the user lets the app draw over other apps): the call goes on in a floating
        // window, and a tap on it brings the call screen back.
        ShadowSettings.setCanDrawOverlays(true);
        Screens.tap(call.findViewById(R.id.iv_move_task));
        AppRunner.settle();
        // The floating view lives in the window manager, not in any activity, and is found there.
        View floating = floatingWindow();
        assertEquals("通话时长", ((TextView) floating.findViewById(R.id.title)).getText().toString());
        Screens.tap(floating);
        // A tap on the floating window starts the existing call screen again rather than placing a
        // new call.
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(CusTomNERTCVideoCallActivity.class.getName(), back.getComponent().getClassName());

        Screens.tap(call.findViewById(R.id.iv_hangup));
        AppRunner.settle();
        assertTrue(call.isFinishing());
        assertEquals("idle", NERTCVideoCall.sharedInstance().getStateForTest());
        // Hanging up took nothing more than the first minute already paid.
        assertEquals("197.00", balance());
    }

    @Test
    public void callCannotBeAnsweredWithLessThanTwoPaidMinutes() {
        // A balance of 0 buys no minutes, so the recharge dialog shows while the call is still
        // ringing, and closing it ends the call screen.
        ChatFixture.logIn(server, "13700137000"); // balance 0
        CusTomNERTCVideoCallActivity call = incomingCall();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RechargeDialog);
        assertTrue(dialog.isShowing());
        Screens.tap(dialog.findViewById(R.id.close_img));
        AppRunner.settle();
        assertTrue(call.isFinishing());
    }

    @Test
    public void twoMinutesLeftInTheCallPromptARecharge() {
        ChatFixture.logIn(server, "13600136000"); // balance 10.00: 3 minutes of reader 1
        CusTomNERTCVideoCallActivity call = incomingCall();
        // 10.00 buys three minutes, so this call may be answered without a prompt.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        Screens.tap(call.findViewById(R.id.iv_accept));
        AppRunner.settle();

        // The first check took 3.00, leaving 7.00, or two minutes, so the recharge prompt appears.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof RechargeDialog);
        Screens.tap(prompt.findViewById(R.id.close_img));
        AppRunner.settle();
        // Closing the prompt leaves a recharge button on the call screen. Its intent carries the
        // current 7.00, and the call keeps going.
        View rechargeButton = call.findViewById(R.id.recharge_btn);
        assertEquals(View.VISIBLE, rechargeButton.getVisibility());
        Screens.tap(rechargeButton);
        Intent recharge = shadowOf(call).getNextStartedActivity();
        assertEquals("recharge", recharge.getAction());
        assertEquals("7.00", recharge.getStringExtra("balance"));
        assertFalse(call.isFinishing());
    }

    /** The view the call screen floats over other screens. */
    private View floatingWindow() {
        // Scans the views added through the window manager and returns the first that holds
        // R.id.time, which is how the floating call window is recognised.
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view.findViewById(R.id.time) != null) {
                return view;
            }
        }
        throw new AssertionError("no floating window");
    }

    /** The user's balance as the server reports it. */
    private static String balance() {
        // The listener stores the reply, and settle lets it arrive; without settling, answer[0]
        // would still be null when it is read.
        final ResultData[] answer = new ResultData[1];
        HTTPHelper.getInstance().getUserInfo(new HashMap<String, String>(), 1,
                (ResultSubscriber.OnResultListener) (result, type) -> answer[0] = result);
        AppRunner.settle();
        return ((AppUser) answer[0].getData()).getBalance();
    }
}
