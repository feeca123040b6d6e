/*
 * Relays start, pause and reset broadcasts to TimersService as foreground-service start intents
 * carrying the same action and timer id. Broadcasts with any other action, or with none, are
 * ignored.
 */
package com.example.smartclock.data.timers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

class TimersBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            TimersService.ACTION_START_TIMER, TimersService.ACTION_PAUSE_TIMER, TimersService.ACTION_RESET_TIMER -> {
                val serviceIntent = Intent(context, TimersService::class.java)
                serviceIntent.action = intent.action
                // A broadcast without the id extra is relayed with id 0.
                serviceIntent.putExtra(TimersService.EXTRA_TIMER_ID, intent.getLongExtra(TimersService.EXTRA_TIMER_ID, 0))
                ContextCompat.startForegroundService(context, serviceIntent)
            }
        }
    }
}
