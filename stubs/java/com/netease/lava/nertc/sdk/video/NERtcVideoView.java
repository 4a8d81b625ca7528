// Stand-in for the NetEase NERTC SDK (com.netease.lava.nertc.sdk), which no registry serves: the
// surface a local or remote video stream is drawn on. No stream reaches it here, so it stays
// blank; it keeps its scaling type and whether it was released.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NERtcVideoView extends SurfaceView {

    private int scalingType;
    private boolean released;

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 fits the video in the view, 1 fills the view cropping it, 2 stretches it. */
    public void setScalingType(int scalingType) {
        this.scalingType = scalingType;
    }

    /** Frees the renderer; the view may be set up again. */
    public void release() {
        released = true;
    }
}
