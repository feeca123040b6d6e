/*
 * Stops AlarmService when the broadcast's action matches "STOP_ALARM_SERVICE", ignoring case, and
 * the service is found among running services. Any other action, or a null action, does nothing.
 */
package com.example.smartclock.ui.component.broadcast

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.example.smartclock.service.AlarmService

class StopAlarmBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && context != null) {
            // Kiểm tra ACTION của Intent
            if (
                intent.action.equals("STOP_ALARM_SERVICE", true)
                && isMyServiceRunning(context, AlarmService::class.java)
                ) {
                // Nếu service đang chạy, dừng Service
                context.stopService(Intent(context, AlarmService::class.java))
            }
        }
    }

    private fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches by fully qualified class name. Since Android O this call lists only the caller's
        // own services, which is enough to find AlarmService.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }
}
