// Stand-in for IMAudioManager (com.maxi.audiotools), which no registry serves: one shared
// android.media.MediaPlayer that plays a voice clip or a small-talk lesson from a path or URL at a
// chosen speed, and remembers which views show the clip now playing. The small-talk play service
// plays through it too (so the speed dialog's changeSpeed and the player screen's duration() read
// the lesson playing): it also resumes, seeks, tells the position and reports readiness and errors.
package com.maxi.audiotools;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public class IMAudioManager {

    private static final String TAG = "IMAudioManager";
    private static IMAudioManager sInstance;

    private Context mContext;
    private MediaPlayer mPlayer;
    private boolean mPrepared;
    private float mSpeed = 1f;
    private int mSpeedViewId;
    private ImageView mAudioImg;
    private View mView;

    private IMAudioManager() {
    }

    public static synchronized IMAudioManager instance() {
        if (sInstance == null) {
            sInstance = new IMAudioManager();
        }
        return sInstance;
    }

    /** Gives the context used to open clips (content and file URIs as well as paths and URLs). */
    public void init(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    /** Stops playback and frees the player; the next playSound makes a new one. */
    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = false;
    }

    /**
     * Plays the clip at path (a file path or URL), stopping any clip playing before. The listener
     * is called when the clip ends; a clip that can't be played is logged and not started.
     */
    public void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        playSound(path, onCompletionListener, null, null);
    }

    /**
     * As playSound(path, listener), and tells onPrepared once the clip has started and onError when
     * it can't be played (after the player is reset).
     */
    public void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener,
                          final MediaPlayer.OnPreparedListener onPrepared, final MediaPlayer.OnErrorListener onError) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        } else {
            mPlayer.reset();
        }
        mPrepared = false;
        mPlayer.setOnCompletionListener(onCompletionListener);
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                mp.start();
                applySpeed();
                if (onPrepared != null) {
                    onPrepared.onPrepared(mp);
                }
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.w(TAG, "cannot play (" + what + ", " + extra + ")");
                mPrepared = false;
                mp.reset();
                if (onError != null) {
                    onError.onError(mp, what, extra);
                }
                return true;
            }
        });
        try {
            if (mContext != null) {
                mPlayer.setDataSource(mContext, Uri.parse(path));
            } else {
                mPlayer.setDataSource(path);
            }
            mPlayer.prepareAsync();
        } catch (Exception e) {
            // IOException, or a runtime exception for a null or malformed path: none is the
            // caller's to handle.
            Log.w(TAG, "cannot play " + path, e);
            mPlayer.reset();
            if (onError != null) {
                onError.onError(mPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public void pause() {
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    /** Goes on with a paused clip. */
    public void resume() {
        if (mPlayer != null && mPrepared && !mPlayer.isPlaying()) {
            mPlayer.start();
            applySpeed();
        }
    }

    /** Position in the clip being played, in seconds; 0 when none is ready. */
    public int position() {
        return mPlayer != null && mPrepared ? mPlayer.getCurrentPosition() / 1000 : 0;
    }

    /** Moves the clip being played to the given second (kept within the clip). */
    public void seekTo(int seconds) {
        if (mPlayer != null && mPrepared) {
            int ms = seconds * 1000;
            int duration = mPlayer.getDuration();
            mPlayer.seekTo(Math.max(0, duration > 0 && ms > duration ? duration : ms));
        }
    }

    /** Length of the clip being played, in seconds; 0 when none is ready. */
    public int duration() {
        return mPlayer != null && mPrepared ? mPlayer.getDuration() / 1000 : 0;
    }

    /**
     * Sets the playback speed, for the clip playing now and the next ones, and keeps the id of the
     * view that chose it.
     */
    public void changeSpeed(float speed, int viewId) {
        mSpeed = speed;
        mSpeedViewId = viewId;
        applySpeed();
    }

    public int getSpeedViewId() {
        return mSpeedViewId;
    }

    public ImageView getAudioImg() {
        return mAudioImg;
    }

    public void setAudioImg(ImageView audioImg) {
        mAudioImg = audioImg;
    }

    public View getView() {
        return mView;
    }

    public void setView(View view) {
        mView = view;
    }

    private void applySpeed() {
        // Setting the speed of a paused player would start it, so only a playing one is changed.
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            try {
                mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(mSpeed));
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot change speed to " + mSpeed, e);
            }
        }
    }
}
