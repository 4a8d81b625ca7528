/*
 * Robolectric tests of the account flows, each starting from a fresh local server and a
 * MainActivity reached the way the launcher gets there. setUp clears static state earlier tests
 * leave behind, marks the agreement and guide as seen, and runs WelcomeActivity until it asks for
 * MainActivity, whose controller is kept. Small helpers tap and settle, type, read toasts and find
 * started activities; each test then starts by hand the screens the app asked for, and asserts on
 * toasts, views, the cached user, the IM store and direct calls to the server.
 */
package com.evnozo.sdfnash.tarot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.fragment.QueAnswerFragment;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.widget.BindPhoneDialog;
import com.evnozo.sdfnash.tarot.widget.GiveUpLoginDialog;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;
import com.evnozo.sdfnash.tarot.widget.UserBonusDialog;
import com.netease.nimlib.sdk.ImMemoryStore;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;

import butterknife.internal.DebouncingOnClickListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Account jobs from the launcher: log-in, new-user bonus, phone binding and change, profile, log-out, expiry, deletion. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Replaced in the expiry test, so tearDown always stops whichever server is current.
     */
    private TarotServer server;
    /**
     * Kept so the expiry test can pause and resume MainActivity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        // Statics of earlier tests: the signed-in user, the IM account, QQ's answer, the splash's
        // once-per-process route and ButterKnife's click debounce (cleared by a posted runnable).
        TarotCache.clear();
        // Clears the IM account a previous test's log-in left.
        ImMemoryStore.get().logout();
        // Null means QQ gives no answer, so a QQ log-in fails unless a test sets one.
        Tencent.setTestLoginAnswer(null);
        ReflectionHelpers.setStaticField(WelcomeActivity.class, "firstEnter", true);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // A phone without WeChat or QQ: starting an app that isn't installed fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A later start: agreement accepted and guide seen, so the launcher leads to the main screen.
        Constant.editor.putBoolean("xieyi2.0", true).putBoolean("tarot_welcome_v5.5.0", true).commit();
        // Built only so it runs its routing; its controller is not kept.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent intent = null;
        // Up to ten simulated seconds: each pass settles requests, advances the clock a second for
        // the splash's delays, and looks for the intent for MainActivity.
        for (int second = 0; intent == null && second < 10; second++) {
            AppRunner.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            intent = started(MainActivity.class);
        }
        // Built from the very intent the splash sent, so its extras reach MainActivity.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        AppRunner.settle();
    }

    @After
    public void tearDown() {
        // Frees the fixed port for the next test's startServer.
        server.stop();
    }

    /**
     * Tap then settle, so any request the tap starts has answered before the next step.
     */
    static void click(View view) {
        Screens.tap(view);
        AppRunner.settle();
    }

    /**
     * setText still notifies text watchers, which is how editTheNickname sees the submit button
     * change.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The latest toast's text, also for toasts drawn from their own view (utilcode's ToastUtils). */
    static String toast() {
        // Unlike Screens.toastText, for a toast with its own view this takes the first non-empty
        // text view anywhere in it.
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        return text != null || toast == null || toast.getView() == null ? text : firstText(toast.getView());
    }

    /**
     * Depth-first; empty text views are skipped.
     */
    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /**
     * The id must name a TextView under view, or this throws.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Same route to the tab items as Screens.main: the navigation view's first child.
     */
    private void tab(int index) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0);
        click(bar.getChildAt(index));
    }

    private Fragment shownTab() {
        // Hidden tab fragments report isVisible false, so the first visible one is the current
        // tab.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** My tab → "log in" → the log-in dialog, its agreement ticked or not. */
    private LoginDialog loginDialog(boolean ticked) {
        // tap throws if login_btn isn't shown, so this only works while logged out.
        tab(3);
        click(main.findViewById(R.id.login_btn));
        // Cast directly: any other dialog on top throws ClassCastException.
        LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        if (ticked) {
            // Tapping select_ll ticks the agreement; unticked, the dialog's log-in entries only
            // toast.
            click(dialog.findViewById(R.id.select_ll));
        }
        return dialog;
    }

    /** The next activity the app started, skipping others, or null. */
    static Intent started(Class<?> type) {
        // Drains the started-activity queue: intents for other classes before the match are
        // dropped and cannot be found by a later call.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** Phone log-in screen: the number, its SMS code as the stand-in printed it, log in. */
    static PhoneLoginActivity phoneLogin(TarotServer server, String phone) {
        // Static so other tests can log in the same way; the screen is returned for the caller to
        // check.
        PhoneLoginActivity login = (PhoneLoginActivity) AppRunner.start(new Intent(
                RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        type(login, R.id.phone_text, phone);
        click(login.findViewById(R.id.send_code));
        // The server holds the code only once send_code's request has answered, which click's
        // settle ensures.
        type(login, R.id.code_text, server.lastSmsCode(phone));
        click(login.findViewById(R.id.login_btn));
        return login;
    }

    /** QQ log-in from the dialog, QQ answering for the given account as a test's own call. */
    private void qqLogin(String openid) throws Exception {
        // Tencent's test hook makes QQ answer at once with this openid and a token built from it,
        // so each openid acts as one QQ account.
        Tencent.setTestLoginAnswer(new JSONObject().put("openid", openid).put("access_token", "token-" + openid));
        click(loginDialog(true).findViewById(R.id.qq_login_ll));
    }

    @Test
    public void loginDialogActsOnlyOnceTheAgreementIsTicked() {
        LoginDialog dialog = loginDialog(false);
        click(dialog.findViewById(R.id.phone_login_ll));
        // Unticked, the tap gives only a toast and starts nothing.
        assertEquals("请阅读并勾选协议", toast());
        assertNull(started(PhoneLoginActivity.class));

        click(dialog.findViewById(R.id.select_ll));
        click(dialog.findViewById(R.id.phone_login_ll));
        // Ticked, the same entry starts the phone screen and closes the dialog.
        assertNotNull(started(PhoneLoginActivity.class));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void phoneLoginLogsInToImAndUpdatesEveryTab() {
        PhoneLoginActivity login = (PhoneLoginActivity) AppRunner.start(new Intent(main, PhoneLoginActivity.class));
        type(login, R.id.phone_text, "13900001111");
        click(login.findViewById(R.id.send_code));
        String code = server.lastSmsCode("13900001111");
        assertNotNull(code);
        // The resend lock: a second tap sends nothing until the 60 s are over.
        assertTrue(text(login.getWindow().getDecorView(), R.id.send_code).startsWith("(59)"));
        click(login.findViewById(R.id.send_code));
        assertEquals("验证码已发送，请注意查收", toast());
        // Sixty simulated seconds run the countdown out and restore the button's words.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(login.getWindow().getDecorView(), R.id.send_code));

        type(login, R.id.code_text, code);
        click(login.findViewById(R.id.login_btn));
        // One more second for work the app delays after the log-in reply.
        AppRunner.advance(1);

        assertNotNull(TarotCache.getLoginUser());
        // The IM store ends up on the user's yx_accid.
        assertEquals(TarotCache.getLoginUser().getYx_accid(), ImMemoryStore.get().getAccount());
        assertTrue(login.isFinishing());
        tab(3);
        assertEquals(View.GONE, main.findViewById(R.id.login_btn).getVisibility());
        assertEquals(TarotCache.getLoginUser().getNickname(), text(shownTab().getView(), R.id.name));
        assertEquals("手机号：13900001111", text(shownTab().getView(), R.id.phone));
        tab(2);
        // Tab 2's log-in prompt is hidden once logged in.
        assertEquals(View.GONE, shownTab().getView().findViewById(R.id.login_ll).getVisibility());
    }

    @Test
    public void phoneLoginRefusesAWrongLengthAndAWrongCode() {
        PhoneLoginActivity login = (PhoneLoginActivity) AppRunner.start(new Intent(main, PhoneLoginActivity.class));
        // Seven digits are refused before any request, so the server holds no code for them.
        type(login, R.id.phone_text, "1380013");
        click(login.findViewById(R.id.send_code));
        assertEquals("手机号码格式不合法", toast());
        assertNull(server.lastSmsCode("1380013"));

        type(login, R.id.phone_text, "13900004444");
        click(login.findViewById(R.id.send_code));
        // Chooses a code sure to differ from the real one.
        String wrong = server.lastSmsCode("13900004444").equals("000000") ? "111111" : "000000";
        type(login, R.id.code_text, wrong);
        // Three wrong tries each report a wrong code; the fourth reports too many tries and leaves
        // the user logged out on the same screen.
        for (int i = 0; i < 3; i++) {
            click(login.findViewById(R.id.login_btn));
            assertEquals("验证码错误", toast());
        }
        click(login.findViewById(R.id.login_btn));
        assertEquals("验证错误次数过多，请重新获取验证码", toast());
        assertNull(TarotCache.getLoginUser());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatAndQqLoginAnswerAsOnAPhoneWithoutThem() {
        LoginDialog dialog = loginDialog(true);
        click(dialog.findViewById(R.id.qq_login_ll));
        // With no QQ answer set, QQ log-in ends in this toast.
        assertEquals("QQ登录报错", toast());

        click(dialog.findViewById(R.id.wx_login_ll));
        // WeChat is not installed, so no activity is recorded as started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // WeChat's answer when the user backs out comes to the app's wxapi.WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = main.getPackageName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        // send fires the intent that started() then finds for WXEntryActivity.
        MMessageActV2.send(main, args);
        Activity entry = AppRunner.start(started(com.evnozo.sdfnash.tarot.wxapi.WXEntryActivity.class));
        // The entry activity toasts and finishes, while the log-in dialog stays open and nobody is
        // logged in.
        assertEquals("取消", toast());
        assertTrue(entry.isFinishing());
        assertTrue(dialog.isShowing());
        assertNull(TarotCache.getLoginUser());
    }

    @Test
    public void newUserBonusFollowsTheLoginAndOpensQuestions() throws Exception {
        // An openid the server hasn't seen makes a new account, whose log-in brings the bonus
        // dialog.
        qqLogin("qq-new-user");
        assertNotNull(TarotCache.getLoginUser());
        Dialog bonus = ShadowDialog.getLatestDialog();
        assertTrue(bonus instanceof UserBonusDialog);
        assertTrue(bonus.isShowing());

        // Tapping the bonus closes it and switches MainActivity to the questions tab.
        click(bonus.findViewById(R.id.sign_bg));
        assertFalse(bonus.isShowing());
        assertTrue(shownTab() instanceof QueAnswerFragment);
    }

    @Test
    public void forcedPhoneBindingLogsOutWhenLeft() throws Exception {
        // From now on the server asks every log-in to bind a phone, so the bind screen opens with
        // force true.
        server.requirePhoneBinding(true);
        qqLogin("qq-forced");
        Intent intent = started(PhoneBindActivity.class);
        assertTrue(intent.getBooleanExtra("force", false));
        PhoneBindActivity bind = (PhoneBindActivity) AppRunner.start(intent);

        click(bind.findViewById(R.id.back_img));
        Dialog giveUp = ShadowDialog.getLatestDialog();
        assertTrue(giveUp instanceof GiveUpLoginDialog);
        // yes_btn on the give-up dialog keeps the screen open and the user logged in.
        click(giveUp.findViewById(R.id.yes_btn));
        assertFalse(bind.isFinishing());
        assertNotNull(TarotCache.getLoginUser());

        click(bind.findViewById(R.id.back_img));
        // no_btn gives up: the screen closes and the user is logged out of both the app and IM.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.no_btn));
        assertTrue(bind.isFinishing());
        assertNull(TarotCache.getLoginUser());
        assertNull(ImMemoryStore.get().getAccount());
        tab(3);
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_btn).getVisibility());
    }

    @Test
    public void optionalPhoneBindingBindsTheNumber() throws Exception {
        qqLogin("qq-optional");
        Intent intent = started(PhoneBindActivity.class);
        // The default passed is true, so the assert also fails if the extra is absent.
        assertFalse(intent.getBooleanExtra("force", true));
        PhoneBindActivity bind = (PhoneBindActivity) AppRunner.start(intent);
        type(bind, R.id.phone_text, "13900005555");
        click(bind.findViewById(R.id.send_code));
        type(bind, R.id.code_text, server.lastSmsCode("13900005555"));
        click(bind.findViewById(R.id.login_btn));

        assertTrue(bind.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // The number now logs in to the same account.
        String id = TarotCache.getLoginUser().getId();
        // Only the local copy is cleared; the server keeps the binding, which the new log-in
        // proves.
        TarotCache.clear();
        phoneLogin(server, "13900005555");
        assertEquals(id, TarotCache.getLoginUser().getId());
    }

    @Test
    public void bindingAnotherAccountsPhoneSwitchesToThatAccount() throws Exception {
        qqLogin("qq-switch");
        PhoneBindActivity bind = (PhoneBindActivity) AppRunner.start(started(PhoneBindActivity.class));
        // This number already belongs to the seeded user, so binding it asks whether to switch
        // accounts.
        type(bind, R.id.phone_text, "13800138000");
        click(bind.findViewById(R.id.send_code));
        type(bind, R.id.code_text, server.lastSmsCode("13800138000"));
        click(bind.findViewById(R.id.login_btn));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BindPhoneDialog);
        // yes_btn switches: the app and IM now run as that user.
        click(dialog.findViewById(R.id.yes_btn));
        // The seeded demo user owns 13800138000.
        assertEquals("1", TarotCache.getLoginUser().getId());
        assertEquals(TarotCache.getLoginUser().getYx_accid(), ImMemoryStore.get().getAccount());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void logOutFromSettingsAndFromTheProfile() {
        phoneLogin(server, "13900006666");
        tab(3);
        click(main.findViewById(R.id.setting_ll));
        Activity settings = AppRunner.start(started(SettingActivity.class));
        click(settings.findViewById(R.id.login_out_btn));
        // In this MaterialDialog the NEGATIVE action is the one that confirms log-out.
        click(((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE));
        assertNull(TarotCache.getLoginUser());
        assertNull(ImMemoryStore.get().getAccount());
        assertTrue(settings.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_btn).getVisibility());
        // name sits in the me tab; isShown is false once it is hidden.
        assertFalse(main.findViewById(R.id.name).isShown());

        // MainActivity stays open while the profile path is checked the same way.
        phoneLogin(server, "13900006666");
        click(main.findViewById(R.id.info_ll));
        Activity profile = AppRunner.start(started(PersonInfoActivity.class));
        click(profile.findViewById(R.id.login_out_btn));
        click(((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE));
        assertNull(TarotCache.getLoginUser());
        assertTrue(profile.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_btn).getVisibility());
    }

    @Test
    public void theMeTabShowsEachEntryByItsWordsAndOpensItsScreen() {
        phoneLogin(server, "13900008888");
        tab(3);
        // Each row: entry id, the words the entry must show, and the activity a tap must start.
        Object[][] rows = {
                {R.id.order_ll, "我的订单", MyOrderActivity.class},
                {R.id.my_balance, "我的余额", MyBalanceActivity.class},
                {R.id.coupon_ll, "我的优惠券", MyCouponActivity.class},
                {R.id.my_favor, "我的收藏", CommonFragmentActivity.class},
                {R.id.my_atten, "我的关注", CommonFragmentActivity.class},
                {R.id.my_comment, "我的评价", MyCommentActivity.class},
                {R.id.joy_ll, "欢乐季", JoyActivity.class},
                {R.id.share_ll, "分享赠券", CommonFragmentActivity.class},
                {R.id.invite_friends, "咨询师认证", WebActivity.class},
                {R.id.comment_app, "给我们点赞", CommonFragmentActivity.class},
                {R.id.contact_ll, "帮助与客服", CommonFragmentActivity.class},
                {R.id.setting_ll, "设置", SettingActivity.class},
                {R.id.info_ll, "手机号：13900008888", PersonInfoActivity.class},
        };
        for (Object[] row : rows) {
            View entry = main.findViewById((Integer) row[0]);
            // withText matches the whole trimmed text, so an entry showing other words fails.
            assertNotNull(row[1].toString(), Screens.withText(entry, row[1].toString()));
            click(entry);
            // started() drains the queue, so the row passes if any activity the tap started
            // matches.
            assertNotNull(row[1].toString(), started((Class<?>) row[2]));
        }
    }

    @Test
    public void anExpiredSessionLogsOutEverywhere() {
        phoneLogin(server, "13900007777");
        tab(3);
        assertEquals(View.GONE, main.findViewById(R.id.login_btn).getVisibility());
        // The backend forgets every session (as after its restart): "20000" on the next call.
        server.stop();
        server = AppRunner.startServer();
        // Pausing and resuming is what makes MainActivity send its next call, now to the new
        // server.
        controller.pause().resume();
        AppRunner.settle();

        assertNull(TarotCache.getLoginUser());
        assertNull(ImMemoryStore.get().getAccount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_btn).getVisibility());
        tab(2);
        // The questions tab shows its log-in prompt again.
        assertEquals(View.VISIBLE, shownTab().getView().findViewById(R.id.login_ll).getVisibility());
    }

    /** Logged in by phone, My tab → the profile. */
    private PersonInfoActivity profile(String phone) {
        phoneLogin(server, phone);
        tab(3);
        click(main.findViewById(R.id.info_ll));
        // MainActivity stays behind the profile, so its tabs can be checked after the profile
        // finishes.
        return (PersonInfoActivity) AppRunner.start(started(PersonInfoActivity.class));
    }

    /** Sends the SMS code to the number in the screen's phone field and types it in. */
    private void typeCode(Activity screen, String phone) {
        // The code fetched is the one sent to the number just typed.
        type(screen, R.id.phone_text, phone);
        click(screen.findViewById(R.id.send_code));
        type(screen, R.id.code_text, server.lastSmsCode(phone));
    }

    @Test
    public void changeTheBoundPhone() {
        PersonInfoActivity profile = profile("13900008888");
        // phone_rl opens a page showing the bound number.
        click(profile.findViewById(R.id.phone_rl));
        Activity info = AppRunner.start(started(CommonFragmentActivity.class));
        assertEquals("13900008888", text(info.getWindow().getDecorView(), R.id.phone));
        click(info.findViewById(R.id.login_btn));
        // The first step gets the old number as the phone extra, which is why it sends a code
        // without one being typed.
        Intent intent = started(ChangePhoneFirstActivity.class);
        assertEquals("13900008888", intent.getStringExtra("phone"));
        Activity first = AppRunner.start(intent);
        click(first.findViewById(R.id.send_code));
        type(first, R.id.code_text, server.lastSmsCode("13900008888"));
        click(first.findViewById(R.id.login_btn));
        assertTrue(first.isFinishing());

        // Finishing the first step starts the second, which takes the new number.
        Activity second = AppRunner.start(started(ChangPhoneSecondActivity.class));
        typeCode(second, "13900009999");
        click(second.findViewById(R.id.login_btn));
        assertEquals("更换成功", toast());
        assertTrue(second.isFinishing());
        // The profile masks the middle four digits, 13900009999 showing as 139****9999.
        assertEquals("139****9999", text(profile.getWindow().getDecorView(), R.id.phone_bind));
    }

    @Test
    public void changingToAnotherAccountsPhoneTakesItOver() {
        phoneLogin(server, "13900013000");
        String id = TarotCache.getLoginUser().getId();
        // Started directly, skipping the first step.
        Activity second = AppRunner.start(new Intent(main, ChangPhoneSecondActivity.class));
        typeCode(second, "13900139000");
        click(second.findViewById(R.id.login_btn));
        // The number belongs to another account, so the app asks first; NEGATIVE is the action
        // that goes ahead.
        com.afollestad.materialdialogs.MaterialDialog confirm =
                (com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog();
        click(confirm.getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE));
        assertEquals("更换成功", toast());
        assertTrue(second.isFinishing());
        // The number (the seeded user 2's) now logs in to this account.
        TarotCache.clear();
        phoneLogin(server, "13900139000");
        assertEquals(id, TarotCache.getLoginUser().getId());
    }

    @Test
    public void editTheNickname() throws Exception {
        PersonInfoActivity profile = profile("13900010000");
        click(profile.findViewById(R.id.nickname_rl));
        Intent intent = started(CommonFragmentActivity.class);
        Activity edit = AppRunner.start(intent);
        // One character leaves submit disabled.
        type(edit, R.id.property, "新");
        assertFalse(edit.findViewById(R.id.submit_btn).isEnabled());
        type(edit, R.id.property, "月下的猫");
        click(edit.findViewById(R.id.submit_btn));
        assertEquals("保存成功", toast());
        // The screen finishes about a second after the save toast.
        AppRunner.advance(1);
        assertTrue(edit.isFinishing());
        // Robolectric doesn't pass results back by itself, so the edit screen's result is handed
        // to the profile by hand.
        shadowOf(profile).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AppRunner.settle();

        assertEquals("月下的猫", text(profile.getWindow().getDecorView(), R.id.nickname));
        assertEquals("月下的猫", TarotCache.getLoginUser().getNickname());
        // Checks the server's record too, not only the app's copy.
        assertTrue(call("/user/accountdetail", TarotCache.getLoginUser().getToken()).contains("\"nickname\":\"月下的猫\""));
    }

    @Test
    public void uploadAnAvatarToTheStorageStandIn() throws Exception {
        PersonInfoActivity profile = profile("13900011000");
        // Granted up front so the album path isn't stopped by a permission prompt.
        shadowOf(profile.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        click(profile.findViewById(R.id.head_rl));
        // In the photo dialog, the album entry.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
        Intent pick = started(com.netease.nim.uikit.common.media.imagepicker.ImagePickerActivity.class);
        // The user picks a picture.
        java.io.File picture = new java.io.File(profile.getCacheDir(), "picked.jpg");
        // Any bytes do; the final read checks the server gives back exactly these.
        byte[] bytes = "a picture".getBytes("UTF-8");
        java.nio.file.Files.write(picture.toPath(), bytes);
        java.util.ArrayList<com.netease.nim.uikit.common.media.model.GLImage> images = new java.util.ArrayList<>();
        images.add(new com.netease.nim.uikit.common.media.model.GLImage(picture.getPath()));
        // Hands back the picker's result as the picker would, holding the picked file.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", images));
        // Upload and profile update can outlast one settle, so up to ten run until a photo URL
        // appears.
        for (int i = 0; i < 10 && (profile.accountDetail.getPhoto() == null || profile.accountDetail.getPhoto().isEmpty()); i++) {
            AppRunner.settle();
        }

        String photo = profile.accountDetail.getPhoto();
        // The URL points at the local server's avatar path, so it can be read back below.
        assertTrue(photo, photo.startsWith("http://127.0.0.1:" + AppRunner.PORT + "/taluoshuo/avator/"));
        try (java.io.InputStream in = new java.net.URL(photo).openStream()) {
            assertEquals("a picture", new String(in.readAllBytes(), "UTF-8"));
        }
    }

    /**
     * Clicks every exact match, since after a match in one child the loop still searches its
     * siblings.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            click(view);
            return;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }

    @Test
    public void bindAndUnbindQqWhileWeChatIsAbsent() throws Exception {
        PersonInfoActivity profile = profile("13900014000");
        View screen = profile.getWindow().getDecorView();
        click(profile.findViewById(R.id.wx_bind));
        // With WeChat absent, binding starts nothing and the label keeps its words.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("绑定", text(screen, R.id.wx_bind));

        Tencent.setTestLoginAnswer(new JSONObject().put("openid", "qq-bind").put("access_token", "token-qq-bind"));
        // With QQ's answer set, the bind succeeds and the label flips to unbind.
        click(profile.findViewById(R.id.qq_bind));
        assertEquals("解绑", text(screen, R.id.qq_bind));

        click(profile.findViewById(R.id.qq_bind));
        // untying_btn in the confirmation dialog carries out the unbind.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.untying_btn));
        assertEquals("解绑成功", toast());
        assertEquals("绑定", text(screen, R.id.qq_bind));
    }

    @Test
    public void deleteTheAccount() throws Exception {
        PersonInfoActivity profile = profile("13900012000");
        String token = TarotCache.getLoginUser().getToken();
        click(profile.findViewById(R.id.logout_rl));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View agree = dialog.findViewById(R.id.agree_btn);
        // The agree button is locked for five seconds before it can be tapped.
        assertFalse(agree.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(agree.isClickable());
        click(agree);

        assertEquals("注销成功", toast());
        assertNull(TarotCache.getLoginUser());
        assertTrue(profile.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_btn).getVisibility());
        // The old token is now answered with code 20000, as a lost session is.
        assertTrue(call("/user/center", token).contains("\"code\":\"20000\""));
    }

    /** What the backend stand-in answers to a call with this token. */
    private static String call(String path, String token) throws java.io.IOException {
        // Goes around the app: a raw POST with the token in the query string, returning the body.
        java.net.HttpURLConnection call = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:" + AppRunner.PORT + path + "?token=" + token).openConnection();
        call.setRequestMethod("POST");
        // getInputStream throws IOException on an error status, so a 4xx or 5xx reply fails the
        // test rather than returning its body.
        try (java.io.InputStream in = call.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
