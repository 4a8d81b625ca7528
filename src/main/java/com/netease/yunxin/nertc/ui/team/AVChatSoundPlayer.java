/*
 * A lazily created singleton that maps each RingerTypeEnum to a ToneGenerator tone. play first
 * stops whatever sounds, records the type and, for a timed tone, when it ends, then builds a fresh
 * generator; stop releases it and clears that state. getPlaying expires a timed tone lazily once
 * its end has passed, so its answer matches what can be heard. All three are synchronized, so the
 * generator and the recorded state change together.
 */
package com.netease.yunxin.nertc.ui.team;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.SystemClock;
import android.util.Log;

/**
 * Call tones. The call module names no ring-tone files, so the tones come from the system's tone
 * generator: ringback while calling out and a ring while an invitation waits (both until stop()),
 * a three-second signal for no answer, busy or rejected. One tone sounds at a time.
 */
public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        CONNECTING, NO_RESPONSE, PEER_BUSY, PEER_REJECT, RING
    }

    private static final String TAG = "AVChatSoundPlayer";
    private static final int VOLUME = 80;
    private static final int SIGNAL_MILLIS = 3000;

    private static AVChatSoundPlayer instance;

    private ToneGenerator generator;
    private RingerTypeEnum playing;
    /** Uptime at which a timed signal ends; 0 for a tone that sounds until stop(). */
    private long endsAt;

    public static synchronized AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    /** Stops the tone sounding, if any, and starts this one. */
    public synchronized void play(RingerTypeEnum type) {
        stop();
        if (type == null) {
            return;
        }
        boolean untilStopped = type == RingerTypeEnum.CONNECTING || type == RingerTypeEnum.RING;
        // A negative duration makes startTone play until stopTone, which keeps CONNECTING and RING
        // going; every other type stops by itself after 3000 ms.
        int duration = untilStopped ? -1 : SIGNAL_MILLIS;
        playing = type;
        // Started at uptime 10000 ms, a busy signal gets endsAt 13000; 0 marks a tone with no end.
        endsAt = untilStopped ? 0 : SystemClock.uptimeMillis() + duration;
        try {
            // RING uses the ringer stream and the other tones the voice-call stream, so each
            // follows its own system volume.
            generator = new ToneGenerator(type == RingerTypeEnum.RING ? AudioManager.STREAM_RING
                    : AudioManager.STREAM_VOICE_CALL, VOLUME);
            generator.startTone(toneOf(type), duration);
        } catch (RuntimeException e) {
            // No audio output to be had: the tone stays silent, its state is kept all the same.
            Log.w(TAG, "cannot sound " + type, e);
        }
    }

    public synchronized void stop() {
        if (generator != null) {
            generator.stopTone();
            generator.release();
            generator = null;
        }
        playing = null;
        endsAt = 0;
    }

    /** The tone sounding now, or null. The app doesn't ask; it is there for tests. */
    public synchronized RingerTypeEnum getPlaying() {
        // Nothing schedules the end of a timed tone: the first call at or after endsAt runs stop,
        // so it returns null.
        if (playing != null && endsAt != 0 && SystemClock.uptimeMillis() >= endsAt) {
            stop();
        }
        return playing;
    }

    private static int toneOf(RingerTypeEnum type) {
        switch (type) {
            case CONNECTING:
                return ToneGenerator.TONE_SUP_RINGTONE;
            case RING:
                return ToneGenerator.TONE_SUP_CALL_WAITING;
            case PEER_BUSY:
                return ToneGenerator.TONE_SUP_BUSY;
            case PEER_REJECT:
                return ToneGenerator.TONE_SUP_CONGESTION;
            default:
                return ToneGenerator.TONE_SUP_RADIO_NOTAVAIL;
        }
    }
}
