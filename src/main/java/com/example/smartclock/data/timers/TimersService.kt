/*
 * Runs a foreground Android service that counts stored timers down once a second and writes each
 * change back through TimerRepository. On creation it collects the repository's timer list into
 * timers and posts the tick on a main-thread handler. Start commands carry an action and a timer
 * id; they change the running state or the remaining time of the matching entity and persist a
 * copy. Writes run as coroutines in the service's own IO scope, which onDestroy cancels before
 * removing the tick.
 */
package com.example.smartclock.data.timers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat

import com.example.smartclock.R
import com.example.smartclock.data.repository.TimerRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Hilt fills timerRepository during super.onCreate(); the delegated scope makes every launch in
 * this class run on Dispatchers.IO.
 */
@AndroidEntryPoint(Service::class)
class TimersService: Hilt_TimersService(), CoroutineScope by CoroutineScope(Dispatchers.IO) {

    @Inject
    lateinit var timerRepository: TimerRepository

    // Empty until the repository's first emission, so an early command finds no timer.
    var timers: List<TimerEntity> = emptyList()

    /**
     * Bound to the main looper, so the tick and onStartCommand both read timers on the main
     * thread, while the collector assigns it from IO.
     */
    val handler = Handler(Looper.getMainLooper())

    // Ticks every running timer down by one second and persists the new state
    private val timerRunnable = object: Runnable {
        override fun run() {
            // Each repository emission posts this runnable again, so clearing pending posts here
            // leaves a single tick queued after each run.
            handler.removeCallbacksAndMessages(null)
            timers.forEach {
                if(it.isRunning) {
                    // The entity in the list is changed in place; the next emission replaces it
                    // with the stored copy.
                    it.timeRemaining -= 1000
                    if(it.timeRemaining <= 0) {
                        it.isRunning = false
                        // Example: 500 ms left becomes -500, so the timer stops and is stored as 0
                        // through the copy, while the in-memory entity keeps -500 until the next
                        // emission.
                        launch {
                            timerRepository.addTimer(it.copy(isRunning = false, timeRemaining = 0L))
                        }
                    } else {
                        launch {
                            timerRepository.addTimer(it)
                        }
                    }
                }
            }

            // Reposting itself keeps the tick going without further emissions.
            handler.postDelayed(this, 1000)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        launch {
            timerRepository.getAllTimers().collect{
                timers = it
                // Each new list restarts the one-second delay.
                handler.postDelayed(timerRunnable, 1000)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotificationChannel()
        val notificationBuilder = createNotificationBuilder()
        // Promotion to the foreground happens before the lookup, so it still occurs when the timer
        // is missing or the action is unknown.
        startForegroundService(notificationBuilder)

        intent?.let {
            when(it.action) {
                ACTION_START_TIMER -> {
                    // A missing extra reads as id 0.
                    val timerId = it.getLongExtra(EXTRA_TIMER_ID, 0)
                    // When no timer matches, the command is dropped without writing anything.
                    val timer = timers.find { timer -> timer.id == timerId } ?: return START_NOT_STICKY
                    timer.isRunning = true
                    launch {
                        timerRepository.addTimer(timer.copy(isRunning = true))
                    }
                }

                ACTION_PAUSE_TIMER -> {
                    val timerId = it.getLongExtra(EXTRA_TIMER_ID, 0)
                    val timer = timers.find { timer -> timer.id == timerId } ?: return START_NOT_STICKY
                    timer.isRunning = false
                    launch {
                        timerRepository.addTimer(timer.copy(isRunning = false))
                    }
                }

                ACTION_RESET_TIMER -> {
                    val timerId = it.getLongExtra(EXTRA_TIMER_ID, 0)
                    val timer = timers.find { timer -> timer.id == timerId } ?: return START_NOT_STICKY
                    // The copy below carries this restored duration, so the stored timer is reset
                    // too.
                    timer.timeRemaining = timer.duration
                    timer.isRunning = false
                    launch {
                        timerRepository.addTimer(timer.copy(isRunning = false))
                    }
                }
                else -> {}
            }
        }

        return START_NOT_STICKY
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the one given to the builder in createNotificationBuilder.
            val channel = NotificationChannel(
                "SmartTimers",
                "Timers",
                NotificationManager.IMPORTANCE_LOW
            )

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createNotificationBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(this, "SmartTimers")
            .setSmallIcon(R.drawable.ic_setting_timer)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(false)
    }

    private fun startForegroundService(notificationBuilder: NotificationCompat.Builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Both branches post the same notification under id 1984.
            startForeground(1984, notificationBuilder.build())
        } else {
            startForeground(1984, notificationBuilder.build())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The collector is stopped first, so it cannot post the tick again after the removal.
        cancel()
        handler.removeCallbacks(timerRunnable)
    }

    companion object {
        /**
         * These actions are matched in onStartCommand; any other action only refreshes the
         * foreground notification.
         */
        const val ACTION_START_TIMER = "ACTION_START_TIMER"
        const val ACTION_PAUSE_TIMER = "ACTION_PAUSE_TIMER"
        const val ACTION_RESET_TIMER = "ACTION_RESET_TIMER"
        const val EXTRA_TIMER_ID = "EXTRA_TIMER_ID"
    }
}
