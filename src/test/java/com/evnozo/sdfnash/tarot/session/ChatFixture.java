/*
 * Shared helpers for the chat and call tests, with static methods only. logIn reproduces the app's
 * phone log-in against a TarotServer: the SMS request, the log-in, the cached and saved user, the
 * IM log-in, then the success broadcast. readerSends plays the reader's side of a chat through
 * ImMemoryStore, and openChatFromMessagesTab opens that chat the way a user would. The view
 * helpers search a view tree depth-first, parent before children, so they always return the first
 * match in layout order. Call freshIm before logIn, so that no messages, blocks or cached user
 * from an earlier test remain.
 */
package com.evnozo.sdfnash.tarot.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dralaza.base.ResultData;
import com.dralaza.lib.DBHelper;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.ImMemoryStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test helper for the chat and call jobs: a user logged in as the app does after a phone log-in,
 * the reader's side of a chat played through the IM stand-in, the chat opened from the messages
 * tab, and finding views by type or text.
 */
public final class ChatFixture {
    public static final String DEMO_PHONE = "13800138000";
    /** The seeded reader 1 (星语塔罗) as an IM account. */
    public static final String READER = "taluoshi_1";

    private ChatFixture() {
    }

    /** Forgets what earlier tests left in the IM stand-in's memory and the kit's block list. */
    public static void freshIm() {
        // The in-memory IM store, the kit's static block map and the app cache all outlive a test,
        // so each must be reset by hand.
        ImMemoryStore.get().resetForTest();
        MessageFragment.blackMap.clear();
        TarotCache.clear();
    }

    /**
     * Logs the phone's user in as PhoneLoginActivity does after success: the code the server
     * "sent", the app's log-in, the cached and saved user, the IM log-in and account, then the
     * broadcast that tells the screens.
     */
    public static LoginUser logIn(TarotServer server, String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // The same map is reused: it first asks for the SMS code, then gains login_way and the
        // code, so the phone stays in it.
        call(params, true);
        params.put("login_way", "1");
        // The code is read only after the SMS call settled, because the server creates it while
        // answering that call.
        params.put("mvcode", server.lastSmsCode(phone));
        LoginUser user = (LoginUser) call(params, false).getData();
        TarotCache.setLoginUser(user);
        // Stores the user in DBHelper's cache under the key loginUser_v1.0 as well as in
        // TarotCache.
        DBHelper.cache().save("loginUser_v1.0", user);
        // The IM log-in uses the IM account and token that the app's log-in returned.
        NIMClient.getService(AuthService.class).login(new LoginInfo(user.getYx_accid(), user.getYx_token()));
        TarotCache.setAccount(user.getYx_accid());
        // Receivers match this action string exactly, spelling included, so changing it here stops
        // the screens from hearing of the log-in.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION"));
        // The settle lets the receivers react before the user is returned.
        AppRunner.settle();
        return user;
    }

    private static ResultData call(Map<String, String> params, boolean sms) {
        final ResultData[] answer = new ResultData[1];
        // The lambda keeps only the data; the type argument is ignored.
        ResultSubscriber.OnResultListener listener = (resultData, type) -> answer[0] = resultData;
        if (sms) {
            HTTPHelper.getInstance().sendSms(params, 1, listener);
        } else {
            HTTPHelper.getInstance().phoneLogin(params, 1, listener);
        }
        AppRunner.settle();
        assertNotNull(answer[0]);
        // On failure, the assertion message is the server's own message.
        assertTrue(answer[0].getMsg(), answer[0].isSuccess());
        return answer[0];
    }

    /** An attachment as the IM cloud carries it from the other side: its JSON. */
    public static MsgAttachment attachment(final String json) {
        // The attachment's JSON is the same whichever way the send flag is set.
        return send -> json;
    }

    /** The reader sends the user a text (attachment null) or a custom message. */
    public static void readerSends(String userAccount, String text, MsgAttachment attachment) {
        // A null attachment makes a text message; otherwise a custom message carries the text and
        // the attachment. Either one is delivered as coming from READER.
        ImMemoryStore.get().deliverFrom(READER, attachment == null
                ? MessageBuilder.createTextMessage(userAccount, SessionTypeEnum.P2P, text)
                : MessageBuilder.createCustomMessage(userAccount, SessionTypeEnum.P2P, text, attachment));
        AppRunner.settle();
    }

    /** Opens the chat the messages tab lists first. */
    public static Activity openChatFromMessagesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0);
        // Index 2 is the third item of the bottom bar, the messages tab.
        Screens.tap(bar.getChildAt(2));
        AppRunner.settle();
        // The first ListView under the container is taken as the recent chats list.
        ListView recent = find(main.findViewById(R.id.container), ListView.class);
        // The row view is built from the adapter for position 0 and clicked with id 0, so the
        // click needs no layout pass.
        recent.performItemClick(recent.getAdapter().getView(0, null, recent), 0, 0);
        AppRunner.settle();
        Intent next = AppRunner.nextStarted(main);
        // The first recent chat must open a person-to-person chat screen.
        assertEquals(P2PMessageActivity.class.getName(), next.getComponent().getClassName());
        return AppRunner.start(next);
    }

    public static TextView textView(Activity activity, String text) {
        for (TextView t : all(activity.getWindow().getDecorView(), TextView.class)) {
            // contentEquals compares the whole text exactly; partial matches and case differences
            // do not count.
            if (text.contentEquals(t.getText())) {
                return t;
            }
        }
        throw new AssertionError("no text " + text);
    }

    public static Button button(Activity activity, String text) {
        for (Button b : all(activity.getWindow().getDecorView(), Button.class)) {
            if (text.contentEquals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * The root itself can be the match; an empty search fails with the type's simple name.
     */
    public static <T extends View> T find(View root, Class<T> type) {
        List<T> found = all(root, type);
        assertTrue("no " + type.getSimpleName(), !found.isEmpty());
        return found.get(0);
    }

    /**
     * Depth-first and parent before children, so the list follows layout order and includes the
     * root when it matches.
     */
    public static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    /**
     * Text of every TextView under root in layout order, including buttons and edit fields, which
     * are TextViews too.
     */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : all(root, TextView.class)) {
            out.add(t.getText().toString());
        }
        return out;
    }
}
