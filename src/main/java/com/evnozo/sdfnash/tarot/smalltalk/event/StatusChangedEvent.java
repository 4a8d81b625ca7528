/*
 * An immutable EventBus payload with one flag: true means playing or loading, false means any kind
 * of stop.
 */
package com.evnozo.sdfnash.tarot.smalltalk.event;

/**
 * Posted on the main thread when playback starts (loading counts as playing) or stops: pause,
 * end of the list, error.
 */
public class StatusChangedEvent {
    private final boolean playing;

    public StatusChangedEvent(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlaying() {
        return playing;
    }
}
