/*
 * Robolectric tests of alarm ringing. They check which alarms start AlarmService and when a
 * repeating one is rescheduled. They check what the service does while ringing: foreground
 * notification, looping ringtone, volume, vibration and torch. They also check how the ring
 * screen's dismiss and snooze paths end. startService rings an alarm and then creates AlarmService
 * from the intent that ringing started, so its effects can be read from the shadows of
 * MediaPlayer, AudioManager, Vibrator and CameraManager. Trigger times are compared in whole
 * seconds against at, which builds the expected time the same way in every test.
 */
package com.example.smartclock.ring

import android.app.NotificationManager
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.audiofx.Visualizer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.widget.FrameLayout
import android.widget.TextView
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.data.database.entity.MathMission
import com.example.smartclock.service.AlarmService
import com.example.smartclock.ui.component.activity.AlarmExecuteActivity
import com.example.smartclock.ui.component.activity.MainActivity
import com.example.smartclock.ui.component.broadcast.AlarmBroadcast
import com.example.smartclock.ui.component.broadcast.SnoozeAlarmBroadcast
import com.example.smartclock.ui.utils.SharedPreferencesExt
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVisualizer
import org.robolectric.shadows.util.DataSource
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class AlarmRingTest {
    /**
     * Calendar counts Sunday as 1 through Saturday as 7, so adding 5 mod 7 gives Monday 0,
     * Saturday 5 and Sunday 6, the index used into repeatDays.
     */
    private val today = (Calendar.getInstance()[Calendar.DAY_OF_WEEK] + 5) % 7 // Monday = 0

    /**
     * Seconds since the epoch of hour:minute:00 today, moved by days; dividing by 1000 drops the
     * milliseconds that Calendar kept from now.
     */
    private fun at(hour: Int, minute: Int, days: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0)
        add(Calendar.DAY_OF_YEAR, days)
    }.timeInMillis / 1000

    /**
     * Class of the next started service, or null when ringing started none.
     */
    private fun startedService() = shadowOf(app).nextStartedService?.component?.className

    @Test
    fun repeatingAlarmRingsOnItsDaysOnlyAndIsScheduledForTheNextDay() {
        for (ringsToday in listOf(true, false)) {
            // When ringsToday is true, only today is set; otherwise every day except today is set,
            // so only the first round rings now.
            val alarm = Alarm(broadcastId = 11, hour = 6, minute = 30, repeatDays = List(7) { (it == today) == ringsToday })
            ring(alarm)
            assertEquals(if (ringsToday) AlarmService::class.java.name else null, startedService())
            // In both rounds exactly one next alarm is scheduled, for 06:30 tomorrow, with request
            // code 11 and the alarm as JSON in alarmData.
            val next = scheduled.single()
            assertEquals(AlarmBroadcast::class.java.name, target(next))
            assertEquals(11, shadowOf(next.operation).requestCode)
            assertEquals(at(6, 30, 1), next.triggerAtMs / 1000)
            assertEquals(alarm, alarmJson.fromJson(shadowOf(next.operation).savedIntent.getStringExtra("alarmData")!!))
            // Cancelled so that the next round's single sees only its own alarm.
            alarmManager.cancel(next.operation!!)
        }
        // An alarm with default fields rings but schedules no follow-up under its id.
        ring(Alarm(broadcastId = 12))
        assertEquals(AlarmService::class.java.name, startedService())
        assertTrue(scheduled.none { shadowOf(it.operation).requestCode == 12 })
    }

    /**
     * Sets the flash preference and installs a back camera with a flash unit, returning the torch
     * states in the order they are reported.
     */
    private fun flashCamera(mode: Int): MutableList<Boolean> {
        SharedPreferencesExt.flashMode = mode
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(chars).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(chars).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        val cameras = app.getSystemService(CameraManager::class.java)!!
        shadowOf(cameras).addCamera("0", chars)
        val torch = Collections.synchronizedList(mutableListOf<Boolean>())
        // Callbacks run on the main looper, so a state is only recorded once the looper runs.
        cameras.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) { torch.add(enabled) }
        }, Handler(Looper.getMainLooper()))
        return torch
    }

    private fun startService(alarm: Alarm): ServiceController<AlarmService> {
        // The MediaInfo gives the ringtone a 60000 ms duration and no preparation delay, so the
        // shadow MediaPlayer can prepare it.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(app, Uri.parse(alarm.ringtone.uri)), ShadowMediaPlayer.MediaInfo(60000, 0)
        )
        ring(alarm)
        // Creates the service from the intent that ring started, then delivers one start command
        // with flags 0 and startId 1.
        return Robolectric.buildService(AlarmService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    @Test
    fun serviceRingsInTheForegroundThenTheRingScreenOpensAndAOneTimeAlarmIsSwitchedOff() {
        // Flash mode 2 leaves the torch on steadily, a single true, unlike blink mode 1.
        val torch = flashCamera(2)
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        val dao = alarmDao()
        val alarm = Alarm(broadcastId = 21, hour = 7, minute = 5, label = "Wake", volume = 50)
            .let { it.copy(id = runBlocking { dao.insertAlarm(it) }) }
        val service = startService(alarm)

        assertEquals(3082, shadowOf(service.get()).lastForegroundNotificationId)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK, service.get().foregroundServiceType)
        val notification = shadowOf(service.get()).lastForegroundNotification
        // Inflates the notification's RemoteViews to read its texts.
        val view = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("Wake", view.findViewById<TextView>(R.id.txtLabel)!!.text.toString())
        // The hour is zero-padded: 7:05 is shown as 07:05.
        assertEquals("07:05", view.findViewById<TextView>(R.id.txtTime)!!.text.toString())
        assertEquals("", view.findViewById<TextView>(R.id.txtRepeatDays)!!.text.toString())
        assertTrue(view.findViewById<TextView>(R.id.btnRemove) != null)
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
            app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(notification.channelId).importance)

        waitFor { shadowOf(player).state == ShadowMediaPlayer.State.STARTED && torch == listOf(true) }
        assertTrue(player!!.isLooping)
        val audio = app.getSystemService(AudioManager::class.java)!!
        // Volume 50 maps to half of the alarm stream's maximum.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM) / 2, audio.getStreamVolume(AudioManager.STREAM_ALARM))
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        // The pattern waits 0 ms, vibrates 300 ms and pauses 1000 ms, and repeat index 0 loops it
        // from the start.
        assertArrayEquals(longArrayOf(0, 300, 1000), vibrator.pattern)
        assertEquals(0, vibrator.repeat)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(AlarmExecuteActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(AlarmExecuteActivity::class.java, started).setup().get()
        idle()
        assertEquals(R.id.alarmShowFragment, screen.destination())
        assertEquals("Wake", screen.v<TextView>(R.id.txtLabel).text.toString())
        // A one-time alarm is disabled in the database once it has rung.
        waitFor { dao.getAlarmByBroadcastId(21)?.isEnabled == false }

        service.destroy()
        // Destroying the service turns the torch off, cancels vibration and releases the player to
        // END.
        assertEquals(listOf(true, false), torch)
        assertTrue(vibrator.isCancelled)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun slowWakeUpRaisesTheVolumeFromTheFloorAndVibrationFollowsTheAlarm() {
        SharedPreferencesExt.isSlowWakeUpEnabled = true
        val audio = app.getSystemService(AudioManager::class.java)!!
        shadowOf(audio).setStreamMinVolume(1) // the alarm stream's usual floor
        // Starting at the maximum means a drop to the floor can only come from the slow wake-up
        // ramp.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0)
        val floor = audio.getStreamMinVolume(AudioManager.STREAM_ALARM)
        val service = startService(Alarm(broadcastId = 31, isVibrationEnabled = false))
        waitFor { audio.getStreamVolume(AudioManager.STREAM_ALARM) == floor }
        // Then the volume rises one step above the floor.
        waitFor { audio.getStreamVolume(AudioManager.STREAM_ALARM) == floor + 1 }
        // Vibration is off for this alarm, so no pattern is set.
        assertNull(shadowOf(app.getSystemService(Vibrator::class.java)).pattern)
        service.destroy()
    }

    /**
     * Keeps the instance on which the service registers its capture listener, so the test can feed
     * it waveforms.
     */
    @Implements(Visualizer::class)
    class LoudVisualizer : ShadowVisualizer() {
        companion object {
            var last: LoudVisualizer? = null

            @JvmStatic @Implementation
            fun getCaptureSizeRange() = intArrayOf(128, 1024)
        }

        @Implementation
        override fun setDataCaptureListener(l: Visualizer.OnDataCaptureListener?, rate: Int, wave: Boolean, fft: Boolean): Int {
            last = this
            return super.setDataCaptureListener(l, rate, wave, fft)
        }
    }

    @Test
    @Config(shadows = [LoudVisualizer::class])
    fun blinkModePulsesTheTorchOnLoudCapturesOnly() {
        val torch = flashCamera(1)
        val service = startService(Alarm(broadcastId = 41))
        waitFor { LoudVisualizer.last != null }
        var swing = 4 // unsigned samples swing around the midpoint 128: quietly by 4, loudly by 100
        LoudVisualizer.last!!.setSource(object : ShadowVisualizer.VisualizerSource {
            override fun getWaveForm(waveform: ByteArray): Int {
                // Alternates 128+swing and 128-swing: 132 and 124 when quiet, 228 and 28 when
                // loud.
                waveform.indices.forEach { waveform[it] = (128 + if (it % 2 == 0) swing else -swing).toByte() }
                return 0
            }
        })
        // The quiet capture comes first and must not light the torch.
        LoudVisualizer.last!!.triggerDataCapture()
        swing = 100
        LoudVisualizer.last!!.triggerDataCapture()
        waitFor { torch.size == 2 }
        // Extra wall time shows that nothing follows the single on-off pulse from the loud
        // capture.
        Thread.sleep(200)
        assertEquals(listOf(true, false), torch)
        service.destroy()
    }

    @Test
    fun dismissWithoutMissionStopsTheRingCancelsThePendingAlarmReArmsARepeatingOneAndOpensMain() {
        val now = Calendar.getInstance()
        val hour = now[Calendar.HOUR_OF_DAY]
        val minute = now[Calendar.MINUTE]
        for (repeating in listOf(false, true)) {
            // The alarm is set for the current minute; repeatDays all false makes it one-time, and
            // all true makes it repeat daily.
            val alarm = Alarm(broadcastId = 51, hour = hour, minute = minute, repeatDays = List(7) { repeating })
            serviceRunning()
            schedule(alarm, System.currentTimeMillis() + 600_000) // a snooze is pending
            val screen = ringScreen(alarm)
            screen.tap(R.id.btnDismiss)
            assertEquals(R.id.completedAlarmFragment, screen.destination())
            assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
            // This minute's :00 has already passed, so a repeating alarm is re-armed for tomorrow;
            // a one-time alarm leaves nothing scheduled, and the pending alarm is cancelled too.
            if (repeating) assertEquals(at(hour, minute, 1), scheduled.single().triggerAtMs / 1000)
            else assertTrue(scheduled.isEmpty())
            screen.tap(R.id.btnCompleted)
            // Completing leads back to MainActivity.
            assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun reArmingARepeatingAlarmPicksTodayOnlyWhenItsTimeIsStillAhead() {
        // Two minutes ahead should pick today, and an hour back should pick tomorrow.
        val later = Calendar.getInstance().apply { add(Calendar.MINUTE, 2) }
        val earlier = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -1) }
        for (time in listOf(later, earlier)) {
            val h = time[Calendar.HOUR_OF_DAY]
            val m = time[Calendar.MINUTE]
            val alarm = Alarm(broadcastId = 61, hour = h, minute = m, repeatDays = List(7) { true })
            ringScreen(alarm).tap(R.id.btnDismiss)
            val todayAt = at(h, m, 0)
            // The expected time is derived by the same rule, so a time that crosses midnight still
            // checks correctly.
            val expected = if (todayAt * 1000 > System.currentTimeMillis()) todayAt else at(h, m, 1)
            assertEquals(expected, scheduled.single().triggerAtMs / 1000)
        }
    }

    @Test
    fun snoozeRingsAgainAfterTheSnoozeDurationWithRingingStoppedAndItsDismissLeadsOn() {
        SharedPreferencesExt.snoozeDuration = 5
        // Runs once without missions and once with a math mission.
        for (missions in listOf(emptyList(), listOf(Mission(missionInfo = MathMission())))) {
            val alarm = Alarm(broadcastId = 71)
            serviceRunning()
            val screen = ringScreen(alarm, missions)
            screen.tap(R.id.btnSnooze)
            assertEquals(R.id.snoozeFragment, screen.destination())
            assertEquals("5min", screen.v<TextView>(R.id.txtSnoozeDuration).text.toString())
            assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
            // Snoozing stops the service and schedules a SnoozeAlarmBroadcast.
            assertEquals(SnoozeAlarmBroadcast::class.java.name, target(scheduled.single()))
            // Running that broadcast schedules the alarm again under its broadcastId, 300000 ms
            // from now within 5 s.
            fireNext()
            val snooze = scheduled.single()
            assertEquals(AlarmBroadcast::class.java.name, target(snooze))
            assertEquals(71, shadowOf(snooze.operation).requestCode)
            assertTrue(Math.abs(snooze.triggerAtMs - System.currentTimeMillis() - 5 * 60_000) < 5_000)
            screen.tap(R.id.btnDismiss)
            // Without missions, dismiss completes and leaves nothing scheduled; with a mission, it
            // opens the math mission instead.
            if (missions.isEmpty()) {
                assertEquals(R.id.completedAlarmFragment, screen.destination())
                assertTrue(scheduled.isEmpty())
            } else {
                assertEquals(R.id.mathFragment2, screen.destination())
            }
        }
    }
}
