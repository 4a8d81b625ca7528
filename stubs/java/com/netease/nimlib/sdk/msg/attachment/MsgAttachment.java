// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: the
// attachment of a custom message; toJson is what travels with the message.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment extends java.io.Serializable {
    String toJson(boolean send);
}
