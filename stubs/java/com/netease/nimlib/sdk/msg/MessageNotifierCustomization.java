// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves:
// hooks that word the status-bar notifications of new messages (null keeps the default text).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomization {
    String makeNotifyContent(String nick, IMMessage message);

    String makeTicker(String nick, IMMessage message);

    String makeRevokeMsgTip(String revokeAccount, IMMessage item);

    String makeCategory(IMMessage message);
}
