/*
 * Keeps one MediaPlayer for one clip at a time behind a lazily created singleton. startPlay first
 * stops any current clip, then stores the uri and listener, prepares synchronously and starts.
 * Completion, errors, stopPlay and start failures all end in finish, which releases the player,
 * clears the shared state and tells the listener onComplete or onStop. mPlayer, mUri and mListener
 * describe the current clip and are null between clips.
 */
package com.evnozo.sdfnash.tarot.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one short local clip at a time (a recorded voice), with android.media.MediaPlayer.
 * Starting a clip stops the one before, which hears onStop.
 */
public class AudioPlayManager implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = "AudioPlayManager";
    /**
     * Created on the first getInstance; the synchronized getter makes sure only one instance is
     * ever built.
     */
    private static AudioPlayManager sInstance;

    private MediaPlayer mPlayer;
    private Uri mUri;
    private IAudioPlayListener mListener;

    private AudioPlayManager() {
    }

    public static synchronized AudioPlayManager getInstance() {
        if (sInstance == null) {
            sInstance = new AudioPlayManager();
        }
        return sInstance;
    }

    /** Plays the clip at uri; a null uri (nothing recorded yet) is ignored. */
    public void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        if (context == null || uri == null) {
            return;
        }
        // Ends the previous clip first, so its listener hears onStop before the new clip's uri and
        // listener replace the fields.
        stopPlay();
        mUri = uri;
        mListener = listener;
        // A new player for each clip; finish releases it and nulls the field, so a released player
        // is never reused.
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        try {
            // Passes the application context rather than the caller's, so no Activity is handed to
            // the player.
            mPlayer.setDataSource(context.getApplicationContext(), uri);
            // A local file: preparing at once takes no noticeable time.
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot play " + uri, e);
            // The player is released and the listener hears onStop without ever having had
            // onStart.
            finish(false);
            return;
        }
        // Comes only after start() returned, so a clip that failed to start never reaches onStart.
        if (listener != null) {
            listener.onStart(uri);
        }
    }

    /** Stops the clip playing, if any; its listener hears onStop. */
    public void stopPlay() {
        if (mPlayer != null) {
            try {
                mPlayer.stop();
            } catch (IllegalStateException e) {
                // Not started yet: releasing is enough.
            }
            finish(false);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Natural end of the clip: the player is released and the listener gets onComplete.
        finish(true);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w(TAG, "cannot play " + mUri + " (" + what + ", " + extra + ")");
        finish(false);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion for it.
        return true;
    }

    private void finish(boolean completed) {
        // Copies the listener and uri into locals and clears the fields before calling back, so a
        // listener that starts another clip from onStop or onComplete keeps its new state.
        IAudioPlayListener listener = mListener;
        Uri uri = mUri;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // After this a second finish for the same clip finds no listener, so each clip gets at
        // most one onStop or onComplete.
        mListener = null;
        mUri = null;
        if (listener != null) {
            if (completed) {
                listener.onComplete(uri);
            } else {
                listener.onStop(uri);
            }
        }
    }
}
