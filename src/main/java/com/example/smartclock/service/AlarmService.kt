/*
 * Runs a ringing alarm as a foreground service. onStartCommand decodes an Alarm and its Mission
 * list from Moshi JSON extras, posts an ongoing notification that opens AlarmExecuteActivity, and
 * plays the alarm's ringtone on a looping MediaPlayer routed to the alarm stream. Volume is either
 * set once as a percentage of the alarm stream or ramped up from its minimum. Vibration repeats,
 * and the camera torch can stay on or pulse with the music through a Visualizer. Every background
 * task is launched under one Job, so cancelling it in onDestroy stops the ramp and any pending
 * pulses before the vibrator, torch, Visualizer and player are released.
 */
package com.example.smartclock.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.audiofx.Visualizer
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Vibrator
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.example.smartclock.Constants
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.ui.component.activity.AlarmExecuteActivity
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.squareup.moshi.JsonAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

@AndroidEntryPoint(Service::class)
class AlarmService : Hilt_AlarmService(), CoroutineScope {

    /**
     * Every launch in this service runs on IO threads as a child of job, so the single
     * job.cancel() in onDestroy stops the volume ramp and torch pulses together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Created in onCreate; launch is only called from onStartCommand onward, so the coroutine
     * context never reads it before it is set.
     */
    private lateinit var job: Job

