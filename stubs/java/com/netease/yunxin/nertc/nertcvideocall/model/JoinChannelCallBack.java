// Stand-in for the NetEase NERTC call kit (com.netease.yunxin.nertc.nertcvideocall), which no
// registry serves: the outcome of joining a call's channel (calling out or accepting).
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public interface JoinChannelCallBack {
    void onJoinChannel(ChannelFullInfo channelFullInfo);

    void onJoinFail(String msg, int code);
}
