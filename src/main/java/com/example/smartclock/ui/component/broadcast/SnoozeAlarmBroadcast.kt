/*
 * Handles a snooze. It decodes the alarm and missions from the JSON extras and schedules
 * AlarmBroadcast to fire again snoozeDuration minutes from now, carrying the same extras. The
 * PendingIntent uses the alarm's broadcastId as its request code, as AlarmBroadcast does. With
 * FLAG_UPDATE_CURRENT, the snooze therefore replaces any pending next-day alarm for this alarm.
 * When the snooze fires, AlarmBroadcast schedules the next day again for a repeating alarm. This
 * receiver does not stop the ringing service itself.
 */
package com.example.smartclock.ui.component.broadcast

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import android.content.BroadcastReceiver

@AndroidEntryPoint(BroadcastReceiver::class)
class SnoozeAlarmBroadcast : Hilt_SnoozeAlarmBroadcast() {
    private lateinit var calendar: Calendar

    @Inject
    lateinit var alarmManager: AlarmManager

    @Inject
    lateinit var moshiAdapterForAlarm: JsonAdapter<Alarm>

    @Inject
    lateinit var moshiAdapterForListMission: JsonAdapter<List<Mission>>

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt injects the adapters and AlarmManager during this call, so it must run before they
        // are used.
        super.onReceive(context, intent)
        if (context != null && intent != null) {
            // Lấy thông tin alarm từ intent
            val alarmDataJson = intent.getStringExtra("alarmData")
            val missionDataJson = intent.getStringExtra("missionData")

            if (alarmDataJson != null && missionDataJson != null) {
                // Khôi phục alarm từ Json
                val alarm = moshiAdapterForAlarm.fromJson(alarmDataJson) ?: return
                val missions = moshiAdapterForListMission.fromJson(missionDataJson) ?: return

                // Hẹn báo thức để đổ chuông lại sau x phút
                calendar = Calendar.getInstance()
                // Counts from the moment of receipt, not from the original alarm time. For
                // example, a snoozeDuration of 5 at 07:00:20 gives 07:05:20.
                calendar.add(Calendar.MINUTE, SharedPreferencesExt.snoozeDuration)

                val alarmBroadcastIntent = Intent(context, AlarmBroadcast::class.java)
                alarmBroadcastIntent.putExtra("alarmData", moshiAdapterForAlarm.toJson(alarm))
                alarmBroadcastIntent.putExtra("missionData", moshiAdapterForListMission.toJson(missions))
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    alarm.broadcastId.toInt(),
                    alarmBroadcastIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                // Fires at the exact time even in Doze, waking the device.
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
            }
        }
    }
}
