/*
 * Lists the recorder callbacks, made in this order: initTipView; on success onStartRecord,
 * setRecordingTipView, then ticks of setTimeoutTipView and onAudioDBChanged; finally
 * setAudioShortTipView or setCancelTipView before destroyTipView, or destroyTipView followed by
 * onFinish.
 */
package com.evnozo.sdfnash.tarot.audio;

import android.net.Uri;

/**
 * Callbacks of AudioRecordManager, all on the main thread: the tip views around a recording, its
 * start and its result.
 */
public interface IAudioRecordListener {

    /** A recording is about to start: show the tip view. */
    void initTipView();

    /** Once a second while recording: the seconds recorded so far. */
    void setTimeoutTipView(int time);

    /** The recording runs. */
    void setRecordingTipView();

    /** The recording was shorter than a second and is dropped. */
    void setAudioShortTipView();

    /** The recording was cancelled and is dropped. */
    void setCancelTipView();

    /** The recording is over: remove the tip view. */
    void destroyTipView();

    void onStartRecord();

    /** A recording is done: its file (a file:// Uri) and its length in seconds. */
    void onFinish(Uri audioPath, int duration);

    /** The input level while recording, about 0 (silence) to 35 (loudest). */
    void onAudioDBChanged(int db);
}
