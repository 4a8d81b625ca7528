/*
 * Formats the player's times; Locale.US keeps the digits ASCII whatever the device language.
 */
package com.evnozo.sdfnash.tarot.util

import java.util.Locale

/**
 * Text forms of the small-talk player's times.
 */
object FormatUtil {

    /**
     * A time in seconds as "mm:ss", e.g. 75 gives "01:15"; minutes go on past 59 ("75:00"), and a
     * negative time shows as "00:00".
     */
    fun formatTime(time: Int): String {
        val seconds = if (time < 0) 0 else time
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
