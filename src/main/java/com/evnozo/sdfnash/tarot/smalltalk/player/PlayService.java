/*
 * Plays the lessons of a play list one at a time and tracks them with mState: play() sets
 * PREPARING and hands the URL to IMAudioManager. The onPrepared callback then moves the state to
 * PLAYING or PAUSED. Stopping, an error or the end of the list sets IDLE again. The audio
 * manager's callbacks come back to this object, because play() passes it as the prepared,
 * completion and error listener. Progress ticks run as a self-rescheduling Runnable on a
 * main-looper Handler, and every path out of PLAYING removes it. mClientsBound and isPlaying()
 * together decide, in stopIfIdle, when the service ends itself.
 */
package com.evnozo.sdfnash.tarot.smalltalk.player;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.bean.Music;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.PlayManager;
import com.evnozo.sdfnash.tarot.smalltalk.event.MetaChangedEvent;
import com.evnozo.sdfnash.tarot.smalltalk.event.StatusChangedEvent;
import com.evnozo.sdfnash.tarot.smalltalk.player.playback.PlayProgressListener;
import com.evnozo.sdfnash.tarot.smalltalk.player.playback.PlaybackListener;
import com.maxi.audiotools.IMAudioManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the lessons of the small-talk play list through IMAudioManager, the audio manager whose
 * speed the speed dialog sets and whose duration the player screen reads. The player screens bind
 * to it (BasePlayActivity) and reach it through PlayManager; it is also started, so a lesson goes on
 * playing after they close, and it stops itself once nothing is bound and nothing plays.
 * <p>
 * A lesson change is posted as MetaChangedEvent, play/pause as StatusChangedEvent (loading counts
 * as playing); the PlaybackListener hears completion and errors, and the
 * PlayProgressListeners get the position once a second while playing, in seconds. A lesson
 * without an audio URL is never played. Times given to seekTo are seconds too.
 */
