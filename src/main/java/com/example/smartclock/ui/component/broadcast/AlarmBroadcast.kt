/*
 * Handles an alarm firing. The alarm and its missions arrive as JSON extras and are decoded with
 * the injected Moshi adapters, and then AlarmService is started with the same data. Any running
 * AlarmService is stopped first, so a new alarm replaces one that is still ringing. A repeating
 * alarm first schedules this receiver again for the same time tomorrow, then rings only if today
 * is one of its repeat days. A one-shot alarm rings without being rescheduled.
 */
package com.example.smartclock.ui.component.broadcast

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.service.AlarmService
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import android.content.BroadcastReceiver

@AndroidEntryPoint(BroadcastReceiver::class)
class AlarmBroadcast : Hilt_AlarmBroadcast() {
    /**
     * Holds the time of receipt. Only its day of week is read, to pick the repeatDays entry.
     */
    private lateinit var calendar: Calendar

    /**
     * Stays null if getBroadcast throws, and in that case no next-day alarm is scheduled.
     */
    private var pendingIntent: PendingIntent? = null

    @Inject
    lateinit var alarmManager: AlarmManager

    @Inject
    lateinit var moshiAdapterForAlarm: JsonAdapter<Alarm>

    @Inject
    lateinit var moshiAdapterForListMission: JsonAdapter<List<Mission>>

    override fun onReceive(context: Context?, intent: Intent?) {
        // Must come first: the generated Hilt base class performs the @Inject field injection
        // here, so the adapters and AlarmManager are usable only after this call.
        super.onReceive(context, intent)
        if (context != null && intent != null) {
            // Dừng service nếu đang chạy
            context.stopService(Intent(context, AlarmService::class.java))

            // Lấy thông tin alarm từ intent
            val alarmDataJson = intent.getStringExtra("alarmData")
            val missionDataJson = intent.getStringExtra("missionData")

            // If either extra is missing or decodes to null, the broadcast is dropped and a
            // repeating alarm is not rescheduled.
            if (alarmDataJson != null && missionDataJson != null) {
                // Khôi phục alarm từ Json
                val alarm = moshiAdapterForAlarm.fromJson(alarmDataJson) ?: return
                val missions = moshiAdapterForListMission.fromJson(missionDataJson) ?: return

                calendar = Calendar.getInstance()

                if (!alarm.isSingularAlarm()) {
                    // Rescheduling happens before the day check, so the daily chain continues even
                    // on days when the alarm stays silent.
                    setAlarmNextDay(context, alarm, missions)

                    // Calendar numbers days Sunday=1 through Saturday=7, so Monday gives 0 and
                    // Saturday gives 5, indexing a Monday-first repeatDays array. Sunday gives -1
                    // and is mapped to index 6 below. For example, Wednesday (4) reads
                    // repeatDays[2].
                    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 2  // Trừ 2 do bắt đầu từ thứ hai

                    // Kiểm tra lịch hẹn lặp lại cho ngày hiện tại hoặc chủ nhật
                    if (dayOfWeek < 0) {
                        if (alarm.repeatDays[6]) {
                            startAlarmService(context, alarm, missions)
                        }
                    } else {
                        if (alarm.repeatDays[dayOfWeek]) {
                            startAlarmService(context, alarm, missions)
                        }
                    }
                } else {
                    startAlarmService(context, alarm, missions)
                }
            }
        }
    }

    private fun setAlarmNextDay(
        context: Context,
        alarm: Alarm,
        missions: List<Mission>
    ) {
        // Cập nhật lại thời gian báo thức cụ thể vào ngày hôm sau
        val calendar = Calendar.getInstance()
        // This is today's date at the alarm's hour and minute with seconds cleared, moved one day
        // on. For example, an alarm set for 06:30 and received on Tuesday next fires Wednesday at
        // 06:30:00.
        calendar[Calendar.HOUR_OF_DAY] = alarm.hour
        calendar[Calendar.MINUTE] = alarm.minute
        calendar[Calendar.SECOND] = 0
        calendar.add(Calendar.DAY_OF_YEAR, 1)

        val alarmIntent = Intent(context, AlarmBroadcast::class.java)
        alarmIntent.putExtra("alarmData", moshiAdapterForAlarm.toJson(alarm))
        alarmIntent.putExtra("missionData", moshiAdapterForListMission.toJson(missions))

        // Tạo PendingIntent cho BroadcastReceiver
        try {
            // The alarm's broadcastId is the request code, and FLAG_UPDATE_CURRENT is set. A later
            // schedule for the same alarm, including a snooze, therefore replaces the pending one
            // instead of adding a second.
            pendingIntent = PendingIntent.getBroadcast(
                context,
                alarm.broadcastId.toInt(),
                alarmIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Thiết lập hẹn giờ
        pendingIntent?.let {
            // RTC_WAKEUP uses wall-clock time and wakes the device. The exact-while-idle variant
            // still fires during Doze.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                it
            )
        }
    }

    private fun startAlarmService(
        context: Context,
        alarm: Alarm,
        missions: List<Mission>
    ) {
        // Khởi chạy service
        val alarmService = Intent(context, AlarmService::class.java)
        // The service receives the same JSON extras this receiver was given.
        alarmService.putExtra("alarmData", moshiAdapterForAlarm.toJson(alarm))
        alarmService.putExtra("missionData", moshiAdapterForListMission.toJson(missions))
        // From Android O, apps in the background may not start plain services, so a foreground
        // start is used. The service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(alarmService)
        } else {
            context.startService(alarmService)
        }
    }
}
