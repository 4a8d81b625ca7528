// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: turns
// an attachment's JSON back into an attachment (registered through MsgService).
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser extends java.io.Serializable {
    MsgAttachment parse(String attach);
}
