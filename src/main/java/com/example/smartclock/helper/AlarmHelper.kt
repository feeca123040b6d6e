/*
 * Turns alarm settings into a user-facing "Your alarm will ring in ..." sentence. Both public
 * functions build a Calendar for today at the alarm's hour and minute. They pick the one-time or
 * the repeating calculation by whether any repeat day is set, and pass the millisecond gap from
 * the current time to the shared formatter. The object keeps no state between calls.
 */
package com.example.smartclock.helper

import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.AlarmWithMissions
import java.util.Calendar
import java.util.concurrent.TimeUnit

object AlarmHelper {

    /**
     * Looks only at enabled alarms and keeps the smallest remaining time, and the strict
     * comparison keeps the earlier alarm on a tie. It returns the fixed "No Wake Up Alarm" text
     * when the list is empty or no alarm is enabled.
     */
    fun formatNearestAlarm(alarmsWithMissions: List<AlarmWithMissions>): String {
        val currentTimeMillis = System.currentTimeMillis()
        var nearestAlarm: Alarm? = null
        var nearestRemainingTime = Long.MAX_VALUE

        for (alarmWithMissions in alarmsWithMissions) {
            if (alarmWithMissions.alarm.isEnabled) {
                val alarm = alarmWithMissions.alarm
                val alarmCalendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, alarm.hour)
                    set(Calendar.MINUTE, alarm.minute)
                }

                // An empty or all-false repeatDays list counts as a one-time alarm.
                val remainingTime = if (!alarm.repeatDays.any { it }) {
                    calculateRemainingTimeForOneTimeAlarm(alarmCalendar, currentTimeMillis)
                } else {
                    calculateRemainingTimeForRepeatingAlarm(
                        alarmCalendar,
                        currentTimeMillis,
                        alarm.repeatDays
                    )
                }

                if (remainingTime < nearestRemainingTime) {
                    nearestAlarm = alarm
                    nearestRemainingTime = remainingTime
                }
            }
        }

        return if (nearestAlarm != null) {
            formatRemainingTime(nearestRemainingTime)
        } else {
            "No Wake Up Alarm"
        }
    }

    /**
     * Runs the same calculation for one alarm but does not check isEnabled.
     */
    fun getRemainingTime(alarm: Alarm): String {
        val currentTimeMillis = System.currentTimeMillis()
        val alarmCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, alarm.hour)
            set(Calendar.MINUTE, alarm.minute)
        }

        val remainingTime = if (!alarm.repeatDays.any { it }) {
            calculateRemainingTimeForOneTimeAlarm(alarmCalendar, currentTimeMillis)
        } else {
            calculateRemainingTimeForRepeatingAlarm(alarmCalendar, currentTimeMillis, alarm.repeatDays)
        }

        return formatRemainingTime(remainingTime)
    }

    /**
     * Changes the calendar it is given. If today's time has already passed, the calendar moves one
     * day ahead, so at 22:00 an alarm for 07:00 gives 9 hours.
     */
    private fun calculateRemainingTimeForOneTimeAlarm(
        alarmCalendar: Calendar,
        nowTime: Long
    ): Long {
        return if (nowTime < alarmCalendar.timeInMillis) {
            alarmCalendar.timeInMillis - nowTime
        } else {
            alarmCalendar.add(Calendar.DAY_OF_WEEK, 1)
            alarmCalendar.timeInMillis - nowTime
        }
    }

    private fun calculateRemainingTimeForRepeatingAlarm(
        alarmCalendar: Calendar,
        nowTime: Long,
        repeatDays: List<Boolean>
    ): Long {
        var minRemainingTime = Long.MAX_VALUE

        for (i in repeatDays.indices) {
            // Maps list index to Calendar day constants: index 0 becomes 2 (MONDAY), index 5
            // becomes 7 (SATURDAY) and index 6 becomes 1 (SUNDAY).
            val dayOfWeek = (i + 1) % 7 + 1 // Adjusting for Sunday start
            if (repeatDays[i]) {
                // The calendar is cloned so every selected day starts from the same hour and
                // minute.
                val dayCalendar = alarmCalendar.clone() as Calendar
                dayCalendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
                // Setting DAY_OF_WEEK stays inside the current week, so a day already past is
                // pushed one week ahead.
                if (dayCalendar.timeInMillis < nowTime) {
                    dayCalendar.add(Calendar.WEEK_OF_YEAR, 1)
                }
                val remainingTime = dayCalendar.timeInMillis - nowTime
                if (remainingTime < minRemainingTime) {
                    minRemainingTime = remainingTime
                }
            }
        }
        return minRemainingTime
    }

    private fun formatRemainingTime(remainingTime: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(remainingTime)
        val hours = TimeUnit.MILLISECONDS.toHours(remainingTime) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime) % 60

        val parts = listOf(days, hours, minutes)
        val units = listOf("day", "hour", "minute")

        // Zero units are dropped, and only the two largest nonzero units are kept, with an "s" for
        // values above 1. For example, 1 day 2 hours 5 minutes gives "1 day and 2 hours", and 2
        // days 0 hours 5 minutes gives "2 days and 5 minutes".
        val formattedParts = parts.zip(units)
            .filter { it.first > 0 }
            .map { (value, unit) ->
                "$value $unit${if (value > 1) "s" else ""}"
            }
            .take(2)

        // Under 60 000 ms no unit is left, which yields "less than a minute".
        val durationString = when (formattedParts.size) {
            3 -> formattedParts.joinToString(", ")
            2 -> "${formattedParts[0]} and ${formattedParts[1]}"
            1 -> formattedParts[0]
            else -> "less than a minute"
        }

        return "Your alarm will ring in $durationString."
    }

}
