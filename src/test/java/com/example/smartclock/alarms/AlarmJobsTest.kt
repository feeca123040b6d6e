/*
 * Drives the alarm screens end to end under Robolectric and checks what the UI shows, what the
 * database stores and what the alarm manager holds. Tests insert existing alarms straight through
 * the DAO, then tap through the real activities and fragments. Schedules are matched to alarms by
 * request code, which must equal the alarm's broadcastId. Trigger times are compared in whole
 * seconds against nextTrigger. Anything that depends on background work is checked through waitFor
 * rather than once.
 */
package com.example.smartclock.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.MathMission
import com.example.smartclock.data.database.entity.MemoryMission
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.data.database.entity.ShakeMission
import com.example.smartclock.data.database.entity.TypingMission
import com.example.smartclock.ui.component.activity.QuickAlarmActivity
import com.example.smartclock.ui.component.activity.SetAlarmActivity
import com.example.smartclock.ui.component.adapter.AllMissionsAdapter
import com.example.smartclock.ui.component.adapter.DayOfWeekAdapter
import com.example.smartclock.ui.component.fragment.alarm.AlarmFragment
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import com.example.smartclock.ui.component.broadcast.AlarmBroadcast
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.github.angads25.toggle.widget.LabeledSwitch
import com.shawnlin.numberpicker.NumberPicker
import com.warkiz.tickseekbar.TickSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlinx.coroutines.job

