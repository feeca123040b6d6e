/*
 * Closes out an alarm once its mission is finished, or ends a preview of that screen. The alarm
 * and its missions come from the activity-scoped AlarmConfigViewModel, so they are shared with the
 * screens before this one. Outside preview, initView sends a stop broadcast, cancels the pending
 * broadcast for the alarm's broadcastId, and reschedules the alarm unless it is singular. The
 * observers fill in the label and mission count. The button either returns to setupLevelFragment
 * or restarts MainActivity.
 */
package com.example.smartclock.ui.component.fragment.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.FragmentCompletedAlarmBinding
import com.example.smartclock.ui.component.activity.MainActivity
import com.example.smartclock.ui.component.broadcast.AlarmBroadcast
import com.example.smartclock.ui.component.broadcast.StopAlarmBroadcast
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import com.example.smartclock.ui.component.viewmodel.MainViewModel
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class CompletedAlarmFragment :
    Hilt_CompletedAlarmFragment<FragmentCompletedAlarmBinding>() {
    @Inject
    lateinit var moshiAdapterForAlarm: JsonAdapter<Alarm>

    @Inject
    lateinit var moshiAdapterForListMission: JsonAdapter<List<Mission>>

    @Inject
    lateinit var moshiMissionAdapter: JsonAdapter<Mission>

    @Inject
    lateinit var alarmManager: AlarmManager
    private val alarmViewModel: MainViewModel by viewModels()
    private var isPreview: Boolean = false
    private val alarmConfigViewModel: AlarmConfigViewModel by activityViewModels()

    override fun getDataBinding(): FragmentCompletedAlarmBinding {
        return FragmentCompletedAlarmBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // A missing "isPreview" argument counts as false, so the alarm is stopped and rescheduled
        // by default.
        isPreview = requireArguments().getBoolean("isPreview", false)
        if (!isPreview) {
            // Cancelling comes before setAlarm because both use the same request code; cancelling
            // afterwards would remove the newly set alarm.
            stopAlarmService()
            stopSnoozeService()
            // The !! calls need the shared alarm and missions to be set before this screen starts.
            if (!alarmConfigViewModel.alarm.value!!.isSingularAlarm()) {
                setAlarm(alarmConfigViewModel.alarm.value!!,alarmConfigViewModel.missions.value!!,alarmConfigViewModel.alarm.value!!.broadcastId.toInt())
            }
        }
    }

    private fun stopSnoozeService() {
        val intent = Intent(context, AlarmBroadcast::class.java)
        intent.putExtra("alarmData", moshiAdapterForAlarm.toJson(alarmConfigViewModel.alarm.value!!))
        intent.putExtra(
            "missionData",
            moshiAdapterForListMission.toJson(alarmConfigViewModel.missions.value!!)
        )
        // The PendingIntent matches the one setAlarm creates by request code and target class,
        // since extras are ignored when intents are matched. That match is what lets cancel find
        // the scheduled broadcast.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                alarmConfigViewModel.alarm.value!!.broadcastId.toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        alarmManager.cancel(pendingIntent)
    }

    override fun addObservers() {
        super.addObservers()
        alarmConfigViewModel.alarm.observe(viewLifecycleOwner) {
            binding.txtLabel.text = it.label
        }
        alarmConfigViewModel.missions.observe(viewLifecycleOwner) {
            // With missions present, both text views show the first mission's numberOfProblems.
            if (it.isNotEmpty()) {
                binding.tvCurrentMission.text = it[0].missionInfo.numberOfProblems.toString()
                binding.tvNumMission.text = it[0].missionInfo.numberOfProblems.toString()
            } else {
                // INVISIBLE hides the counter but keeps its layout space, unlike GONE.
                binding.linearLayoutCompat.visibility = View.INVISIBLE
            }
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnCompleted.setOnClickListener {
            if (isPreview) {
                // Passing false keeps setupLevelFragment on the back stack and removes only the
                // screens above it.
                findNavController().popBackStack(R.id.setupLevelFragment, false)
            } else {
                val intent = Intent(requireActivity(), MainActivity::class.java)
                // NEW_TASK together with CLEAR_TASK drops the existing task, so MainActivity opens
                // as its only activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                requireContext().startActivity(intent)
            }
        }
    }

    private fun stopAlarmService() {
        val intentStopAlarm = Intent(requireActivity(), StopAlarmBroadcast::class.java)
        intentStopAlarm.action = "STOP_ALARM_SERVICE"
        requireActivity().sendBroadcast(intentStopAlarm)
    }

    private fun setAlarm(alarm: Alarm, missions: List<Mission>, broadcastId: Int) {
        // The target is today at the alarm's hour and minute with seconds at zero, moved to
        // tomorrow if that time has already passed.
        val calendar = Calendar.getInstance().apply {
            val hour = alarm.hour
            val minute = alarm.minute

            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            val nowCalendar = Calendar.getInstance()
            val currentHour = nowCalendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = nowCalendar.get(Calendar.MINUTE)

            // When the hour is the same, a minute at or before now counts as passed. At 07:30, an
            // alarm at 07:30 goes to tomorrow, but one at 07:45 stays today.
            if (hour == currentHour && minute <= currentMinute) {
                add(Calendar.DAY_OF_YEAR, 1)
            }
            // An earlier hour always goes to the next day. At 07:30, an alarm at 06:00 fires at
            // 06:00 tomorrow.
            if (hour < currentHour) {
                add(Calendar.DAY_OF_YEAR, 1)
            }
        }
        val intent = Intent(
            requireContext().applicationContext,
            AlarmBroadcast::class.java
        )
        intent.putExtra("alarmData", moshiAdapterForAlarm.toJson(alarm))
        intent.putExtra("missionData", moshiAdapterForListMission.toJson(missions))
        // FLAG_UPDATE_CURRENT replaces the extras of any pending broadcast with the same
        // broadcastId with this alarm's JSON.
        val pendingIntent =
            PendingIntent.getBroadcast(
                requireContext().applicationContext,
                broadcastId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the wall-clock time, waking the
        // device even in idle mode.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis, pendingIntent
        )
    }


}
