// Stand-in for the NetEase NERTC SDK (com.netease.lava.nertc.sdk), which no registry serves: the
// real-time audio/video engine. There is no media here; the engine only keeps the settings the
// app gives it (local audio on or off, the camera the preview should use). It is the same object
// as NERtcEx.getInstance().
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

public abstract class NERtc {

    public static NERtc getInstance() {
        return NERtcEx.getInstance();
    }

    /** Returns 0 (success). */
    public abstract int setLocalVideoConfig(NERtcVideoConfig config);

    /** Returns 0 (success). */
    public abstract int enableLocalAudio(boolean enable);
}
