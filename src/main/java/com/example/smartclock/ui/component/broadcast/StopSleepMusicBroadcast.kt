/*
 * Stops sleep-timer playback. Every broadcast first resets sleepMilestone. If the action matches
 * and MusicService is running, the receiver binds to MusicService through the application context.
 * Binding is asynchronous, so the pause and unbind happen in onServiceConnected, after onReceive
 * has returned.
 */
package com.example.smartclock.ui.component.broadcast

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.example.smartclock.playback.MusicService
import com.example.smartclock.ui.utils.SharedPreferencesExt

class StopSleepMusicBroadcast : BroadcastReceiver() {
    private var isServiceBound = false
    private var musicService: MusicService? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            musicService = (service as MusicService.LocalBinder).getInstance()
            isServiceBound = true
            // The safe calls skip the pause if the player chain is null at any step.
            musicService?.musicPlayer?.player?.pause()
            // The binding was only needed for this pause; the application context that bound it
            // releases it, and the started service keeps running.
            musicService?.applicationContext?.unbindService(this)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isServiceBound = false
        }
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        // Update lại mốc tắt nhạc
        SharedPreferencesExt.sleepMilestone = 0
        if (intent != null && context != null) {
            // Kiểm tra ACTION của Intent
            if (
                intent.action.equals("STOP_SLEEP_MUSIC_SERVICE", true)
                && isMyServiceRunning(context, MusicService::class.java)
                ) {
                // Nếu service đang chạy, dừng nhạc
                val serviceIntent = Intent(context.applicationContext, MusicService::class.java)
                // Starting the service before binding keeps it alive when the binding is later
                // released.
                context.applicationContext.startService(serviceIntent)
                // The application context is used because a receiver's own context may not bind to
                // services, and this connection must outlive onReceive.
                context.applicationContext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        }
    }

    private fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Same running check as in StopAlarmBroadcast: it matches the service by fully qualified
        // class name.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }
}
