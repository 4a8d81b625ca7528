/*
 * Callbacks a playback component uses to report completion in two forms, buffering percentage from
 * a MediaPlayer, errors and readiness.
 */
package com.evnozo.sdfnash.tarot.smalltalk.player.playback;

import android.media.MediaPlayer;

/**
 * Play back listener
 */
public interface PlaybackListener {

    void onCompletionNext();

    void onCompletionEnd();

    void onBufferingUpdate(MediaPlayer mp, int percent);

    void onError();

    void onPrepared();
}
