/*
 * Checks the alarm rules against the real clock: the text for the time left until the next alarm,
 * the ad rows in the alarm list, and the Room type converters. setUp pins local time near noon
 * with a Monday-first week, and tearDown restores the zone and locale saved when the test instance
 * was built, so later tests in the same process get the defaults back. Alarms are built as offsets
 * from now, so the expected texts hold at any real time of day.
 */
package com.example.smartclock.alarms

import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.AlarmWithMissions
import com.example.smartclock.data.database.entity.MathMission
import com.example.smartclock.data.database.entity.MemoryMission
import com.example.smartclock.data.database.entity.Ringtone
import com.example.smartclock.data.database.entity.ShakeMission
import com.example.smartclock.data.database.entity.TypingMission
import com.example.smartclock.data.database.entity.typeconverter.MissionInfoConverter
import com.example.smartclock.data.database.entity.typeconverter.RepeatDaysConverter
import com.example.smartclock.data.database.entity.typeconverter.RingtoneConverter
import com.example.smartclock.helper.AlarmHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class AlarmRulesTest {
    /**
     * Saved when the instance is constructed, which is before setUp changes the defaults.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun setUp() = atNoon()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    /**
     * Hour and minute come from now plus minutes. days maps each Monday-first index 0..6 to a
     * repeat flag, and the default repeats on no day, which makes a one-time alarm.
     */
    private fun alarm(minutes: Int, enabled: Boolean = true, days: (Int) -> Boolean = { false }) =
        now(minutes).let { Alarm(hour = it.h, minute = it.m, isEnabled = enabled, repeatDays = List(7, days)) }

    private fun ring(text: String) = "Your alarm will ring in $text."

    @Test
    fun remainingTimeToTheNextOneTimeOrRepeatingAlarm() {
        val t = today
        // A one-time alarm one minute ago rings tomorrow (23 h 59 min). Repeating on today and
        // tomorrow at one hour ago, today's slot has passed, giving 23 h. Repeating only today at
        // one hour ago waits a week (6 days 23 h). The +2 days +3 minutes alarm keeps only its
        // hour and minute and counts on its day t+2.
        listOf(
            alarm(1) to "1 minute",
            alarm(150) to "2 hours and 30 minutes",
            alarm(-1) to "23 hours and 59 minutes",
            alarm(-60) { it == t || it == (t + 1) % 7 } to "23 hours",
            alarm(60) { it == (t + 6) % 7 || it == t } to "1 hour",
            alarm(-60) { it == t } to "6 days and 23 hours",
            alarm(5) { it == (t + 1) % 7 } to "1 day and 5 minutes",
            alarm(2 * 24 * 60 + 3) { it == (t + 2) % 7 } to "2 days and 3 minutes",
        ).forEach { (alarm, text) -> assertEquals(alarm.repeatDays.toString(), ring(text), AlarmHelper.getRemainingTime(alarm)) }
        // The disabled alarm would be nearest at 10 minutes but is skipped, and tomorrow's repeat
        // is 23 h away, so the 90-minute one wins.
        val nearest = listOf(alarm(10, enabled = false), alarm(-60) { it == (t + 1) % 7 }, alarm(90))
        assertEquals(ring("1 hour and 30 minutes"), AlarmHelper.formatNearestAlarm(nearest.map { AlarmWithMissions(it, emptyList()) }))
        // With only a disabled alarm there is no next alarm, and the fallback text is shown.
        assertEquals("No Wake Up Alarm", AlarmHelper.formatNearestAlarm(listOf(AlarmWithMissions(alarm(10, false), emptyList()))))
    }

    @Test
    fun theListShowsAnAdRowAfterEveryThreeAlarms() {
        for (n in listOf(5, 8)) {
            // Inserts only the missing rows: the second round with n = 8 adds three to the five
            // already stored, at hours i + 1.
            for (i in stored().size until n) dao { insertAlarm(Alarm(hour = i + 1, minute = 0)) }
            val a = alarmTab()
            // Each block of three alarms is followed by an ad row: 5 alarms give 6 rows and 8 give
            // 10.
            waitFor { a.count(R.id.rcv_alarm) == n + n / 3 }
            for (pos in 0 until n + n / 3) {
                // Positions 3, 7, … hold ads, which are told apart by having no txtTime view.
                val ad = pos % 4 == 3
                assertEquals(ad, a.row(R.id.rcv_alarm, pos).findViewById<android.view.View>(R.id.txtTime) == null)
                // The alarm index is pos - (pos + 1) / 4. Position 4 gives 4 - 1 = 3, so it shows
                // 04:00, and position 0 shows 01:00.
                if (!ad) assertEquals("%02d:00".format(pos - (pos + 1) / 4 + 1), a.row(R.id.rcv_alarm, pos).text(R.id.txtTime))
            }
        }
    }

    @Test
    fun convertersRoundTripTheStoredColumns() {
        val days = RepeatDaysConverter()
        val week = listOf(true, false, true, false, false, false, true)
        // One character per list element, in order, with 1 for true and 0 for false.
        assertEquals("1010001", days.fromListRepeatDays(week))
        assertEquals(week, days.fromString("1010001"))

        val missions = MissionInfoConverter(moshi)
        listOf(
            MathMission().apply { level = "Hard"; numberOfProblems = 4 },
            MemoryMission().apply { level = "Normal"; isActive = true },
            ShakeMission().apply { numberOfShake = 45; duration = 20 },
            TypingMission().apply { word = "WAKE" },
        ).forEach { info ->
            val json = missions.fromMissionInfo(info)
            // A round trip has to keep the concrete mission class and re-encode to identical JSON.
            // For math and memory missions, the description echoes the level.
            val back = missions.fromJson(json)!!
            assertEquals(info.javaClass, back.javaClass)
            assertEquals(json, missions.fromMissionInfo(back))
            if (info is MathMission || info is MemoryMission) assertEquals(info.level, back.description)
        }
        // A shake mission's description is its count followed by "times".
        assertEquals("45 times", (missions.fromJson(missions.fromMissionInfo(ShakeMission().apply { numberOfShake = 45 }))!!).description)

        val tones = RingtoneConverter(moshi)
        val bell = Ringtone("content://media/internal/audio/media/7", "Bell", "Band", 5000)
        assertEquals(bell, tones.fromJson(tones.fromRingtone(bell)))
        // The JSON literal null decodes to a default Ringtone, not to a null value.
        assertEquals(Ringtone(), tones.fromJson("null"))
    }
}
