/*
 * Drives one microphone recording at a time through a singleton: startRecord sets up a
 * MediaRecorder that writes a timestamped .aac file, and schedules mTick on a main-thread handler.
 * mTick runs every LEVEL_INTERVAL ms, reporting the input level and, when the whole second
 * changes, the elapsed seconds, and it calls stopRecord once the limit is reached. stopRecord
 * keeps or deletes the file by its length and reports the result; destroyRecord always deletes it.
 * mRecorder is non-null exactly while a recording runs, and every entry point checks it first.
 */
package com.evnozo.sdfnash.tarot.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice message from the microphone with android.media.MediaRecorder, as AAC into a
 * file of the save path (or of the app's cache dir when that path can't be written), up to the
 * longest duration; reports its progress and result to the IAudioRecordListener on the main
 * thread.
 */
public class AudioRecordManager {

    private static final String TAG = "AudioRecordManager";
    /**
     * Tick period in milliseconds: five level updates a second, and the seconds count and the time
     * limit are checked at most this late.
     */
    private static final long LEVEL_INTERVAL = 200;
    /** Shortest recording kept, in milliseconds. */
    private static final long MIN_DURATION = 1000;
    private static AudioRecordManager sInstance;

    private final Context mContext;
    /**
     * Bound to the main looper, so mTick and the callbacks it makes run on the main thread
     * whichever thread started the recording.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IAudioRecordListener mListener;
    private String mSavePath;
    /**
     * Seconds; checked by mTick rather than by MediaRecorder, so a new value takes effect at the
     * next tick of a running recording.
     */
    private int mMaxDuration = 60;

    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;
    /**
     * Last whole second passed to setTimeoutTipView, so that call happens only when the count
     * changes, about every fifth tick.
     */
    private int mShownSeconds;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // A tick already queued when the recorder was released finds null here and stops
            // without reposting.
            if (mRecorder == null) {
                return;
            }
            int amplitude = 0;
            try {
                amplitude = mRecorder.getMaxAmplitude();
            } catch (RuntimeException e) {
                // Not recording any more.
            }
            // getMaxAmplitude gives the peak since its last call, so each tick sees the peak of
            // the last 200 ms. Example: amplitude 6000 gives ratio 10 and 20 * log10(10) = 20;
            // 32767 gives about 34; anything up to 600 gives 0.
            double ratio = amplitude / 600.0;
            if (mListener != null) {
                mListener.onAudioDBChanged(ratio > 1 ? (int) (20 * Math.log10(ratio)) : 0);
            }
            // Whole seconds since start, truncated: 1999 ms elapsed still reads 1.
            int seconds = (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
            if (seconds != mShownSeconds) {
                mShownSeconds = seconds;
                if (mListener != null) {
                    mListener.setTimeoutTipView(seconds);
                }
            }
            // With the default of 60, the first tick at or after 60000 ms elapsed stops the
            // recording; otherwise the tick reposts itself.
            if (seconds >= mMaxDuration) {
                stopRecord();
            } else {
                mHandler.postDelayed(this, LEVEL_INTERVAL);
            }
        }
    };

    private AudioRecordManager(Context context) {
        // Keeps the application context, so the long-lived singleton holds no Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * The context is used only on the first call; later calls ignore it and return the existing
     * instance.
     */
    public static synchronized AudioRecordManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AudioRecordManager(context);
        }
        return sInstance;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        mListener = listener;
    }

    /** Directory for the recordings. */
    public void setAudioSavePath(String path) {
        mSavePath = path;
    }

    /** Longest recording in seconds; recording stops by itself there. */
    public void setMaxVoiceDuration(int seconds) {
        // Example: 0 makes the first tick, at 200 ms, stop the recording, which is then shorter
        // than MIN_DURATION and dropped.
        mMaxDuration = seconds;
    }

    /** Starts recording; ignored while a recording runs. */
    public void startRecord() {
        if (mRecorder != null) {
            return;
        }
        if (mListener != null) {
            mListener.initTipView();
        }
        // Named by the current time in milliseconds, so each recording gets its own file in the
        // chosen directory.
        mFile = new File(saveDir(), "voice_" + System.currentTimeMillis() + ".aac");
        mRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, then output format, then encoder and its
            // settings, output file, prepare and start; a setter out of order throws
            // IllegalStateException.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setAudioChannels(1);
            mRecorder.setAudioSamplingRate(16000);
            mRecorder.setAudioEncodingBitRate(32000);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            // No microphone permission, or the microphone is busy.
            Log.w(TAG, "cannot record", e);
            // mRecorder goes back to null and the file is deleted, so a later startRecord can try
            // again; onStartRecord is never called for this attempt.
            releaseRecorder();
            mFile.delete();
            if (mListener != null) {
                mListener.setCancelTipView();
                // Closes the tip view opened by initTipView above.
                mListener.destroyTipView();
            }
            return;
        }
        // Taken only after start() succeeded; elapsedRealtime keeps counting across wall-clock
        // changes.
        mStartTime = SystemClock.elapsedRealtime();
        mShownSeconds = 0;
        if (mListener != null) {
            mListener.onStartRecord();
            mListener.setRecordingTipView();
            mListener.setTimeoutTipView(0);
        }
        // First tick after 200 ms; from then on mTick reposts itself.
        mHandler.postDelayed(mTick, LEVEL_INTERVAL);
    }

    /**
     * Ends the recording: a recording of a second or more is handed to onFinish, a shorter one is
     * dropped (setAudioShortTipView).
     */
    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        // Removed before the recorder is released, so no queued tick reads it afterwards; harmless
        // when mTick itself called stopRecord.
        mHandler.removeCallbacks(mTick);
        // Length in milliseconds from the successful start() to this call.
        long duration = SystemClock.elapsedRealtime() - mStartTime;
        boolean recorded = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when no audio was captured.
            recorded = false;
        }
        releaseRecorder();
        // Example: stopping after 800 ms deletes the file and shows the short tip, as does a
        // stop() that threw.
        if (!recorded || duration < MIN_DURATION) {
            mFile.delete();
            if (mListener != null) {
                mListener.setAudioShortTipView();
                mListener.destroyTipView();
            }
            return;
        }
        if (mListener != null) {
            mListener.destroyTipView();
            // Rounds to the nearest second and caps at the limit: 1499 ms gives 1, 1500 ms gives
            // 2, and 60600 ms with a 60-second limit gives 61, capped to 60.
            mListener.onFinish(Uri.fromFile(mFile), (int) Math.min((duration + 500) / 1000, mMaxDuration));
        }
    }

    /** Frees the recorder; a recording still running is cancelled and its file deleted. */
    public void destroyRecord() {
        if (mRecorder == null) {
            return;
        }
        mHandler.removeCallbacks(mTick);
        try {
            // Its failure is ignored because the file is deleted in any case and onFinish is never
            // called here.
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Nothing captured.
        }
        releaseRecorder();
        mFile.delete();
        if (mListener != null) {
            mListener.setCancelTipView();
            mListener.destroyTipView();
        }
    }

    /**
     * Setting mRecorder to null is what every public method reads as no recording running.
     */
    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    private File saveDir() {
        if (mSavePath != null) {
            File dir = new File(mSavePath);
            // The path is used only if it is, or can be made, a directory and is writable;
            // otherwise recordings go to the cache dir, which needs no storage permission.
            if ((dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
                return dir;
            }
        }
        return mContext.getCacheDir();
    }
}
