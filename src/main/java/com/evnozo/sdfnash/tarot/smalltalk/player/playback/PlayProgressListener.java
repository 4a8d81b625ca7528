package com.evnozo.sdfnash.tarot.smalltalk.player.playback;

/**
 * Receives playback position updates, both values in the same time unit as the caller supplies.
 */
public interface PlayProgressListener {
    /**
     * Callback on current position updated
     *
     * @param current current position
     * @param total   total time
     */
    void onProgressUpdate(long current, long total);
}
