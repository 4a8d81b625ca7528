// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: the
// text shown in place of a message that was taken back.
package com.netease.nim.uikit.api.wrapper;

import android.text.TextUtils;

import com.netease.nimlib.sdk.ImMemoryStore;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {

    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        if (!TextUtils.isEmpty(revokeAccount) && revokeAccount.equals(ImMemoryStore.get().getAccount())) {
            return "你撤回了一条消息";
        }
        return "对方撤回了一条消息";
    }
}
