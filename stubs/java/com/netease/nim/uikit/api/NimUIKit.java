// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: the
// kit's entry point: keeps the app context and the account the app names, registers the view
// holders of custom messages and the app's additions to every P2P chat, and opens the P2P chat
// screen (P2PMessageActivity). There is no team chat screen here.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.util.Log;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class NimUIKit {

    private static Context appContext;
    private static String account;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    /** Messages whose attachment is of this class (or a subclass) are shown by this view holder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerMsgItemViewHolder(attach, viewHolder);
    }

    /** Title-bar buttons and input actions that every P2P chat screen offers. */
    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        NimUIKitImpl.setCommonP2PSessionCustomization(customization);
    }

    public static void startP2PSession(Context context, String account) {
        startP2PSession(context, account, null);
    }

    /** Opens the chat with account; extra (the app passes the reader's online status) rides along. */
    public static void startP2PSession(Context context, String account, String extra) {
        P2PMessageActivity.start(context != null ? context : appContext, account, extra);
    }

    public static void startTeamSession(Context context, String tid) {
        Log.w("NimUIKit", "team chats are not available in the IM stand-in: " + tid);
    }
}