@RunWith(RobolectricTestRunner::class)
class AlarmJobsTest {
    /**
     * Captured when the instance is made, before a test changes them; JUnit makes a new instance
     * for each test.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        atNoon()
        grantAlarmPermissions()
    }

    @After
    fun tearDown() {
        // Restoring them keeps one test's zone or locale change from reaching the next test.
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    private fun insert(alarm: Alarm, vararg missions: Mission) = dao {
        // Each mission gets the alarmId that insertAlarm returned, and that id is also what this
        // helper returns.
        insertAlarm(alarm).also { id -> missions.forEach { insertMission(it.apply { alarmId = id }) } }
    }

    /**
     * Epoch seconds of the next h:m:00: today if it is still ahead, otherwise tomorrow. At 14:10,
     * nextTrigger(15, 0) is today's 15:00 and nextTrigger(9, 0) is tomorrow's 09:00. The current
     * minute rolls to tomorrow once its first second has passed. Leftover milliseconds are dropped
     * by the division.
     */
    private fun nextTrigger(h: Int, m: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m); set(Calendar.SECOND, 0)
        if (before(Calendar.getInstance())) add(Calendar.DAY_OF_YEAR, 1)
    }.timeInMillis / 1000

    /**
     * Null both when no job carries that request code and when more than one does.
     */
    private fun scheduledFor(broadcastId: Long) = scheduled().singleOrNull { requestCode(it) == broadcastId.toInt() }

    private fun SetAlarmActivity.save() {
        // Saving must close the editor, and this is checked right after the tap.
        tap(R.id.btnSetAlarm)
        assertTrue(isFinishing)
    }

    @Test
    fun listShowsAlarmsTheEmptyStateAndTheNextAlarmText() {
        var a = alarmTab()
        assertEquals(View.VISIBLE, a.v<View>(R.id.imgNoAlarm).visibility)
        waitFor { a.text(R.id.txtEstimate) == "No Wake Up Alarm" }

        earlyInMinute()
        val soon = now(150)
        // Math and typing missions should light only their two icons in the row.
        insert(Alarm(hour = soon.h, minute = soon.m), Mission(0, 0, MathMission()), Mission(0, 0, TypingMission()))
        // Days are Monday-first: indexes 0 and 3 show as "Mon Thu " with a trailing space.
        insert(Alarm(hour = 7, minute = 5, label = "Gym", isEnabled = false, repeatDays = List(7) { it == 0 || it == 3 }))
        a = alarmTab()
        waitFor { a.count(R.id.rcv_alarm) == 2 }
        assertEquals(View.GONE, a.v<View>(R.id.imgNoAlarm).visibility)
        val first = a.row(R.id.rcv_alarm, 0)
        assertEquals("%02d:%02d".format(soon.h, soon.m), first.text(R.id.txtTime))
        // An alarm with default fields shows "No label" and, with no repeat days, "One-time
        // alarm".
        assertEquals("No label", first.text(R.id.txtLabel))
        assertEquals("One-time alarm", first.text(R.id.txtRepeatDays))
        assertEquals(
            listOf(true, false, false, true),
            listOf(R.id.imgMath, R.id.imgMemory, R.id.imgShake, R.id.imgTyping).map { first.findViewById<View>(it)!!.visibility == View.VISIBLE }
        )
        assertTrue(first.findViewById<LabeledSwitch>(R.id.swAlarm)!!.isOn)
        val second = a.row(R.id.rcv_alarm, 1)
        assertEquals("07:05", second.text(R.id.txtTime))
        assertEquals("Gym", second.text(R.id.txtLabel))
        assertEquals("Mon Thu ", second.text(R.id.txtRepeatDays))
        assertFalse(second.findViewById<LabeledSwitch>(R.id.swAlarm)!!.isOn)
        assertEquals(View.GONE, second.findViewById<View>(R.id.imgMath)!!.visibility)
        // The estimate follows the alarm set with now(150): 2 hours and 30 minutes.
        waitFor { a.text(R.id.txtEstimate) == "Your alarm will ring in 2 hours and 30 minutes." }
        assertEquals(View.VISIBLE, a.v<View>(R.id.txtEstimate).visibility)

        // With the preference off, a freshly opened tab hides the estimate.
        SharedPreferencesExt.nextAlarmNotification = false
        assertEquals(View.GONE, alarmTab().v<View>(R.id.txtEstimate).visibility)
    }

    @Test
    fun newAlarmsAreStoredAndScheduledForTheirNextTime() {
        val main = alarmTab()
        earlyInMinute()
        // One minute back is already past today, so the alarm is almost a day away, which the
        // toast shows as 23 hours.
        val earlier = now(-60)
        val s = main.newAlarm()
        s.v<NumberPicker>(R.id.np_hour).pick(earlier.h)
        s.v<NumberPicker>(R.id.np_minute).pick(earlier.m)
        s.v<EditText>(R.id.edtLabel).setText("Run")
        // Vibration starts on, so one tap stores false.
        s.tap(R.id.swVibration)
        // Wraps from the last index back to 0, so a today of 6 gives 0.
        val tomorrow = (today + 1) % 7
        s.row(R.id.rcvRepeatDays, tomorrow).tap()
        s.save()
        waitFor { scheduled().size == 1 }
        assertEquals("Your alarm will ring in 23 hours.", ShadowToast.getTextOfLatestToast())
        val alarm = stored().single().alarm
        assertEquals(listOf(earlier.h, earlier.m, "Run", false), listOf(alarm.hour, alarm.minute, alarm.label, alarm.isVibrationEnabled))
        assertEquals(List(7) { it == tomorrow }, alarm.repeatDays)
        // The job is found by its request code, which must equal the stored broadcastId.
        val job = scheduledFor(alarm.broadcastId)!!
        assertEquals(AlarmManager.RTC_WAKEUP, job.type)
        assertEquals(nextTrigger(earlier.h, earlier.m), job.triggerAtMs / 1000)
        // savedIntent is what the PendingIntent would deliver: it must target AlarmBroadcast and
        // carry the stored alarm as JSON under alarmData.
        val sent = shadowOf(job.operation).savedIntent
        assertEquals(AlarmBroadcast::class.java.name, sent.component!!.className)
        assertEquals(alarm, alarmJson.fromJson(sent.getStringExtra("alarmData")!!))
        waitFor { main.count(R.id.rcv_alarm) == 1 }

        val later = now(60)
        val s2 = main.newAlarm()
        // Only the hour is picked, so the expected time uses whatever minute was stored.
        s2.v<NumberPicker>(R.id.np_hour).pick(later.h)
        s2.save()
        waitFor { scheduled().size == 2 }
        // Picked by an id different from the first alarm's, so the DAO's row order doesn't matter.
        val second = stored().map { it.alarm }.single { it.id != alarm.id }
        assertEquals(nextTrigger(later.h, second.minute), scheduledFor(second.broadcastId)!!.triggerAtMs / 1000)
        waitFor { main.count(R.id.rcv_alarm) == 2 }
    }

    @Test
    fun editingOpensTheAlarmFilledAndReplacesItAndItsSchedule() {
        // broadcastId 77 lets the test check that the edit keeps the same request code.
        val old = Alarm(broadcastId = 77, hour = 6, minute = 45, label = "Work", isVibrationEnabled = false, repeatDays = List(7) { it == 1 })
        val id = insert(old)
        // A schedule for the old time is set up first, so the test can see it replaced rather than
        // joined by a second job.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP, nextTrigger(6, 45) * 1000,
            PendingIntent.getBroadcast(app, 77, Intent(app, AlarmBroadcast::class.java), PendingIntent.FLAG_IMMUTABLE)
        )
        val main = alarmTab()
        waitFor { main.count(R.id.rcv_alarm) == 1 }
        main.row(R.id.rcv_alarm, 0).tap(R.id.layoutItemAlarm)
        val s = started<SetAlarmActivity>()
        assertEquals(6, s.v<NumberPicker>(R.id.np_hour).value)
        assertEquals(45, s.v<NumberPicker>(R.id.np_minute).value)
        assertEquals("Work", s.text(R.id.edtLabel))
        assertFalse(s.v<LabeledSwitch>(R.id.swVibration).isOn)
        // Repeat days are read from the adapter's state, not from the row views.
        assertEquals(List(7) { it == 1 }, (s.list(R.id.rcvRepeatDays).adapter as DayOfWeekAdapter).repeatDays)
        s.v<NumberPicker>(R.id.np_minute).pick(50)
        s.save()
        waitFor { stored().single().alarm.minute == 50 }
        // Everything but the id and the minute must survive the edit unchanged.
        assertEquals(old.copy(id = id, minute = 50), stored().single().alarm)
        // Exactly one job remains, now at 06:50 under request code 77, so the old job was
        // replaced.
        waitFor { scheduled().single().triggerAtMs / 1000 == nextTrigger(6, 50) }
        assertEquals(77, requestCode(scheduled().single()))
    }

    /**
     * Content provider for the media authority that answers every query with one row built from
     * the requested columns. URIs containing external get the title Song and others get Bell.
     * Every row shares artist Band, path /sdcard/song.mp3 and duration 60000, and any other column
     * echoes the URI.
     */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p).apply {
                val files = uri.toString().contains("external")
                addRow(p!!.map {
                    when (it) {
                        "_id" -> 7
                        "title", "title_key" -> if (files) "Song" else "Bell"
                        "artist" -> "Band"
                        "_data" -> "/sdcard/song.mp3"
                        "duration" -> 60000
                        else -> uri.toString()
                    }
                }.toTypedArray())
            }

        /**
         * Writes are accepted and ignored, returning null or 0.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun ringtonesArePreviewedAndChosenFromTheListOrFromFiles() {
        Robolectric.setupContentProvider(Media::class.java, "media")
        val players = mutableListOf<MediaPlayer>()
        // Every MediaPlayer created is recorded, so the test can check which one plays.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // Gives the shadow player a 5000 ms duration and no preparation delay for both the default
        // ringtone and the file.
        listOf(Uri.parse("content://media/internal/audio/media/7"), Uri.parse("file:///sdcard/song.mp3"))
            .forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, it), ShadowMediaPlayer.MediaInfo(5000, 0)) }
        val s = alarmTab().newAlarm()
        s.tap(R.id.txtRingtoneTitle)
        assertEquals(R.id.chooseRingtoneFragment, s.dest())
        waitFor { s.count(R.id.rcv_default_songs) == 2 }
        s.row(R.id.rcv_default_songs, 0).tap()
        assertTrue(players.any { it.isPlaying })
        val volume = s.v<SeekBar>(R.id.seekbar_volume)
        // setProgressInternal is declared on ProgressBar, two classes above SeekBar. It is called
        // with fromUser true so the change reaches the listener as a user move, which setProgress
        // would not report.
        SeekBar::class.java.superclass.superclass.getDeclaredMethod("setProgressInternal", Int::class.java, Boolean::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(volume, 40, true, false)
        s.tap(R.id.btnBack)
        // Going back keeps the previewed default ringtone, whose provider title is Bell.
        assertEquals("Bell", s.text(R.id.txtRingtoneTitle))

        s.tap(R.id.txtRingtoneTitle)
        // The files list takes its row from an external URI, so the one entry is titled Song.
        s.tap(R.id.layout_user_song)
        assertEquals(R.id.chooseRingtoneFromFilesFragment, s.dest())
        waitFor { s.count(R.id.rcvCustomRingtones) == 1 }
        s.row(R.id.rcvCustomRingtones, 0).tap()
        assertTrue(players.last().isPlaying)
        s.tap(R.id.butChoose)
        assertEquals("Song", s.text(R.id.txtUserSong))
        s.tap(R.id.btnBack)
        assertEquals("Song", s.text(R.id.txtRingtoneTitle))
        s.save()
        waitFor { stored().isNotEmpty() }
        val alarm = stored().single().alarm
        // The saved ringtone takes its path, title and artist from the provider row and its volume
        // from the slider.
        assertEquals(listOf("/sdcard/song.mp3", "Song", "Band", 40), listOf(alarm.ringtone.uri, alarm.ringtone.title, alarm.ringtone.author, alarm.volume))
    }

    @Test
    fun missionsAreAddedEditedRemovedAndPreviewedAndASecondOneAsksForPurchase() {
        val s = alarmTab().newAlarm()
        // The single starting row is the add slot.
        assertEquals(1, s.count(R.id.rcv_mission))
        s.row(R.id.rcv_mission, 0).tap()
        assertEquals(R.id.allMissionFragment, s.dest())
        // Index 1 of the full list is the memory mission.
        s.row(R.id.rcv_all_mission, 1).tap()
        assertEquals(R.id.setupLevelFragment, s.dest())
        assertEquals("Memory", s.text(R.id.txtTitle))
        // Level 4 shows as Hard; level 3, used further down, shows as Normal.
        s.v<TickSeekBar>(R.id.levelPicker).progress = 4
        s.v<NumberPicker>(R.id.np_problem).pick(3)
        s.tap(R.id.btn_done)
        assertEquals(R.id.setAlarmFragment, s.dest())
        // The new mission plus the add slot.
        assertEquals(2, s.count(R.id.rcv_mission))
        assertEquals("Hard", s.row(R.id.rcv_mission, 0).text(R.id.txt_mission_description))

        // With one mission already set, the add slot asks for a purchase instead of opening the
        // list.
        s.row(R.id.rcv_mission, 1).tap()
        assertEquals(R.id.inAppPurchaseBottomSheet, s.dest())
        s.onBackPressed()
        idle(100)
        assertEquals(R.id.setAlarmFragment, s.dest())

        s.row(R.id.rcv_mission, 0).tap()
        // Reopening the mission shows its stored count of 3, so edits start from saved values.
        assertEquals(3, s.v<NumberPicker>(R.id.np_problem).value)
        s.v<NumberPicker>(R.id.np_problem).pick(5)
        s.v<TickSeekBar>(R.id.levelPicker).progress = 3
        s.tap(R.id.btn_done)
        assertEquals("Normal", s.row(R.id.rcv_mission, 0).text(R.id.txt_mission_description))
        s.row(R.id.rcv_mission, 0).tap(R.id.btnDelete)
        assertEquals(1, s.count(R.id.rcv_mission))

        s.row(R.id.rcv_mission, 0).tap()
        // Index 3 is the typing mission, titled Rewrite.
        s.row(R.id.rcv_all_mission, 3).tap()
        assertEquals("Rewrite", s.text(R.id.txtTitle))
        s.tap(R.id.btn_preview)
        assertEquals(R.id.typingFragment, s.dest())
        // Copying the shown word into the input makes the answer correct.
        s.v<EditText>(R.id.edtUserInput).setText(s.text(R.id.txtWordToCheck))
        s.tap(R.id.btnSend)
        // The check for the completed screen waits 1600 first.
        idle(1600)
        assertEquals(R.id.completedAlarmFragment, s.dest())
        s.tap(R.id.btnCompleted)
        assertEquals(R.id.setupLevelFragment, s.dest())
        s.tap(R.id.btn_done)
        s.save()
        waitFor { stored().singleOrNull()?.missions?.isNotEmpty() == true }
        val saved = stored().single()
        // Only the typing mission is saved; it must be linked to the alarm and active.
        assertEquals(listOf("Rewrite"), saved.missions.map { it.missionInfo.type })
        assertEquals(saved.alarm.id, saved.missions.single().alarmId)
        assertTrue(saved.missions.single().missionInfo.isActive)
    }

    @Test
    fun alarmsAreToggledDuplicatedDeletedAndSelectedForDeletion() {
        insert(Alarm(broadcastId = 101, hour = 8, minute = 0))
        insert(Alarm(broadcastId = 102, hour = 9, minute = 0, isEnabled = false))
        insert(Alarm(broadcastId = 103, hour = 10, minute = 0, label = "C"), Mission(0, 0, ShakeMission().apply { numberOfShake = 40 }))
        val a = alarmTab()
        // Three alarms give four rows, and rows 0 to 2 hold alarms 101 to 103 in insertion order.
        waitFor { a.count(R.id.rcv_alarm) == 4 }
        fun enabled(bId: Long) = stored().single { it.alarm.broadcastId == bId }.alarm.isEnabled

        // Row 1 is the disabled 09:00 alarm. Switching it on must store it enabled and schedule
        // it; switching it off must remove its job.
        a.row(R.id.rcv_alarm, 1).tap(R.id.swAlarm)
        waitFor { enabled(102) }
        assertEquals(nextTrigger(9, 0), scheduledFor(102)!!.triggerAtMs / 1000)
        a.row(R.id.rcv_alarm, 1).tap(R.id.swAlarm)
        waitFor { !enabled(102) }
        assertEquals(null, scheduledFor(102))

        a.row(R.id.rcv_alarm, 2).tap(R.id.btnOptions)
        // Options open a popup window whose content view holds the duplicate and delete buttons.
        shadowOf(app).latestPopupWindow.contentView.tap(R.id.btnDuplicate)
        waitFor { stored().size == 4 }
        val copy = stored().last()
        // The copy takes 104, one above the highest broadcastId held, and keeps the hour, label
        // and its mission's 40 shakes.
        assertEquals(104L, copy.alarm.broadcastId)
        assertEquals(listOf(10, "C", 40), listOf(copy.alarm.hour, copy.alarm.label, (copy.missions.single().missionInfo as ShakeMission).numberOfShake))
        assertEquals(nextTrigger(10, 0), scheduledFor(104)!!.triggerAtMs / 1000)
        waitFor { a.count(R.id.rcv_alarm) == 5 }

        // Row 4 is the copy. Deleting it needs the dialog's confirm and must also cancel its job.
        a.row(R.id.rcv_alarm, 4).tap(R.id.btnOptions)
        shadowOf(app).latestPopupWindow.contentView.tap(R.id.btnDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.tap()
        waitFor { stored().size == 3 }
        assertEquals(null, scheduledFor(104))

        // A long press turns on selection mode, showing the checkboxes and the screen's delete
        // button.
        a.row(R.id.rcv_alarm, 0).findViewById<View>(R.id.layoutItemAlarm)!!.performLongClick()
        waitFor { a.row(R.id.rcv_alarm, 0).findViewById<View>(R.id.cbSelect)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, a.v<View>(R.id.btnDelete).visibility)
        // Selecting 101 and 102 and deleting them leaves only 103.
        a.row(R.id.rcv_alarm, 0).tap(R.id.cbSelect)
        a.row(R.id.rcv_alarm, 1).tap(R.id.cbSelect)
        a.tap(R.id.btnDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.tap()
        waitFor { stored().size == 1 }
        assertEquals(103L, stored().single().alarm.broadcastId)
        waitFor { a.count(R.id.rcv_alarm) == 1 }
    }

    @Test
    fun aDuplicateTakesTheNextBroadcastIdThatNoAlarmHolds() {
        // With 101 and 102 both held, a copy of 101 must take 103, and alarm 102 must keep its
        // 09:00.
        insert(Alarm(broadcastId = 101, hour = 8, minute = 0))
        insert(Alarm(broadcastId = 102, hour = 9, minute = 0, isEnabled = false))
        val a = alarmTab()
        waitFor { a.count(R.id.rcv_alarm) == 2 }
        a.row(R.id.rcv_alarm, 0).tap(R.id.btnOptions)
        shadowOf(app).latestPopupWindow.contentView.tap(R.id.btnDuplicate)
        waitFor { stored().size == 3 }
        assertEquals(listOf(101L, 102L, 103L), stored().map { it.alarm.broadcastId })
        assertEquals(nextTrigger(8, 0), scheduledFor(103)!!.triggerAtMs / 1000)
        assertEquals(9, dao { getAlarmByBroadcastId(102) }!!.hour)
    }

    @Test
    fun aReusedRowKeepsTheSelectionAndARebuiltListCollectsOnce() {
        insert(Alarm(broadcastId = 201, hour = 8, minute = 0))
        insert(Alarm(broadcastId = 202, hour = 9, minute = 0))
        val a = alarmTab()
        waitFor { a.count(R.id.rcv_alarm) == 2 }
        // A long press turns on selection mode, and then alarm 201 is ticked.
        a.row(R.id.rcv_alarm, 0).findViewById<View>(R.id.layoutItemAlarm)!!.performLongClick()
        waitFor { a.row(R.id.rcv_alarm, 0).findViewById<View>(R.id.cbSelect)!!.visibility == View.VISIBLE }
        a.row(R.id.rcv_alarm, 0).tap(R.id.cbSelect)
        // RecyclerView binds the selected alarm's row to the other alarm, as when it reuses it.
        val list = a.list(R.id.rcv_alarm)
        // The ticked row now shows 202, yet deleting must still remove 201, the alarm that was
        // ticked.
        list.adapter!!.bindViewHolder(list.findViewHolderForAdapterPosition(0)!!, 1)
        a.tap(R.id.btnDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.tap()
        waitFor { stored().size == 1 }
        assertEquals(202L, stored().single().alarm.broadcastId)

        val host = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val alarms = host.childFragmentManager.fragments.filterIsInstance<AlarmFragment>().single()
        // Detaching and reattaching destroys and recreates the fragment's view, which runs its
        // observer setup again.
        host.childFragmentManager.beginTransaction().detach(alarms).commitNow()
        host.childFragmentManager.beginTransaction().attach(alarms).commitNow()
        idle(100)
        // Across the fragment's scope and its view's scope, only one child job may be running, so
        // the rebuild left no second one behind.
        assertEquals(1, listOf(alarms.lifecycleScope, alarms.viewLifecycleOwner.lifecycleScope)
            .sumOf { it.coroutineContext.job.children.count() })
    }

    @Test
    fun reusedMissionRowsTakeTheLookOfTheirNewMission() {
        val s = alarmTab().newAlarm()
        s.row(R.id.rcv_mission, 0).tap()
        assertEquals(R.id.allMissionFragment, s.dest())
        val all = s.list(R.id.rcv_all_mission).adapter as AllMissionsAdapter
        // First list: row 0 holds an active Math mission.
        all.updateData(listOf(Mission(missionInfo = MathMission().apply { isActive = true }), Mission(missionInfo = MemoryMission())))
        idle(100)
        // The second list puts an inactive Shake mission in the same row, which must lose the
        // active colors and match row 1's inactive Memory.
        all.updateData(listOf(Mission(missionInfo = ShakeMission()), Mission(missionInfo = MemoryMission())))
        idle(100)
        fun color(row: Int, id: Int) = s.row(R.id.rcv_all_mission, row).findViewById<TextView>(id)!!.currentTextColor
        assertEquals(color(1, R.id.txt_mission_type), color(0, R.id.txt_mission_type))
        assertEquals(color(1, R.id.txt_mission_description), color(0, R.id.txt_mission_description))
        s.onBackPressed()
        idle(100)

        // The add slot's row shows a real mission once the list puts one in its place.
        ViewModelProvider(s)[AlarmConfigViewModel::class.java].updateMission(listOf(Mission(missionInfo = MathMission())))
        idle(100)
        val row = s.row(R.id.rcv_mission, 0)
        assertEquals("Math", row.text(R.id.txt_mission_type))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.txt_mission_type)!!.visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.btnDelete)!!.visibility)
        // The description must also take the primary color once the row holds a mission.
        assertEquals(s.getColor(R.color.primary), row.findViewById<TextView>(R.id.txt_mission_description)!!.currentTextColor)
    }

    @Test
    fun quickAlarmIsSavedAndScheduledAtNowPlusItsDelay() {
        val main = alarmTab()
        main.tap(R.id.btnAdd)
        main.tap(R.id.btnQuickAlarm)
        val q = started<QuickAlarmActivity>()
        val minutes = q.v<NumberPicker>(R.id.np_minute)
        val seconds = q.v<NumberPicker>(R.id.np_second)
        // Preset buttons set the minutes, and reset zeroes both minutes and seconds.
        q.tap(R.id.btnThirtyMinute)
        assertEquals(30, minutes.value)
        seconds.pick(20)
        q.tap(R.id.btnResetChange)
        assertEquals(listOf(0, 0), listOf(minutes.value, seconds.value))
        listOf(R.id.btnTenMinute to 10, R.id.btnSixtyMinute to 60, R.id.btnFifteenMinute to 15).forEach { (button, value) ->
            q.tap(button)
            assertEquals(value, minutes.value)
        }
        seconds.pick(20)
        // Expected trigger is now plus 15 minutes 20 seconds, taken just before apply; the 3000 ms
        // margin allows for time the test itself takes.
        val expected = System.currentTimeMillis() + (15 * 60 + 20) * 1000
        q.tap(R.id.btnApply)
        assertTrue(q.isFinishing)
        waitFor { scheduled().size == 1 }
        val job = scheduled().single()
        assertTrue(abs(job.triggerAtMs - expected) < 3000)
        val alarm = stored().single().alarm
        val at = Calendar.getInstance().apply { timeInMillis = job.triggerAtMs }
        // The stored hour and minute must match the trigger time, and the broadcastId must be the
        // job's request code.
        assertEquals(listOf(at.h, at.m, alarm.broadcastId.toInt()), listOf(alarm.hour, alarm.minute, requestCode(job)))
        waitFor { main.count(R.id.rcv_alarm) == 1 }
    }
}