    /**
     * Nullable because releasePlayer sets it to null; every later use goes through a safe call, so
     * calls after release do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var myAudioManager: AudioManager
    private lateinit var vibrator: Vibrator

    @Inject
    lateinit var moshiAdapterForAlarm: JsonAdapter<Alarm>

    @Inject
    lateinit var moshiAdapterForListMission: JsonAdapter<List<Mission>>

    /**
     * Stays empty when no back-facing camera with a flash is found; turnOffFlash skips the torch
     * call in that case.
     */
    var cameraId = ""

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        job = Job()
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        myAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // USAGE_ALARM sends playback to the alarm stream, the same stream setUpVolume adjusts; the
        // attributes are set here, before any data source is prepared.
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes
                    .Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()
            )

        }
        // Runs once per service instance and also assigns cameraManager, which every torch call
        // needs.
        setUpCameraID()
    }

    // Picks the first back-facing camera that has a flash unit.
    private fun setUpCameraID() {
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager

        try {
            // The loop variable shadows the field of the same name, which is why the match is
            // stored through this.cameraId.
            for (cameraId in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                // A camera that reports no flash information counts as having no flash, while one
                // that reports no lens facing counts as back-facing.
                val flashAvailable = characteristics[CameraCharacteristics.FLASH_INFO_AVAILABLE] ?: false
                val lensDirection = characteristics[CameraCharacteristics.LENS_FACING]
                    ?: CameraCharacteristics.LENS_FACING_BACK

                if (flashAvailable && lensDirection == CameraCharacteristics.LENS_FACING_BACK) {
                    this.cameraId = cameraId
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A null intent reaches a START_STICKY service when the system restarts it; each early
        // return skips the notification and the ringing.
        intent ?: return START_STICKY

        // These are the same extra keys this service writes back into the intents for
        // AlarmExecuteActivity.
        val alarmJson = intent.getStringExtra("alarmData") ?: return START_STICKY
        val missionJson = intent.getStringExtra("missionData") ?: return START_STICKY

        val alarm = moshiAdapterForAlarm.fromJson(alarmJson) ?: return START_STICKY
        val missions = moshiAdapterForListMission.fromJson(missionJson) ?: return START_STICKY

        createNotificationChannel()

        val pendingIntent = createPendingIntent(alarm, missions)
        val notificationBuilder = createNotificationBuilder(pendingIntent, alarm)

        // Promoted to the foreground before the ringtone is loaded, so the notification appears
        // even when the try block below fails.
        startForegroundService(notificationBuilder)

        try {
            // A player left prepared by an earlier command must go back to idle before a new source.
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(
                applicationContext,
                Uri.parse(alarm.ringtone.uri)
            )
            // prepare() is synchronous and leaves the player ready, so startMusic can call start()
            // at once.
            mediaPlayer?.prepare()
            setUpVolume(alarm.volume)

            // Only reached when loading the ringtone succeeded; an exception from setDataSource or
            // prepare skips the music, vibration, flash and activity launch.
            startAlarm(alarm, missions)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return START_STICKY
    }


    /**
     * defaultVolume is a percentage of the alarm stream's maximum and is used only when slow
     * wake-up is off; the ramp always climbs to the maximum.
     */
    private fun setUpVolume(defaultVolume: Int) {
        val isSlowWakeUpEnable = SharedPreferencesExt.isSlowWakeUpEnabled
        if (isSlowWakeUpEnable) {
            // Drop the alarm stream to its minimum, then raise it one step every 3 seconds.
            launch {
                val currentVolume = myAudioManager.getStreamVolume(AudioManager.STREAM_ALARM)
                val maxVolume = myAudioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)

                // getStreamMinVolume exists only from API 28, so older devices set the stream
                // straight to 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val minVolume = myAudioManager.getStreamMinVolume(AudioManager.STREAM_ALARM)

                    var volume = currentVolume
                    // Lowers one step at a time and re-reads the actual level, so the loop stops
                    // exactly at the stream's minimum.
                    while (volume > minVolume) {
                        myAudioManager.adjustStreamVolume(
                            AudioManager.STREAM_ALARM,
                            AudioManager.ADJUST_LOWER,
                            AudioManager.FLAG_VIBRATE
                        )
                        volume = myAudioManager.getStreamVolume(AudioManager.STREAM_ALARM)
                    }

                } else {
                    myAudioManager.setStreamVolume(
                        AudioManager.STREAM_ALARM,
                        0,
                        AudioManager.FLAG_VIBRATE
                    )
                }

                // If the minimum already equals the maximum, there is nothing to ramp.
                if (myAudioManager.getStreamVolume(AudioManager.STREAM_ALARM) >= maxVolume) return@launch

                delay(3000)

                // Raises one step, then waits. With a minimum of 1 and a maximum of 7, six raises
                // reach the maximum about 18 seconds after the ramp starts. Cancelling job during
                // a delay ends the loop.
                while (true) {
                    myAudioManager.adjustStreamVolume(
                        AudioManager.STREAM_ALARM,
                        AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_VIBRATE
                    )

                    val alarmVolume = myAudioManager.getStreamVolume(AudioManager.STREAM_ALARM)

                    if (alarmVolume >= maxVolume) break

                    delay(3000)
                }

            }
        } else {
            val maxVolume = myAudioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
            // Integer arithmetic truncates: with a maximum of 7 and defaultVolume 50, 7 * 50 / 100
            // sets level 3. Flag 0 shows no volume UI.
            myAudioManager.setStreamVolume(
                AudioManager.STREAM_ALARM,
                maxVolume * defaultVolume / 100,
                0
            )
        }
    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26. Calling this on every start is harmless, because
        // creating a channel with an existing id does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val severity = NotificationManager.IMPORTANCE_HIGH
            // The id "SmartClock" must match the channel id passed to NotificationCompat.Builder
            // in createNotificationBuilder.
            val channel = NotificationChannel(
                "SmartClock",
                "Alarm Clock",
                severity
            )
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createPendingIntent(alarm: Alarm, missions: List<Mission>): PendingIntent {
        val alarmExecuteIntent = Intent(this, AlarmExecuteActivity::class.java)
        alarmExecuteIntent.putExtra("alarmData", moshiAdapterForAlarm.toJson(alarm))
        alarmExecuteIntent.putExtra(
            "missionData",
            moshiAdapterForListMission.toJson(missions)
        )
        alarmExecuteIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        // The request code is taken from broadcastId. With FLAG_UPDATE_CURRENT, a second command
        // for the same alarm updates the existing PendingIntent's extras, while a different
        // broadcastId gets its own PendingIntent.
        return PendingIntent.getActivity(
            this,
            alarm.broadcastId.toInt(),
            alarmExecuteIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createNotificationBuilder(
        pendingIntent: PendingIntent,
        alarm: Alarm
    ): NotificationCompat.Builder {

        val remoteViews = RemoteViews(packageName, R.layout.layout_notification_alarm)
        // The btnRemove button and the notification body both open AlarmExecuteActivity; neither
        // dismisses the notification directly.
        remoteViews.setOnClickPendingIntent(R.id.btnRemove, pendingIntent)

        if (alarm.label.isNotEmpty()) {
            remoteViews.setTextViewText(R.id.txtLabel, alarm.label)
        } else {
            remoteViews.setTextViewText(R.id.txtLabel, "No label")
        }

        // Zero-padded, so hour 7 and minute 5 show as "07:05".
        val hourString = String.format("%02d", alarm.hour)
        val minuteString = String.format("%02d", alarm.minute)
        remoteViews.setTextViewText(R.id.txtTime, "$hourString:$minuteString")
        remoteViews.setTextViewText(R.id.txtRepeatDays, alarm.repeatDaysString)


        // setAutoCancel(false) keeps the notification after a tap; it leaves when the service
        // stops being in the foreground.
        return NotificationCompat.Builder(this, "SmartClock")
            .setSmallIcon(R.drawable.ic_noti_alarm)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(remoteViews)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(false)
            .setContentIntent(pendingIntent)
    }

    /**
     * Only calls startForeground with a fixed id, so a repeated command replaces the same
     * notification; the media playback type is passed only from API 29.
     */
    private fun startForegroundService(notificationBuilder: NotificationCompat.Builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                3082,
                notificationBuilder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        } else {
            startForeground(3082, notificationBuilder.build())
        }
    }

    private fun startAlarm(alarm: Alarm, missions: List<Mission>) {
        startMusic()

        if (alarm.isVibrationEnabled) {
            // With repeat index 0, the pattern waits 0 ms, vibrates 300 ms, pauses 1000 ms, and
            // loops until vibrator.cancel() in onDestroy.
            val pattern = longArrayOf(0, 300, 1000)
            vibrator.vibrate(pattern, 0)
        }

        val intent = Intent(this, AlarmExecuteActivity::class.java).apply {
            putExtra("alarmData", moshiAdapterForAlarm.toJson(alarm))
            putExtra("missionData", moshiAdapterForListMission.toJson(missions))
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-activity
            // context such as this service.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        applicationContext.startActivity(intent)

    }

    override fun onDestroy() {
        vibrator.cancel()
        // Cancelling the job before turnOffFlash means a torch pulse cut off during its 50 ms
        // delay is still switched off below.
        job.cancel()
        // Released before the player whose audio session it listens to.
        visualizer?.release()
        turnOffFlash()
        releasePlayer()
        super.onDestroy()
    }

    private fun releasePlayer() {
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun turnOffFlash() {
        try {
            if (cameraId.isNotEmpty()) {
                cameraManager.setTorchMode(cameraId, false)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    private fun startMusic() {
        launch {
            // Runs on an IO thread; looping keeps the ringtone playing until the player is
            // released in onDestroy.
            mediaPlayer?.let { player ->
                if (!player.isPlaying) {
                    player.isLooping = true
                    player.start()
                }
            }
        }

        launch {
            // The flash mode is read only on devices that report a camera flash.
            if (applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                val flashMode = SharedPreferencesExt.flashMode

                startFlash(flashMode)
            }
        }
    }

    // FLASH_BLINK blinks with the music, FLASH_STAY keeps the torch on.
    private fun startFlash(flashMode: Int) {
        when (flashMode) {
            Constants.FLASH_BLINK -> {
                blinkFlash()
            }
            Constants.FLASH_STAY -> {
                stayOnFlash()
            }
            else -> {
                return
            }
        }
    }

    private fun stayOnFlash() {
        try {
            // The torch stays on until turnOffFlash runs in onDestroy.
            cameraManager.setTorchMode(cameraId, true)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    private fun blinkFlash() {
        try {

            mediaPlayer ?: return
            // The Visualizer attaches to the player's audio session; any failure creating or
            // configuring it is caught below, and the torch then stays off.
            val visualizer = Visualizer(mediaPlayer!!.audioSessionId)
            // Kept so onDestroy can release the native effect.
            this.visualizer = visualizer

            // Index 1 of getCaptureSizeRange() is the largest capture size.
            visualizer.captureSize = Visualizer.getCaptureSizeRange()[1]
            visualizer.setDataCaptureListener(object : Visualizer.OnDataCaptureListener {

                // Pulses the torch for 50 ms whenever the average waveform amplitude exceeds 64,
                // half of full scale.
                override fun onWaveFormDataCapture(
                    visualizer: Visualizer?,
                    bytes: ByteArray?,
                    samplingRate: Int
                ) {
                    bytes ?: return
                    // Each capture gets its own coroutine, so the 50 ms pulse never blocks the
                    // capture callback; at the maximum capture rate, pulses can overlap.
                    launch {
                        var total = 0

                        for (i in bytes.indices) {
                            // Masking with 0xff reads the signed Kotlin byte as 0..255; the
                            // amplitude is the sample's distance from the centre, 128.
                            total += abs((bytes[i].toInt() and 0xff) - 128)
                        }

                        // Visualizer waveform bytes are unsigned 8-bit samples centred on 128, so
                        // their own average stays near 128 at any loudness. An average amplitude
                        // above 64 marks a loud capture: samples swinging between 28 and 228
                        // average 100 and fire a pulse.
                        if (total / bytes.size > 64) {
                            cameraManager.setTorchMode(cameraId, true)
                            delay(50)
                            cameraManager.setTorchMode(cameraId, false)
                        }
                    }
                }

                // Left empty because FFT capture is turned off in the listener registration below.
                override fun onFftDataCapture(
                    visualizer: Visualizer?,
                    bytes: ByteArray?,
                    samplingRate: Int
                ) {
                }

            }, Visualizer.getMaxCaptureRate(), true, false)

            // Captures start only once the Visualizer is enabled.
            visualizer.enabled = true

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Assigned in setUpCameraID during onCreate and used by every torch call.
     */
    lateinit var cameraManager: CameraManager

    /**
     * Set only in blink mode; otherwise it stays null, and onDestroy's safe call skips it.
     */
    private var visualizer: Visualizer? = null
}
