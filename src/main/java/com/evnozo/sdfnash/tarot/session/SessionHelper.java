package com.evnozo.sdfnash.tarot.session;

import android.content.Context;

import com.evnozo.sdfnash.tarot.session.extensition.CustomAttachParser;
import com.evnozo.sdfnash.tarot.session.extensition.CustomTipAttachment;
import com.evnozo.sdfnash.tarot.session.extensition.OrderAttachment;
import com.evnozo.sdfnash.tarot.session.extensition.OrderSuccessAttachment;
import com.evnozo.sdfnash.tarot.session.viewholder.MsgViewHolderCusTip;
import com.evnozo.sdfnash.tarot.session.viewholder.MsgViewHolderOrder;
import com.evnozo.sdfnash.tarot.session.viewholder.MsgViewHolderOrderSuccess;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * 会话：注册自定义消息的解析器和显示方式，打开单聊。
 */
public class SessionHelper {

    public static void init() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(OrderAttachment.class, MsgViewHolderOrder.class);
        NimUIKit.registerMsgItemViewHolder(OrderSuccessAttachment.class, MsgViewHolderOrderSuccess.class);
        NimUIKit.registerMsgItemViewHolder(CustomTipAttachment.class, MsgViewHolderCusTip.class);
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    // extra: 塔罗师的在线状态
    public static void startP2PSession(Context context, String account, String extra) {
        NimUIKit.startP2PSession(context, account, extra);
    }
}
