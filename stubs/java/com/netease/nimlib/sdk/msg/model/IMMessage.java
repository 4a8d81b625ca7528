// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: a
// chat message (built by MessageBuilder, kept by ImMemoryStore). Session and direction are seen
// from the logged-in account: a received P2P message's session is its sender.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The SDK's message also offers its uuid, time and status.
 */
public interface IMMessage extends java.io.Serializable {
    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgDirectionEnum getDirect();

    String getContent();

    MsgAttachment getAttachment();
}
