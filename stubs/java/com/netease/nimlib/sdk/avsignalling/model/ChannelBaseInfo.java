// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: what an
// event tells about its call channel: its id and kind.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class ChannelBaseInfo implements java.io.Serializable {

    private final String channelId;
    private final ChannelType type;

    public ChannelBaseInfo(String channelId, ChannelType type) {
        this.channelId = channelId;
        this.type = type;
    }

    public String getChannelId() {
        return channelId;
    }

    public ChannelType getType() {
        return type;
    }
}
