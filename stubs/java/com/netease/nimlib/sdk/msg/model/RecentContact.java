// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: one
// entry of the logged-in account's recent-contact list: the other party, the unread count and the
// last message's content and attachment.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    int getUnreadCount();

    String getContent();

    MsgAttachment getAttachment();
}
