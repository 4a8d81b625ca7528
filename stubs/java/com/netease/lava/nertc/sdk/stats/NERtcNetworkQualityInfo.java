// Stand-in for the NetEase NERTC SDK (com.netease.lava.nertc.sdk), which no registry serves: one
// member's network quality (0 unknown, 1 excellent ... 6 down).
package com.netease.lava.nertc.sdk.stats;

public class NERtcNetworkQualityInfo {
    public long userId;
    public int upStatus;
    public int downStatus;
}
