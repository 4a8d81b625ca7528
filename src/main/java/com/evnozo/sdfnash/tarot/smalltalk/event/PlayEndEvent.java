package com.evnozo.sdfnash.tarot.smalltalk.event;

/**
 * Posted on the main thread when the last lesson of the play list has finished.
 */
public class PlayEndEvent {
}
