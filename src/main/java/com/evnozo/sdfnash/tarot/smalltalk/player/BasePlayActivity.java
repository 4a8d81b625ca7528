/*
 * Ties each player screen's lifecycle to PlayService. onCreate registers on EventBus, then starts
 * and binds the service. onServiceConnected gives the service to PlayManager and attaches the
 * progress listener. onDestroy undoes these steps in reverse order. Subclasses receive progress
 * only through updateProgress, with values cast to int seconds.
 */
package com.evnozo.sdfnash.tarot.smalltalk.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.smalltalk.PlayManager;
import com.evnozo.sdfnash.tarot.smalltalk.player.playback.PlayProgressListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the small-talk screens that show the player: starts and binds PlayService (so
 * PlayManager can reach it), registers the screen on EventBus for the player's events when it
 * has @Subscribe methods, and hands the position to updateProgress once a second while a lesson
 * plays. isPause is true while the screen is not in front; subclasses may also set it.
 */
public class BasePlayActivity extends BaseSTActivity implements ServiceConnection {

    protected boolean isPause;

    /**
     * Records whether bindService succeeded, so that onDestroy unbinds only in that case.
     */
    private boolean mBound;
    private PlayService mService;

    private final PlayProgressListener mProgressListener = new PlayProgressListener() {
        @Override
        public void onProgressUpdate(long current, long total) {
            // The long values are cast to int, which holds any lesson length in seconds.
            updateProgress((int) current, (int) total);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // The screen has no @Subscribe method (StTextDetailActivity): nothing to deliver.
        }
        Intent intent = new Intent(this, PlayService.class);
        // Started as well as bound, so the lesson goes on after the player screens close.
        startService(intent);
        // BIND_AUTO_CREATE creates the service if needed; a false return leaves mBound false.
        mBound = bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    /**
     * Position and length of the current lesson, in seconds (FormatUtil.formatTime's unit).
     */
    protected void updateProgress(int progress, int max) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // A binder of any other type is ignored, so mService stays null and PlayManager is not
        // updated.
        if (service instanceof PlayService.PlayBinder) {
            mService = ((PlayService.PlayBinder) service).getService();
            PlayManager.setService(mService);
            mService.addProgressListener(mProgressListener);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (mService != null) {
            mService.removeProgressListener(mProgressListener);
            // PlayManager is cleared only if it still holds this screen's service, so a reference
            // set by another screen survives.
            if (PlayManager.getmService() == mService) {
                PlayManager.setService(null);
            }
            mService = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before unbinding. PlayManager keeps its reference, and the
        // service keeps running because it was also started.
        if (mService != null) {
            mService.removeProgressListener(mProgressListener);
            mService = null;
        }
        if (mBound) {
            mBound = false;
            unbindService(this);
        }
        // The isRegistered check is needed because registration in onCreate may have failed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
