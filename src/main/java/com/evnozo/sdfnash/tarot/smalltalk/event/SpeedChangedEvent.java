/*
 * An immutable EventBus payload with one speed factor, stored as given; this class does not check
 * it against the listed speeds.
 */
package com.evnozo.sdfnash.tarot.smalltalk.event;

/**
 * Posted when the listener picks another playback speed (0.7, 1, 1.25, 1.5 or 2); the play
 * service applies it and the player screen shows it.
 */
public class SpeedChangedEvent {
    private final float speed;

    public SpeedChangedEvent(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }
}
