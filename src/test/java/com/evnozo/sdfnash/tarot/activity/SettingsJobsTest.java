/*
 * Exercises the screens behind the Me tab's rows: settings (notifications, quiet hours, cache,
 * logout, update, privacy), about, help and a web page. setUp starts the server and logs in before
 * every test. tearDown clears TarotCache before stopping the server, so the next test starts
 * logged out. fromMe builds a new MainActivity on each call, switches to the fourth tab and
 * follows the activity that the chosen row starts. Checks read stored state through
 * UserPreferences, shared preferences, AppPreferencesHelper and DBHelper, and read Robolectric
 * shadows for toasts, dialogs, services, notifications, the clipboard and web views.
 */
package com.evnozo.sdfnash.tarot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dralaza.lib.DBHelper;
import com.dralaza.widget.ProgressWebView;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.config.UserPreferences;
import com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackCreateMvvmActivity;
import com.evnozo.sdfnash.tarot.prefs.AppPreferencesHelper;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.king.app.updater.service.DownloadService;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings, version update, privacy, about, help and web pages, reached from the Me tab's rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * The login phone shared by every test, used in setUp.
     */
    private static final String PHONE = "13800138000";
    private TarotServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        app = RuntimeEnvironment.getApplication();
        Screens.logIn(server, PHONE);
    }

    @After
    public void tearDown() {
        TarotCache.clear();
        server.stop();
    }

    /** The main screen's Me tab, a tap on one of its rows, and the screen that row opens. */
    private static Activity fromMe(int row) {
        // A fresh main screen on every call, so rows reflect the logged-in user from setUp. If the
        // row starts nothing, nextStarted gives null and start fails.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle();
        // The navigation view's first child is the group holding the tab item views. Child 3 is
        // the fourth tab, the Me tab.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0);
        Screens.tap(bar.getChildAt(3));
        AppRunner.settle();
        Screens.tap(main.findViewById(row));
        return AppRunner.start(AppRunner.nextStarted(main));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void notificationSwitchAndQuietHoursAreKept() {
        Activity setting = fromMe(R.id.setting_ll);
        Screens.tap(((SwitchButton) setting.findViewById(R.id.notice_switch)));
        // The switch starts on, so one tap turns ring off.
        assertFalse(UserPreferences.getStatusConfig().ring);

        Screens.tap(setting.findViewById(R.id.disturb_rl));
        // The started intent is kept so it can be handed back in receiveResult. Robolectric does
        // not pass results between activities by itself.
        Intent asked = AppRunner.nextStarted(setting);
        Activity quiet = AppRunner.start(asked);
        Screens.tap(((SwitchButton) quiet.findViewById(R.id.nodisturb_switch)));
        Screens.tap(quiet.findViewById(R.id.submit_btn));
        assertTrue(quiet.isFinishing());
        // Delivers the quiet-hours screen's result code and intent to the settings screen as an
        // activity result. Without it, disturb_text would not update.
        shadowOf(setting).receiveResult(asked, shadowOf(quiet).getResultCode(), shadowOf(quiet).getResultIntent());

        // Turning quiet hours on and submitting without changing times stores 22:00 to 08:00, and
        // that span is shown on the settings row.
        assertEquals("22:00到08:00", text(setting, R.id.disturb_text));
        assertTrue(UserPreferences.getStatusConfig().downTimeToggle);
        assertEquals("22:00", UserPreferences.getStatusConfig().downTimeBegin);
    }

    @Test
    public void clearingTheCacheShowsTheSizeBeforeAndAfter() throws Exception {
        // Writes 3 × 1024 = 3072 bytes into the cache directory, so the size label ends with KB.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "page.bin"))) {
            out.write(new byte[3 * 1024]);
        }
        Activity setting = fromMe(R.id.setting_ll);
        assertTrue(text(setting, R.id.cache_text).endsWith("KB"));

        Screens.tap(setting.findViewById(R.id.cache_rl));
        // In this clear-cache dialog, no_btn is the button that goes on with clearing.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.no_btn));
        // Clearing finishes asynchronously. The loop settles up to 10 times until the label reads
        // 0.0Byte, and the assert after it reports the real label if it never does.
        for (int i = 0; i < 10 && !text(setting, R.id.cache_text).equals("0.0Byte"); i++) {
            AppRunner.settle();
        }
        assertEquals("0.0Byte", text(setting, R.id.cache_text));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(app.getCacheDir(), "page.bin").exists());
    }

    @Test
    public void logOutForgetsTheUser() {
        Activity setting = fromMe(R.id.setting_ll);
        Screens.tap(setting.findViewById(R.id.login_out_btn));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        Screens.tap(dialog.getActionButton(DialogAction.NEGATIVE));
        AppRunner.settle();

        assertNull(TarotCache.getLoginUser());
        // Logout must drop both the in-memory user and the stored login entry.
        assertFalse(DBHelper.cache().exist("loginUser_v1.0"));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void updateRowDownloadsTheNewVersionAndReportsTheFailedDownload() {
        Activity setting = fromMe(R.id.setting_ll);
        assertEquals("当前版本：" + AppContext.version, text(setting, R.id.version_text));
        // The update mark shows only when the server offers a newer version than
        // AppContext.version.
        assertTrue(setting.findViewById(R.id.update_img).isShown());

        Screens.tap(setting.findViewById(R.id.update_rl));
        assertEquals("正在下载最新版本", ShadowToast.getTextOfLatestToast());
        // The tap starts DownloadService instead of downloading inline. Robolectric only records
        // the service intent, so the test builds and runs the service itself below.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());

        // The system runs the service; the download can't reach its server here.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = null;
        // Settles up to 20 times. Each pass keeps the title of the last notification in the list
        // and stops once it reads the failure title. String.valueOf turns a missing title into the
        // text "null" instead of throwing.
        for (int i = 0; i < 20 && !"下载失败".equals(title); i++) {
            AppRunner.settle();
            for (Notification n : shadowOf(notifications).getAllNotifications()) {
                title = String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
            }
        }
        assertEquals("下载失败", title);
    }

    @Test
    public void privacySwitchIsStoredForTheUser() {
        Activity setting = fromMe(R.id.setting_ll);
        Screens.tap(setting.findViewById(R.id.yinsi_rl));
        Activity privacy = AppRunner.start(AppRunner.nextStarted(setting));
        assertEquals("隐私设置", text(privacy, R.id.toolbar_title));

        Screens.tap(((SwitchButton) privacy.findViewById(R.id.gexing_switch)));
        // The privacy switch is stored in two places: AppPreferencesHelper, and the per-user
        // preferences file named QGB. followed by the user id. The second read defaults to true,
        // so false proves the value was written.
        assertFalse(new AppPreferencesHelper(app).getGXH());
        assertFalse(app.getSharedPreferences("QGB." + TarotCache.getLoginUser().getId(), Context.MODE_PRIVATE)
                .getBoolean("yinsigexinghua", true));
    }

    @Test
    public void aboutShowsTheVersionCopiesAContactAndOpensTheAgreement() {
        Activity setting = fromMe(R.id.setting_ll);
        Screens.tap(setting.findViewById(R.id.about_rl));
        Activity about = AppRunner.start(AppRunner.nextStarted(setting));
        assertEquals("版本号：" + AppContext.version, text(about, R.id.version_text));

        Screens.tap(about.findViewById(R.id.qq_text));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener with its first item, which copies the contact text to the
        // clipboard.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(about, R.id.qq_text), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Screens.tap(about.findViewById(R.id.t6));
        Activity agreement = AppRunner.start(AppRunner.nextStarted(about));
        assertEquals("用户协议", text(agreement, R.id.toolbar_title));
        // ProgressWebView wraps a WebView. getmWebView returns the inner one, whose shadow records
        // the last URL loaded.
        WebView page = ((ProgressWebView) agreement.findViewById(R.id.webview)).getmWebView();
        assertEquals("http://www.cardsite.example/app/xieyi.htm", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void helpOpensTheServiceChatAndTheFeedbackForm() {
        Activity help = fromMe(R.id.contact_ll);
        WebView page = ((ProgressWebView) help.findViewById(R.id.webview)).getmWebView();
        assertEquals("http://www.support-site.example/kf/", shadowOf(page).getLastLoadedUrl());

        // The first help row opens chat with the service account. The settle lets that start
        // finish before the feedback row is tapped.
        Screens.tap(help.findViewById(R.id.rl_1));
        Intent chat = AppRunner.nextStarted(help);
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("tls_usr_2", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        AppRunner.settle();

        Screens.tap(help.findViewById(R.id.rl_2));
        assertEquals(FeedbackCreateMvvmActivity.class.getName(), AppRunner.nextStarted(help).getComponent().getClassName());
    }

    @Test
    public void webPageLoadsItsAddressUnderItsTitle() {
        Activity web = fromMe(R.id.invite_friends);
        // The title comes from a string resource, so the check follows that resource instead of a
        // fixed text.
        assertEquals(app.getString(R.string.zixuns_rz), text(web, R.id.toolbar_title));
        WebView page = ((ProgressWebView) web.findViewById(R.id.webview)).getmWebView();
        assertEquals("http://www.app.example/app/Cert.htm", shadowOf(page).getLastLoadedUrl());
    }
}
