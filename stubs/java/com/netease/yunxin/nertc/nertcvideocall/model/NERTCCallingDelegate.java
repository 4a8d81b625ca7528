// Stand-in for the NetEase NERTC call kit (com.netease.yunxin.nertc.nertcvideocall), which no
// registry serves: the events of a call, told to every delegate added to NERTCVideoCall.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;

public interface NERTCCallingDelegate {
    void onError(int errorCode, String errorMsg, boolean needFinish);

    void onInvited(InvitedEvent invitedEvent);

    void onUserEnter(long uid, String accId);

    void onCallEnd(String userId);

    void onUserLeave(String userId);

    void onUserDisconnect(String userId);

    void onRejectByUserId(String userId);

    void onUserBusy(String userId);

    void onCancelByUserId(String userId);

    void onCameraAvailable(long userId, boolean isVideoAvailable);

    void onAudioAvailable(long userId, boolean isAudioAvailable);

    void onUserNetworkQuality(NERtcNetworkQualityInfo[] stats);

    void onCallTypeChange(ChannelType type);

    void timeOut();
}
