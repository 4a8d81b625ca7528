/*
 * Keeps one static PlayService reference and forwards each call to it behind a null check.
 * setService also attaches the shared PLAYBACK_LISTENER. That listener does only two things: it
 * posts PlayEndEvent when the list finishes, and it shows a toast on error. Its other callbacks
 * are empty. Because the field is static, every caller sees the most recently set service until
 * setService(null) clears it.
 */
package com.evnozo.sdfnash.tarot.smalltalk;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.evnozo.sdfnash.tarot.bean.Music;
import com.evnozo.sdfnash.tarot.smalltalk.event.PlayEndEvent;
import com.evnozo.sdfnash.tarot.smalltalk.player.PlayService;
import com.evnozo.sdfnash.tarot.smalltalk.player.playback.PlaybackListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Static access to the small-talk play service for screens and list rows. The service is known
 * once a BasePlayActivity has bound it (getmService() is null before); until then every query
 * answers "nothing playing" (empty list, position 0, null lesson) and every command is ignored.
 * Times are seconds. The end of the list is posted as PlayEndEvent.
 */
public class PlayManager {

    private static PlayService mService;

    /**
     * One listener instance serves every service passed to setService. Moving to the next lesson
     * posts nothing here.
     */
    private static final PlaybackListener PLAYBACK_LISTENER = new PlaybackListener() {
        @Override
        public void onCompletionNext() {
        }

        @Override
        public void onCompletionEnd() {
            EventBus.getDefault().post(new PlayEndEvent());
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
        }

        @Override
        public void onError() {
            // The service is used as the toast's Context, so the error can show even with no
            // player screen in front. If the service is null, the error is not shown.
            if (mService != null) {
                Toast.makeText(mService, "音频播放失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPrepared() {
        }
    };

    /** Set by BasePlayActivity when the service is bound, and back to null when it goes away. */
    public static void setService(PlayService service) {
        mService = service;
        if (service != null) {
            // Passing null only clears the field; the listener attached earlier stays on the old
            // service.
            service.setPlaybackListener(PLAYBACK_LISTENER);
        }
    }

    public static PlayService getmService() {
        return mService;
    }

    /** The lessons that can be played, in order; a lesson's position is its index here. */
    public static List<Music> getPlayList() {
        // When no service is set, each call returns a new empty list, not a shared one.
        return mService == null ? new ArrayList<Music>() : mService.getPlayList();
    }

    public static void setPlayList(List<Music> playList) {
        if (mService != null) {
            mService.setPlayList(playList);
        }
    }

    /** The lesson at the play position, loaded or not; null when there is none. */
    public static Music getPlayingMusic() {
        return mService == null ? null : mService.getPlayingMusic();
    }

    public static int getPlayPosition() {
        // 0 is returned both when no service is set and when the first lesson is current; check
        // getmService to tell them apart.
        return mService == null ? 0 : mService.getPlayPosition();
    }

    /** True while a lesson plays or is loading to play. */
    public static boolean isPlaying() {
        return mService != null && mService.isPlaying();
    }

    /** Plays the lesson at index of the play list (a lesson without audio is not played). */
    public static void play(int index) {
        if (mService != null) {
            mService.play(index);
        }
    }

    public static void playPause() {
        if (mService != null) {
            mService.playPause();
        }
    }

    public static void next() {
        if (mService != null) {
            mService.next();
        }
    }

    public static void prev() {
        if (mService != null) {
            mService.prev();
        }
    }

    public static void next15Sec() {
        if (mService != null) {
            mService.next15Sec();
        }
    }

    public static void prev15Sec() {
        if (mService != null) {
            mService.prev15Sec();
        }
    }

    /** Moves the current lesson to the given second. */
    public static void seekTo(int seconds) {
        // Seconds, matching the time unit used across the player.
        if (mService != null) {
            mService.seekTo(seconds);
        }
    }
}
