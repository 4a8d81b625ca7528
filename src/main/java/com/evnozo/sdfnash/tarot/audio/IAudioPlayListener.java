/*
 * Receives one clip's events; each clip ends with at most one onStop or onComplete, and a failed
 * start brings onStop without onStart.
 */
package com.evnozo.sdfnash.tarot.audio;

import android.net.Uri;

/**
 * Callbacks of AudioPlayManager for one clip, on the main thread.
 */
public interface IAudioPlayListener {

    void onStart(Uri uri);

    /** Playback was stopped before the end (stopPlay, another clip, an error). */
    void onStop(Uri uri);

    void onComplete(Uri uri);
}
