/*
 * Turns millisecond durations into display strings using integer division and remainders, and
 * builds an idle TimerEntity from six entered digits.
 */
package com.example.smartclock.ui.utils

import com.example.smartclock.data.timers.TimerEntity

object TimeUtils {
    /**
     * Whole hours are dropped: 3,725,000 ms becomes 125,000, which gives "2:05".
     */
    fun getTimeStringWithMinutesAndSeconds(millis: Long): String {
        val millisInHour = (millis % (60 * 60 * 1000)).toInt()
        val minutes = millisInHour / (60 * 1000)
        val seconds = (millisInHour % (60 * 1000)) / 1000
        return String.format("%d:%02d", minutes, seconds)
    }

    /**
     * Minutes are not capped, and the last field counts hundredths of a second: 83,456 ms gives
     * "1m 23s 45ms".
     */
    fun getTimeStringWithMinutesSecondsAndMilliseconds(millis: Long): String {
        val minutes = (millis / (60 * 1000)).toInt()
        val seconds = ((millis % (60 * 1000)) / 1000).toInt()
        val tenMillis = ((millis % 1000) / 10).toInt()
        return String.format("%dm %02ds %02dms", minutes, seconds, tenMillis)
    }

    /**
     * Same fields as above, separated by colons: 83,456 ms gives "01:23:45".
     */
    fun getTimeStringRawFormatWithMinutesSecondsAndMilliseconds(millis: Long): String {
        val minutes = (millis / (60 * 1000)).toInt()
        val seconds = ((millis % (60 * 1000)) / 1000).toInt()
        val tenMillis = ((millis % 1000) / 10).toInt()
        return String.format("%02d:%02d:%02d", minutes, seconds, tenMillis)
    }

    /**
     * Hours do not wrap at 24: 90,061,000 ms gives "25:01:01".
     */
    fun getTimeStringWithHoursMinutesAndSeconds(millis: Long): String {
        val hours = (millis / (60 * 60 * 1000)).toInt()
        val minutes = ((millis % (60 * 60 * 1000)) / (60 * 1000)).toInt()
        val seconds = (((millis % (60 * 60 * 1000)) % (60 * 1000)) / 1000).toInt()
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Reads six digits as HHMMSS, so [0,1,3,0,0,5] gives 5,405,000 ms for both duration and
     * timeRemaining. A list shorter than six throws.
     */
    fun getTimerEntityFromTimestamp(timestamp: List<Int>): TimerEntity {
        val hours = timestamp[0] * 10 + timestamp[1]
        val minutes = timestamp[2] * 10 + timestamp[3]
        val seconds = timestamp[4] * 10 + timestamp[5]
        return TimerEntity(
            id = 0L,
            duration = hours * 60 * 60 * 1000L + minutes * 60 * 1000 + seconds * 1000L,
            timeRemaining = hours * 60 * 60 * 1000L + minutes * 60 * 1000 + seconds * 1000L,
            isRunning = false
        )
    }
}
