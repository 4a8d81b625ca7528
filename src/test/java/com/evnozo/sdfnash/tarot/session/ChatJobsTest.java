/*
 * Exercises a chat with a reader under Robolectric in native graphics mode. Each test starts a
 * TarotServer, resets the IM memory through ChatFixture.freshIm and logs the demo user in. The
 * reader's messages and cards are delivered first, then the chat is opened from the messages tab.
 * Results are checked on both sides: what the screen shows, what ImMemoryStore stored, and which
 * intent each tap starts. openMenu and text drive the reader menu, a SessionPopup read back from
 * the shadowed application.
 */
package com.evnozo.sdfnash.tarot.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evnozo.sdfnash.tarot.session.ChatFixture.all;
import static com.evnozo.sdfnash.tarot.session.ChatFixture.button;
import static com.evnozo.sdfnash.tarot.session.ChatFixture.find;
import static com.evnozo.sdfnash.tarot.session.ChatFixture.openChatFromMessagesTab;
import static com.evnozo.sdfnash.tarot.session.ChatFixture.textView;
import static com.evnozo.sdfnash.tarot.session.ChatFixture.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.Screens;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.activity.PayActivity;
import com.evnozo.sdfnash.tarot.activity.WelcomeActivity;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.popup.SessionPopup;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.evnozo.sdfnash.tarot.session.activity.MessageHistoryActivity;
import com.evnozo.sdfnash.tarot.session.extensition.CustomAttachParser;
import com.evnozo.sdfnash.tarot.session.extensition.OrderSuccessAttachment;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.ImMemoryStore;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A chat with a reader, opened from the messages tab: text both ways and the reader's cards, the
 * quick phrases, the reader menu with the history, and a chat opened from a notification.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest {
    private TarotServer server;
    private LoginUser user;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        // freshIm runs before logIn so that the new login meets an empty IM store and cache.
        ChatFixture.freshIm();
        user = ChatFixture.logIn(server, ChatFixture.DEMO_PHONE);
    }

    @After
    public void tearDown() {
        // Only the server is stopped here; the next setUp's freshIm clears the IM store and the
        // cache.
        server.stop();
    }

    @Test
    public void chatSendsTextAndShowsTheReadersOrderCardWithItsPayButton() throws Exception {
        // The order is created on the server first, so the card below can carry its real id and
        // the pay button can pass it on.
        String orderId = server.createOrder(user.getId(), "1", 0);
        ChatFixture.readerSends(user.getYx_accid(), "你好，这是订单", null);
        // A 1001 card carrying the order id, the reader and the service is followed by a 2001
        // notice whose msg_to_user is shown, then a 1002 card for another service.
        ChatFixture.readerSends(user.getYx_accid(), "", ChatFixture.attachment("{\"type\":1001,\"data\":{\"id\":\""
                + orderId + "\",\"t_id\":\"1\",\"service\":\"情感问题单问\",\"amount\":\"29.90\"}}"));
        ChatFixture.readerSends(user.getYx_accid(), "", ChatFixture.attachment(
                "{\"type\":2001,\"data\":{\"msg_to_user\":\"订单已创建，请尽快支付\"}}"));
        ChatFixture.readerSends(user.getYx_accid(), "", ChatFixture.attachment(
                "{\"type\":1002,\"data\":{\"id\":\"501\",\"service\":\"塔罗占卜单问\",\"amount\":\"9.90\"}}"));
        // Messages are delivered before the chat opens, so the reader already heads the recent
        // list.
        Activity chat = openChatFromMessagesTab();

        find(chat.getWindow().getDecorView(), EditText.class).setText("想问问感情");
        Screens.tap(button(chat, "发送"));
        AppRunner.settle();
        List<IMMessage> stored = ImMemoryStore.get().queryMessages(ChatFixture.READER);
        // The last stored message is the one just sent, and its direction must be Out.
        IMMessage last = stored.get(stored.size() - 1);
        assertEquals("想问问感情", last.getContent());
        assertEquals(MsgDirectionEnum.Out, last.getDirect());

        List<String> shown = texts(chat.getWindow().getDecorView());
        // The title must show the reader's name, 星语塔罗, for the account taluoshi_1.
        assertTrue("the title names the reader: " + shown, shown.contains("星语塔罗"));
        assertTrue(shown.toString(), shown.contains("想问问感情"));
        assertTrue(shown.toString(), shown.contains("情感问题单问"));
        assertTrue(shown.toString(), shown.contains("订单已创建，请尽快支付"));
        assertTrue(shown.toString(), shown.contains("塔罗占卜单问"));
        // The image is only written to disk; nothing asserts on it.
        AppRunner.screenshot(chat, new File("target/screens/jobs/chat.png"));

        // pay_button belongs to the 1001 card, the only card here carrying an order id.
        Screens.tap(chat.getWindow().getDecorView().findViewById(R.id.pay_button));
        AppRunner.settle();
        Intent pay = AppRunner.nextStarted(chat);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives the created order's id under the extra "oid".
        assertEquals(orderId, pay.getStringExtra("oid"));

        // A success card packed by the app, as when it passes one on, still comes back as one.
        ChatFixture.readerSends(user.getYx_accid(), "", new CustomAttachParser().parse(
                "{\"type\":1002,\"data\":{\"id\":\"501\",\"service\":\"塔罗占卜单问\",\"amount\":\"9.90\"}}"));
        stored = ImMemoryStore.get().queryMessages(ChatFixture.READER);
        assertTrue(stored.get(stored.size() - 1).getAttachment() instanceof OrderSuccessAttachment);
    }

    @Test
    public void quickPhrasesAreAddedAndEditedOnTheServerFromTheChat() {
        ChatFixture.readerSends(user.getYx_accid(), "你好", null);
        Activity chat = openChatFromMessagesTab();
        // The 常用语 button opens the quick-phrase panel, which the taps below search by text.
        Screens.tap(button(chat, "常用语"));
        AppRunner.settle();

        Screens.tap(textView(chat, "+ 添加常用语"));
        // getLatestDialog is the add dialog just opened by the tap.
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.content_text)).setText("请问什么时候回复？");
        Screens.tap(add.findViewById(R.id.confirm_text));
        AppRunner.settle();
        // The dialog closes and the new phrase is listed only after the server accepted it.
        assertFalse(add.isShowing());
        assertTrue(texts(chat.getWindow().getDecorView()).contains("请问什么时候回复？"));

        // If several phrases showed 编辑, textView would take the first one in layout order.
        Screens.tap(textView(chat, "编辑"));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("编辑常用语", ((TextView) edit.findViewById(R.id.title)).getText().toString());
        ((EditText) edit.findViewById(R.id.content_text)).setText("今天能回复吗？");
        Screens.tap(edit.findViewById(R.id.confirm_text));
        AppRunner.settle();
        List<String> shown = texts(chat.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("今天能回复吗？"));
        // Editing replaces the old phrase rather than adding a second one.
        assertFalse(shown.toString(), shown.contains("请问什么时候回复？"));

        // Tapping a phrase only copies it into the input field; it is not sent.
        Screens.tap(textView(chat, "今天能回复吗？"));
        assertEquals("今天能回复吗？", find(chat.getWindow().getDecorView(), EditText.class).getText().toString());
    }

    @Test
    public void historyFromTheReaderMenuListsTheSession() {
        ChatFixture.readerSends(user.getYx_accid(), "你好", null);
        ChatFixture.readerSends(user.getYx_accid(), "", ChatFixture.attachment(
                "{\"type\":1001,\"data\":{\"id\":\"9\",\"service\":\"情感问题单问\",\"amount\":\"29.90\"}}"));
        Activity chat = openChatFromMessagesTab();
        find(chat.getWindow().getDecorView(), EditText.class).setText("谢谢");
        Screens.tap(button(chat, "发送"));
        AppRunner.settle();

        // The yunxiaoxi row of the reader menu opens the message history screen.
        Screens.tap(openMenu(chat).getContentView().findViewById(R.id.yunxiaoxi));
        Intent next = AppRunner.nextStarted(chat);
        assertEquals(MessageHistoryActivity.class.getName(), next.getComponent().getClassName());
        Activity history = AppRunner.start(next);
        List<String> rows = new ArrayList<>();
        for (TextView t : all(history.findViewById(R.id.messageListView), TextView.class)) {
            rows.add(t.getText().toString());
        }
        // The exact list, oldest first, shows the order card as [订单消息], and no other TextView may
        // appear in the list view.
        assertEquals(Arrays.asList("你好", "[订单消息]", "谢谢"), rows);
    }

    @Test
    public void readerMenuFollowsAndBlocksTheReaderOnTheServer() {
        ChatFixture.readerSends(user.getYx_accid(), "你好", null);
        Activity chat = openChatFromMessagesTab();
        // The seeded demo user follows reader 1.
        PopupWindow menu = openMenu(chat);
        // The label reads 已关注 because the seeded user already follows the reader.
        assertEquals("已关注", text(menu, R.id.a_text));
        // Tapping the follow row unfollows, and the menu is reopened to read the new state.
        Screens.tap(menu.getContentView().findViewById(R.id.a_ll));
        AppRunner.settle();

        menu = openMenu(chat);
        assertEquals("关注", text(menu, R.id.a_text));
        assertEquals("拉黑Ta", text(menu, R.id.lh_text));
        // Blocking asks for confirmation in a dialog before anything happens.
        Screens.tap(menu.getContentView().findViewById(R.id.lh_ll));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.no_btn)); // "是"
        AppRunner.settle();

        // The reopened menu shows 解除拉黑 once the block is in place.
        assertEquals("解除拉黑", text(openMenu(chat), R.id.lh_text));
        int stored = ImMemoryStore.get().queryMessages(ChatFixture.READER).size();
        find(chat.getWindow().getDecorView(), EditText.class).setText("还在吗");
        Screens.tap(button(chat, "发送"));
        AppRunner.settle();
        // The count stays the same because a message to a blocked reader is not stored.
        assertEquals(stored, ImMemoryStore.get().queryMessages(ChatFixture.READER).size());
    }

    @Test
    public void notificationOfAMessageOpensItsChat() {
        ChatFixture.readerSends(user.getYx_accid(), "你好", null);
        // These stored flags and firstEnter set to false let WelcomeActivity forward straight to
        // the main screen.
        Constant.editor.putBoolean("xieyi2.0", true).putBoolean("tarot_welcome_v5.5.0", true).commit();
        ReflectionHelpers.setStaticField(WelcomeActivity.class, "firstEnter", false);
        // The stored messages are copied into an ArrayList so they can be put into the intent as
        // the notification content.
        ArrayList<IMMessage> notified = new ArrayList<>(ImMemoryStore.get().queryMessages(ChatFixture.READER));
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", notified);

        Activity welcome = AppRunner.start(launch);
        Intent main = AppRunner.nextStarted(welcome);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen, started with the forwarded intent, opens the chat for the notified
        // message's reader.
        Intent chat = AppRunner.nextStarted(AppRunner.start(main));
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ChatFixture.READER, chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    /** Taps the chat's title-bar menu button; the reader menu, once beforechat has answered. */
    private static PopupWindow openMenu(Activity chat) {
        // The chat's first ImageView is taken as the title-bar menu button, so an earlier
        // ImageView in the layout would break this.
        Screens.tap(find(chat.getWindow().getDecorView(), ImageView.class));
        AppRunner.settle();
        // The popup is read back from the shadowed application, not from the tap itself, so it
        // must be the most recent one shown.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // It must be a SessionPopup that is showing, so the settle has to come before this check.
        assertTrue(menu instanceof SessionPopup);
        assertTrue(menu.isShowing());
        return menu;
    }

    private static String text(PopupWindow menu, int id) {
        // The id must name a TextView inside the popup's content view.
        return ((TextView) menu.getContentView().findViewById(id)).getText().toString();
    }
}
