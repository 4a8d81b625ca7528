// Stand-in for the NetEase NERTC SDK (com.netease.lava.nertc.sdk), which no registry serves: the
// engine's extended interface (speakerphone), and the one engine object behind both getInstance()s.
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

public abstract class NERtcEx extends NERtc {

    private static final NERtcEx INSTANCE = new Engine();

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    /** Returns 0 (success). */
    public abstract int setSpeakerphoneOn(boolean enable);

    public abstract boolean isSpeakerphoneOn();

    /** Keeps the settings; nothing is captured or played. */
    private static final class Engine extends NERtcEx {
        private boolean speakerphoneOn;
        private boolean localAudioEnabled;
        private boolean frontCamera = true;

        @Override
        public synchronized int setLocalVideoConfig(NERtcVideoConfig config) {
            if (config != null) {
                frontCamera = config.frontCamera;
            }
            return 0;
        }

        @Override
        public synchronized int enableLocalAudio(boolean enable) {
            localAudioEnabled = enable;
            return 0;
        }

        @Override
        public synchronized int setSpeakerphoneOn(boolean enable) {
            speakerphoneOn = enable;
            return 0;
        }

        @Override
        public synchronized boolean isSpeakerphoneOn() {
            return speakerphoneOn;
        }
    }
}
