// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves:
// whether a message was sent (Out) or received (In) by the logged-in account.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