public class PlayService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = "PlayService";
    /**
     * Used by next15Sec/prev15Sec as an offset in seconds added to the current position, e.g. 40
     * becomes 55 forward.
     */
    private static final int SKIP_SECONDS = 15;
    /**
     * Milliseconds between progress ticks, given to postDelayed.
     */
    private static final long PROGRESS_INTERVAL = 1000;

    /** Nothing loaded: before the first play, after the end of the list or an error. */
    private static final int STATE_IDLE = 0;
    /**
     * PREPARING means playSound was called and onPrepared has not come yet; only PLAYING and
     * PAUSED count as prepared, so seeks and position reads wait for them.
     */
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;

    private final IBinder mBinder = new PlayBinder();
    /**
     * Progress ticks, and with them every onProgressUpdate call from a tick, run on the main
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * addProgressListener refuses duplicates, and notifyProgress walks a copy, so a listener may
     * remove itself inside its callback.
     */
    private final List<PlayProgressListener> mProgressListeners = new ArrayList<>();
    private PlaybackListener mPlaybackListener;

    /**
     * Always a private copy made by setPlayList; getPlayList hands out this same list object.
     */
    private List<Music> mPlayList = new ArrayList<>();
    /**
     * Index into mPlayList; setPlayList resets it to 0 or to the kept lesson's index, so with an
     * empty list getPlayingMusic returns null.
     */
    private int mPlayPosition;
    private int mState = STATE_IDLE;
    /** A pause asked for while the lesson was loading: it is not started once prepared. */
    private boolean mPauseWhenPrepared;
    /**
     * True from onBind/onRebind until onUnbind; stopIfIdle only stops the service while this is
     * false.
     */
    private boolean mClientsBound;

    /**
     * Returned from onBind, so a bound client reaches this very service instance through
     * getService().
     */
    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    /**
     * The tick reports and then reschedules itself only while PLAYING, so once the state leaves
     * PLAYING the chain ends at the next tick even if no removeCallbacks runs.
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            notifyProgress();
            if (mState == STATE_PLAYING) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Starting only keeps the service alive past unbinding; if the system kills it, it is not
        // recreated.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        mClientsBound = true;
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        mClientsBound = true;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mClientsBound = false;
        stopIfIdle();
        // true: a later bind goes through onRebind, which marks the service bound again.
        return true;
    }

    @Override
    public void onDestroy() {
        // The audio manager is only touched when a lesson is loaded; stopPlayback chooses between
        // release and pause.
        if (mState != STATE_IDLE) {
            stopPlayback();
        }
        mHandler.removeCallbacks(mProgressTask);
        mState = STATE_IDLE;
        // Clears PlayManager's reference only if it still points here, so a newer instance that is
        // already registered stays in place.
        if (PlayManager.getmService() == this) {
            PlayManager.setService(null);
        }
        super.onDestroy();
    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        mPlaybackListener = playbackListener;
    }

    /** Adds a listener and tells it the position at once. */
    public void addProgressListener(PlayProgressListener listener) {
        if (listener != null && !mProgressListeners.contains(listener)) {
            mProgressListeners.add(listener);
            notifyProgress();
        }
    }

    public void removeProgressListener(PlayProgressListener listener) {
        mProgressListeners.remove(listener);
    }

    public List<Music> getPlayList() {
        return mPlayList;
    }

    /**
     * Replaces the play list. The lesson loaded now goes on when the new list holds it (same id);
     * otherwise it is stopped and the list starts again at 0.
     */
    public void setPlayList(List<Music> playList) {
        // Copying keeps later changes to the caller's list from shifting indices under
        // mPlayPosition; null becomes an empty list.
        List<Music> list = playList == null ? new ArrayList<Music>() : new ArrayList<>(playList);
        // Only a loaded lesson is looked for; when idle, position stays -1 and the play position
        // resets to 0.
        Music current = mState == STATE_IDLE ? null : getPlayingMusic();
        int position = -1;
        if (current != null) {
            for (int i = 0; i < list.size(); i++) {
                // E.g. a lesson playing at index 3 that the new list holds at index 1 goes on
                // playing, and mPlayPosition becomes 1.
                if (StringUtils.equals(list.get(i).getId(), current.getId())) {
                    position = i;
                    break;
                }
            }
        }
        mPlayList = list;
        if (position >= 0) {
            mPlayPosition = position;
        } else {
            mPlayPosition = 0;
            if (mState != STATE_IDLE) {
                stopPlayback();
                // No MetaChangedEvent is posted here; only the play state is reported as stopped.
                EventBus.getDefault().post(new StatusChangedEvent(false));
            }
        }
    }

    /** The lesson at the play position (loaded or not); null for an empty list. */
    public Music getPlayingMusic() {
        if (mPlayPosition >= 0 && mPlayPosition < mPlayList.size()) {
            return mPlayList.get(mPlayPosition);
        }
        return null;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public boolean isPlaying() {
        // This matches the value playPause posts in StatusChangedEvent while the lesson is
        // loading.
        return mState == STATE_PLAYING || (mState == STATE_PREPARING && !mPauseWhenPrepared);
    }

    /** Loads and starts the lesson at index; an index out of the list or a lesson without audio is ignored. */
    public void play(int index) {
        // An ignored call leaves the state, the position and the events untouched.
        if (index < 0 || index >= mPlayList.size()) {
            return;
        }
        Music music = mPlayList.get(index);
        if (!hasAudio(music)) {
            Log.w(TAG, "lesson " + music.getId() + " has no audio url, not played");
            return;
        }
        // Cancels the previous lesson's ticks; started() restarts them once this one is prepared.
        mHandler.removeCallbacks(mProgressTask);
        mPlayPosition = index;
        mPauseWhenPrepared = false;
        // Set before playSound so that this load's onPrepared passes its PREPARING check.
        mState = STATE_PREPARING;
        EventBus.getDefault().post(new MetaChangedEvent(music));
        EventBus.getDefault().post(new StatusChangedEvent(true));
        // Runs on every play, including automatic advance and replays of the same lesson.
        recordLesson(music);
        // hasAudio has already checked the content and the URL; the URL is trimmed before it is
        // handed over.
        IMAudioManager.instance().playSound(music.getContent().getAudio_url().trim(), this, this, this);
    }

    /** Pauses a playing lesson, resumes a paused one, or starts the lesson at the play position. */
    public void playPause() {
        switch (mState) {
            case STATE_PLAYING:
                IMAudioManager.instance().pause();
                mState = STATE_PAUSED;
                mHandler.removeCallbacks(mProgressTask);
                // Ticks stop here, so this call gives listeners the position where playback
                // paused.
                notifyProgress();
                EventBus.getDefault().post(new StatusChangedEvent(false));
                break;
            case STATE_PAUSED:
                start();
                EventBus.getDefault().post(new StatusChangedEvent(true));
                break;
            case STATE_PREPARING:
                // Each tap while loading flips the pending pause: a first tap posts false, and a
                // second tap posts true and starts normally.
                mPauseWhenPrepared = !mPauseWhenPrepared;
                EventBus.getDefault().post(new StatusChangedEvent(!mPauseWhenPrepared));
                break;
            default:
                // IDLE replays the lesson at the position, e.g. the last lesson again after the
                // list has ended.
                play(mPlayPosition);
                break;
        }
    }

    public void next() {
        // Lessons without audio are skipped, e.g. from 2, with 3 lacking audio, index 4 plays;
        // with none left, nothing happens.
        int index = playableFrom(mPlayPosition + 1, 1);
        if (index >= 0) {
            play(index);
        }
    }

    public void prev() {
        // From position 0 the search starts at -1 and returns -1, so nothing plays.
        int index = playableFrom(mPlayPosition - 1, -1);
        if (index >= 0) {
            play(index);
        }
    }

    public void next15Sec() {
        skip(SKIP_SECONDS);
    }

    public void prev15Sec() {
        skip(-SKIP_SECONDS);
    }

    /** Moves to the given second of the loaded lesson; ignored until it is loaded. */
    public void seekTo(int seconds) {
        // IDLE and PREPARING ignore the seek; the seconds pass unchanged to the audio manager.
        if (isPrepared()) {
            IMAudioManager.instance().seekTo(seconds);
            notifyProgress();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // A callback from a load that was stopped or replaced meanwhile is ignored.
        if (mState != STATE_PREPARING) {
            return;
        }
        // The audio manager has started the lesson; a pause asked for while it loaded stops it.
        if (mPauseWhenPrepared) {
            mPauseWhenPrepared = false;
            IMAudioManager.instance().pause();
            mState = STATE_PAUSED;
            notifyProgress();
        } else {
            started();
        }
        // The listener hears onPrepared whether the lesson plays or stays paused.
        if (mPlaybackListener != null) {
            mPlaybackListener.onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only a lesson that is PLAYING completes; a completion while paused or idle is dropped.
        if (mState != STATE_PLAYING) {
            return;
        }
        mHandler.removeCallbacks(mProgressTask);
        int next = playableFrom(mPlayPosition + 1, 1);
        if (next >= 0) {
            if (mPlaybackListener != null) {
                // Called before play(next), so the listener hears it before the new
                // MetaChangedEvent.
                mPlaybackListener.onCompletionNext();
            }
            play(next);
        } else {
            // The list has ended: the position stays on the last lesson.
            mState = STATE_IDLE;
            EventBus.getDefault().post(new StatusChangedEvent(false));
            if (mPlaybackListener != null) {
                mPlaybackListener.onCompletionEnd();
            }
            // With no client bound, the service ends itself here.
            stopIfIdle();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w(TAG, "player error (" + what + ", " + extra + ")");
        // Returning true tells MediaPlayer the error is handled, so it does not call onCompletion
        // as well.
        fail();
        return true;
    }

    private void start() {
        // Resumes the clip that is still loaded instead of loading it again.
        IMAudioManager.instance().resume();
        started();
    }

    private void started() {
        mState = STATE_PLAYING;
        // Removing first keeps a single tick chain; run() reports at once and schedules the next
        // tick.
        mHandler.removeCallbacks(mProgressTask);
        mProgressTask.run();
    }

    private void fail() {
        stopPlayback();
        EventBus.getDefault().post(new StatusChangedEvent(false));
        if (mPlaybackListener != null) {
            mPlaybackListener.onError();
        }
        stopIfIdle();
    }

    private void stopPlayback() {
        mHandler.removeCallbacks(mProgressTask);
        // Recorded before the state is reset, because release versus pause depends on it.
        boolean loading = mState == STATE_PREPARING;
        mState = STATE_IDLE;
        mPauseWhenPrepared = false;
        if (loading) {
            // pause() does nothing before the clip is prepared, and the manager starts it then.
            IMAudioManager.instance().release();
        } else {
            IMAudioManager.instance().pause();
        }
    }

    private void stopIfIdle() {
        // A paused lesson with no client bound also ends the service.
        if (!mClientsBound && !isPlaying()) {
            stopSelf();
        }
    }

    private boolean isPrepared() {
        return mState == STATE_PLAYING || mState == STATE_PAUSED;
    }

    private void skip(int seconds) {
        if (isPrepared()) {
            // Position and offset are both seconds, e.g. 100 with prev15Sec seeks to 85.
            IMAudioManager.instance().seekTo(IMAudioManager.instance().position() + seconds);
            notifyProgress();
        }
    }

    /** First index from start on, going by step, whose lesson has audio; -1 when there is none. */
    private int playableFrom(int start, int step) {
        // The loop stops at either end of the list; a start outside it returns -1 at once.
        for (int i = start; i >= 0 && i < mPlayList.size(); i += step) {
            if (hasAudio(mPlayList.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private static boolean hasAudio(Music music) {
        return music != null && music.getContent() != null
                && !StringUtils.isBlank(music.getContent().getAudio_url());
    }

    /** Tells the progress listeners the position and length of the current lesson, in seconds. */
    private void notifyProgress() {
        Music music = getPlayingMusic();
        if (music == null || mProgressListeners.isEmpty()) {
            return;
        }
        // Until the lesson is prepared, the total comes from the lesson's audio_duration (0
        // without content) and current stays 0.
        long total = music.getContent() == null ? 0 : music.getContent().getAudio_duration();
        long current = 0;
        if (isPrepared()) {
            // Only a positive duration from the audio manager replaces the lesson's own figure.
            if (IMAudioManager.instance().duration() > 0) {
                total = IMAudioManager.instance().duration();
            }
            current = IMAudioManager.instance().position();
        }
        for (PlayProgressListener listener : new ArrayList<>(mProgressListeners)) {
            listener.onProgressUpdate(current, total);
        }
    }

    /** Marks the lesson as listened to (is_record) for the logged-in user. */
    private void recordLesson(Music music) {
        // Guests send no record request.
        if (TarotCache.getLoginUser() == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("lesson_id", music.getId());
        // A failed record is only logged; playback never depends on it.
        HTTPHelper.getInstance().lessonRecord(params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onNext(ResultData resultData, int requestType) {
                if (!resultData.isSuccess()) {
                    Log.w(TAG, "lessonRecord: " + resultData.getMsg());
                }
            }
        });
    }
}
