// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: the
// attachment of a call record message (the app only tests for it with instanceof).
package com.netease.nimlib.sdk.msg.attachment;

public class NetCallAttachment implements MsgAttachment {

    @Override
    public String toJson(boolean send) {
        // Always "{}" here, while the SDK's call-record attachment carries the call's details in
        // its JSON.
        return "{}";
    }
}
