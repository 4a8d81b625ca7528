package com.evnozo.sdfnash.tarot.session;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dralaza.base.ResultData;
import com.dralaza.lib.DBHelper;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.server.TarotServer;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.ImMemoryStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Test helper for the chat jobs: a user logged in as the app does after a phone log-in, and the
 * reader's side of a chat played through the IM stand-in.
 */
public final class ChatFixture {
    public static final String DEMO_PHONE = "13800138000";
    /** The seeded reader 1 (星语塔罗) as an IM account. */
    public static final String READER = "taluoshi_1";

    private ChatFixture() {
    }

    /** Forgets what earlier tests left in the IM stand-in's memory and the kit's block list. */
    public static void freshIm() {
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
        call(params, true);
        params.put("login_way", "1");
        params.put("mvcode", server.lastSmsCode(phone));
        LoginUser user = (LoginUser) call(params, false).getData();
        TarotCache.setLoginUser(user);
        DBHelper.cache().save("loginUser_v1.0", user);
        NIMClient.getService(AuthService.class).login(new LoginInfo(user.getYx_accid(), user.getYx_token()));
        TarotCache.setAccount(user.getYx_accid());
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION"));
        AppRunner.settle();
        return user;
    }

    private static ResultData call(Map<String, String> params, boolean sms) {
        final ResultData[] answer = new ResultData[1];
        ResultSubscriber.OnResultListener listener = (resultData, type) -> answer[0] = resultData;
        if (sms) {
            HTTPHelper.getInstance().sendSms(params, 1, listener);
        } else {
            HTTPHelper.getInstance().phoneLogin(params, 1, listener);
        }
        AppRunner.settle();
        assertNotNull(answer[0]);
        assertTrue(answer[0].getMsg(), answer[0].isSuccess());
        return answer[0];
    }

    /** An attachment as the IM cloud carries it from the other side: its JSON. */
    public static MsgAttachment attachment(final String json) {
        return send -> json;
    }

    /** The reader sends the user a text (attachment null) or a custom message. */
    public static void readerSends(String userAccount, String text, MsgAttachment attachment) {
        ImMemoryStore.get().deliverFrom(READER, attachment == null
                ? MessageBuilder.createTextMessage(userAccount, SessionTypeEnum.P2P, text)
                : MessageBuilder.createCustomMessage(userAccount, SessionTypeEnum.P2P, text, attachment));
        AppRunner.settle();
    }
}
