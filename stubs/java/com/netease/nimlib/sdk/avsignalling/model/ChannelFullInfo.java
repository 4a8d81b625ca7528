// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: a
// call channel with its members.
package com.netease.nimlib.sdk.avsignalling.model;

import java.util.ArrayList;
import java.util.List;

public class ChannelFullInfo implements java.io.Serializable {

    private final List<MemberInfo> members;

    public ChannelFullInfo(List<MemberInfo> members) {
        this.members = members != null ? new ArrayList<MemberInfo>(members) : new ArrayList<MemberInfo>();
    }

    public List<MemberInfo> getMembers() {
        return members;
    }
}
