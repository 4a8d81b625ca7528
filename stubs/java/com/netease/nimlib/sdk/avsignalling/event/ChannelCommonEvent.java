// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: an
// AV-signalling event (SignallingServiceObserver): its channel and the account it comes from.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class ChannelCommonEvent implements java.io.Serializable {

    private final ChannelBaseInfo channelBaseInfo;
    private final String fromAccountId;

    public ChannelCommonEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId) {
        this.channelBaseInfo = channelBaseInfo;
        this.fromAccountId = fromAccountId;
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }
}
