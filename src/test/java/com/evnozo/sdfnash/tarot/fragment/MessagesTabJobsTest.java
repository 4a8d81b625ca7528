/*
 * Drives the main screen in Robolectric against a local backend started for each test and checks
 * the messages tab in two states. While no one is logged in the tab must show its log-in panel.
 * After a log-in, a reader sends one plain text and one order attachment, and the tab, already on
 * screen, must hide the panel and list the chat with its digest and an unread count of 2. A
 * screenshot of each state is written under target/screens/jobs. The server is stopped after each
 * test so it does not outlive the test.
 */
package com.evnozo.sdfnash.tarot.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.evnozo.sdfnash.tarot.session.ChatFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The messages tab: the log-in panel while logged out, the recent chats once logged in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTabJobsTest {
    /**
     * Started before and stopped after every test; the log-in and the reader's messages both go
     * through it.
     */
    private TarotServer server;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        // Runs after the server is up and before any activity is built, so the tab starts from the
        // chat state this fixture sets rather than one an earlier test left.
        ChatFixture.freshIm();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void messagesTabShowsLogInPanelThenRecentChatsWithDigestsAndUnreadCount() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets queued main-looper work and pending replies finish before the bottom bar is read.
        AppRunner.settle();
        // The navigation view's first child holds the item views, and index 2 is the third
        // bottom-bar item, which opens the tab checked below.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0);
        Screens.tap(bar.getChildAt(2));
        AppRunner.settle();
        // The tab is found by type among the attached fragments, so Optional.get throws
        // NoSuchElementException if no MsgFragment is attached.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MsgFragment).findFirst().get().getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.login_ll).getVisibility());
        AppRunner.screenshot(main, new File("target/screens/jobs/messages-logged-out.png"));

        // The log-in happens only after the tab is shown, so the later checks prove the shown tab
        // reacts to it without being reopened.
        LoginUser user = ChatFixture.logIn(server, ChatFixture.DEMO_PHONE);
        ChatFixture.readerSends(user.getYx_accid(), "你好，我是星语", null);
        // Sends an empty text with an order attachment; the list is then expected to show the
        // order label as the digest instead of the raw JSON.
        ChatFixture.readerSends(user.getYx_accid(), "", ChatFixture.attachment(
                "{\"type\":1001,\"data\":{\"id\":\"9\",\"service\":\"情感问题单问\",\"amount\":\"29.90\"}}"));

        assertEquals(View.GONE, tab.findViewById(R.id.login_ll).getVisibility());
        List<String> texts = texts(tab.findViewById(R.id.container));
        assertTrue(texts.toString(), texts.contains("星语塔罗"));
        assertTrue(texts.toString(), texts.contains("[订单消息]"));
        // Two messages were sent, so the unread badge is expected to read 2.
        assertTrue(texts.toString(), texts.contains("2"));
        AppRunner.screenshot(main, new File("target/screens/jobs/messages-recent.png"));
    }

    /**
     * Depth-first walk that collects the text of every TextView in the subtree, hidden ones
     * included, unlike QaScreens.texts, which skips views that are not visible.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
