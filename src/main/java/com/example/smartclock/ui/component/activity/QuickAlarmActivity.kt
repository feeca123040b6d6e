/*
 * Lets the user pick a minutes-and-seconds offset from now, using number pickers and preset
 * buttons, and turns it into a one-off alarm. On apply, the alarm is saved through MainViewModel
 * with an empty mission list. When the saved record comes back enabled, an exact wake-up broadcast
 * to AlarmBroadcast is scheduled, carrying the alarm and its missions as Moshi JSON extras. The id
 * derived from the clock serves both as the stored broadcastId and as the PendingIntent request
 * code.
 */
package com.example.smartclock.ui.component.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.ActivityQuickAlarmBinding
import com.example.smartclock.ui.component.broadcast.AlarmBroadcast
import com.example.smartclock.ui.component.viewmodel.MainViewModel
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber
import com.example.smartclock.ui.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class QuickAlarmActivity : Hilt_QuickAlarmActivity<ActivityQuickAlarmBinding>() {

    private val alarmViewModel by viewModels<MainViewModel>()
    private lateinit var pendingIntent: PendingIntent

    @Inject
    lateinit var alarmManager: AlarmManager

    @Inject
    lateinit var moshiAlarmAdapter: JsonAdapter<Alarm>

    @Inject
    lateinit var moshiMissionListAdapter: JsonAdapter<List<Mission>>

    override fun getViewBinding(): ActivityQuickAlarmBinding {
        return ActivityQuickAlarmBinding.inflate(layoutInflater)
    }

    /**
     * Lets the layout extend behind the status bar and makes the bar's background transparent, so
     * the activity's content shows through it.
     */
    private fun translucentStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun initView() {
        super.initView()
        translucentStatusBar()
        setUpCurrentTime()
    }

    private fun setUpCurrentTime() {
        // Resets both pickers to zero, so applying straight away schedules the alarm for the
        // current moment.
        binding.npMinute.value = DEFAULT_VALUE_MINUTE
        binding.npSecond.value = DEFAULT_VALUE_SECOND
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnSixtyMinute.setOnClickListener {
            handleAddMinute(60)
        }
        binding.btnThirtyMinute.setOnClickListener {
            handleAddMinute(30)
        }
        binding.btnFifteenMinute.setOnClickListener {
            handleAddMinute(15)
        }
        binding.btnTenMinute.setOnClickListener {
            handleAddMinute(10)
        }
        binding.btnDismiss.setOnClickListener {
            this.finish()
        }
        binding.btnResetChange.setOnClickListener {
            setUpCurrentTime()
        }
        binding.btnApply.setOnClickListener {
            setAlarm()
            this.finish()
        }
    }

    private fun setAlarm() {
        val currentTime = Calendar.getInstance()
        // The offset is added to the wall-clock time at the moment of apply, and rollover is
        // handled by Calendar: 10:59:50 plus 0 minutes and 15 seconds gives 11:00:05.
        currentTime.add(Calendar.MINUTE, binding.npMinute.value)
        currentTime.add(Calendar.SECOND, binding.npSecond.value)
        // The modulo keeps the id below 1,000,000,000, so the later toInt() keeps its value. For
        // example, 1,700,000,123,456 ms gives 123,456.
        val broadcastId = (System.currentTimeMillis() % 1000000000)
        Timber.d(broadcastId.toString())
        // Only hour and minute are stored, so any seconds in the offset live only in currentTime.
        // With the example above, the alarm stores 11:00 but fires at 11:00:05.
        val newAlarm = Alarm(
            broadcastId = broadcastId,
            hour = currentTime.get(Calendar.HOUR_OF_DAY),
            minute = currentTime.get(Calendar.MINUTE)
        )
        // The lambda captures currentTime and schedules only when the returned alarm's isEnabled
        // is true. Otherwise the alarm is saved but never registered with AlarmManager.
        alarmViewModel.addAlarmWithMissions(
            alarm = newAlarm,
            missions = emptyList(),
            onFinished = { alarmWithMissions ->
                if (alarmWithMissions.alarm.isEnabled)
                    setAlarm(
                        currentTime.timeInMillis, alarmWithMissions.alarm,
                        alarmWithMissions.missions,
                        alarmWithMissions.alarm.broadcastId.toInt()
                    )
            }
        )
    }

    /**
     * Using broadcastId as the request code with FLAG_UPDATE_CURRENT means a second call with the
     * same id reuses the existing PendingIntent and replaces its extras.
     */
    private fun setAlarm(timeInMillis: Long, alarm: Alarm, missions: List<Mission>,broadcastId: Int) {
        val intent = Intent(applicationContext, AlarmBroadcast::class.java)
        intent.putExtra("alarmData", moshiAlarmAdapter.toJson(alarm))
        intent.putExtra("missionData", moshiMissionListAdapter.toJson(missions))
        val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        pendingIntent =
            PendingIntent.getBroadcast(
                applicationContext,
                broadcastId,
                intent,
                flag
            )
        // RTC_WAKEUP measures timeInMillis against the wall clock and wakes the device. The
        // allow-while-idle variant still fires during Doze.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
    }

    private fun handleAddMinute(minuteToAdd: Int) {
        // Sets the minute picker rather than adding to it, so pressing 30 then 15 leaves 15
        // minutes. Seconds are left unchanged.
        binding.npMinute.value = minuteToAdd
    }

    companion object {
        private const val DEFAULT_VALUE_MINUTE = 0
        private const val DEFAULT_VALUE_SECOND = 0
    }
}
