/*
 * Plugs the app's custom chat messages and single-chat screen into the NIM UI kit, and opens
 * single chats through it. init registers CustomAttachParser with MsgService so custom payloads
 * turn into attachment objects, maps the order, order-success and tip attachment classes to the
 * view holders that draw them, and installs one customization for all P2P sessions. These
 * registrations are global state in the kit and SDK, and every session screen opened later uses
 * them.
 */
package com.evnozo.sdfnash.tarot.session;

import android.content.Context;
import android.view.View;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.popup.SessionPopup;
import com.evnozo.sdfnash.tarot.session.action.LianmaiAction;
import com.evnozo.sdfnash.tarot.session.extensition.CustomAttachParser;
import com.evnozo.sdfnash.tarot.session.extensition.CustomTipAttachment;
import com.evnozo.sdfnash.tarot.session.extensition.OrderAttachment;
import com.evnozo.sdfnash.tarot.session.extensition.OrderSuccessAttachment;
import com.evnozo.sdfnash.tarot.session.viewholder.MsgViewHolderCusTip;
import com.evnozo.sdfnash.tarot.session.viewholder.MsgViewHolderOrder;
import com.evnozo.sdfnash.tarot.session.viewholder.MsgViewHolderOrderSuccess;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;

/**
 * 会话：注册自定义消息的解析器和显示方式、单聊界面的菜单（SessionPopup）和连麦，打开单聊。
 */
public class SessionHelper {

    public static void init() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(OrderAttachment.class, MsgViewHolderOrder.class);
        NimUIKit.registerMsgItemViewHolder(OrderSuccessAttachment.class, MsgViewHolderOrderSuccess.class);
        NimUIKit.registerMsgItemViewHolder(CustomTipAttachment.class, MsgViewHolderCusTip.class);
        // A single customization object is built here and shared by every P2P session, so its
        // button and action lists are shared too.
        NimUIKit.setCommonP2PSessionCustomization(p2pCustomization());
    }

    /**
     * New lists are assigned to buttons and actions, so a P2P session gets exactly one top-bar
     * menu button and the 连麦 action.
     */
    private static SessionCustomization p2pCustomization() {
        SessionCustomization customization = new SessionCustomization();
        SessionCustomization.OptionsButton menuButton = new SessionCustomization.OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                // Each tap builds a new popup for the sessionId the kit passes, which is the
                // peer's account in a P2P session.
                new SessionPopup(context, sessionId).showAsDropDown(view);
            }
        };
        menuButton.iconId = R.mipmap.session_more;
        customization.buttons = new ArrayList<>();
        customization.buttons.add(menuButton);
        customization.actions = new ArrayList<BaseAction>();
        customization.actions.add(new LianmaiAction());
        return customization;
    }

    /**
     * Opens a chat with the given account; the overload below also hands the kit an extra string.
     */
    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    // extra: 塔罗师的在线状态
    public static void startP2PSession(Context context, String account, String extra) {
        NimUIKit.startP2PSession(context, account, extra);
    }
}
