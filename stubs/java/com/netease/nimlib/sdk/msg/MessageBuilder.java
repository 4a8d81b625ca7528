// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: builds
// messages to send through MsgService.sendMessage.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.ImMemoryStore;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return ImMemoryStore.newMessage(sessionId, sessionType, text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        return ImMemoryStore.newMessage(sessionId, sessionType, content, attachment);
    }

    /**
     * A message that is never sent, only used as the anchor of a history query. No time is kept
     * here: any time stands for the newest end of the session.
     */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return ImMemoryStore.newMessage(sessionId, sessionType, null, null);
    }
}
