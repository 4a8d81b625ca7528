// Stand-in for the NetEase NERTC SDK (com.netease.lava.nertc.sdk), which no registry serves: local
// video settings (which camera the preview uses).
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig {
    public boolean frontCamera;
}
