// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: an
// incoming call invitation: the channel, the inviter and the invitation's request id.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class InvitedEvent extends ChannelCommonEvent {

    private final String requestId;

    public InvitedEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String requestId) {
        super(channelBaseInfo, fromAccountId);
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
