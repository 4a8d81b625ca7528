/*
 * An immutable EventBus payload: subscribers read back the Music from getMusic exactly as it was
 * passed to the constructor.
 */
package com.evnozo.sdfnash.tarot.smalltalk.event;

import com.evnozo.sdfnash.tarot.bean.Music;

/**
 * Posted on the main thread when the player moves to another lesson (before it is loaded).
 */
public class MetaChangedEvent {
    private final Music music;

    public MetaChangedEvent(Music music) {
        this.music = music;
    }

    public Music getMusic() {
        return music;
    }
}
