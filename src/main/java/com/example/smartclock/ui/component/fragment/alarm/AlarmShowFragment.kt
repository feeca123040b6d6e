/*
 * Shows a ringing alarm's label and the icon of its first mission, both read from the
 * activity-scoped AlarmConfigViewModel. Dismiss opens the screen for the first mission's type,
 * passing that mission as Moshi JSON with isPreview false. With no missions, Dismiss goes straight
 * to the completed-alarm screen. Snooze first schedules a SnoozeAlarmBroadcast carrying the alarm
 * and its mission list as JSON, then opens the snooze screen. Both click handlers read the alarm
 * and missions values with !!, so the view model must already hold them before either button is
 * pressed.
 */
package com.example.smartclock.ui.component.fragment.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.FragmentAlarmShowBinding
import com.example.smartclock.ui.component.broadcast.SnoozeAlarmBroadcast
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AlarmShowFragment : Hilt_AlarmShowFragment<FragmentAlarmShowBinding>() {
    override fun getDataBinding(): FragmentAlarmShowBinding {
        return FragmentAlarmShowBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so the alarm and missions set by another fragment in the same
     * activity are the ones seen here.
     */
    private val alarmConfigViewModel: AlarmConfigViewModel by activityViewModels()

    @Inject
    lateinit var moshiAdapterForAlarm: JsonAdapter<Alarm>

    @Inject
    lateinit var moshiAdapterForListMission: JsonAdapter<List<Mission>>

    @Inject
    lateinit var moshiMissionAdapter: JsonAdapter<Mission>

    @Inject
    lateinit var alarmManager: AlarmManager

    override fun addObservers() {
        super.addObservers()
        alarmConfigViewModel.alarm.observe(viewLifecycleOwner) {
            // Reads the view model's current value instead of the emitted argument; both refer to
            // the same alarm when the observer runs.
            binding.txtLabel.text = alarmConfigViewModel.alarm.value!!.label
        }
        alarmConfigViewModel.missions.observe(viewLifecycleOwner) {
            // An empty list hides the icon; a type matching none of the four strings leaves
            // whatever image was already set.
            if (it.isEmpty()) binding.imgMission.isVisible = false
            else {
                // Only the first mission chooses the icon, e.g. a list [Shake, Math] shows
                // ic_shake.
                when (it[0].missionInfo.type) {
                    "Math" -> {
                        binding.imgMission.setImageResource(R.drawable.ic_math)
                    }
                    "Memory" -> {
                        binding.imgMission.setImageResource(R.drawable.ic_memory)
                    }
                    "Rewrite" -> {
                        binding.imgMission.setImageResource(R.drawable.ic_typing)
                    }
                    "Shake" -> binding.imgMission.setImageResource(R.drawable.ic_shake)
                }
            }
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnDismiss.setOnClickListener {
            // Only the first mission is launched from here, and a type matching none of the four
            // strings makes the click do nothing.
            if (alarmConfigViewModel.missions.value!!.isNotEmpty()) {
                when (alarmConfigViewModel.missions.value!![0].missionInfo.type) {
                    "Math" -> {
                        findNavController().navigate(
                            R.id.action_alarmShowFragment_to_mathFragment2, bundleOf(
                                "mission" to moshiMissionAdapter.toJson(alarmConfigViewModel.missions.value!![0]),
                                "isPreview" to false
                            )
                        )
                    }
                    "Memory" -> {
                        findNavController().navigate(
                            R.id.action_alarmShowFragment_to_memoryFragment2, bundleOf(
                                "mission" to moshiMissionAdapter.toJson(alarmConfigViewModel.missions.value!![0]),
                                "isPreview" to false
                            )
                        )
                    }
                    "Rewrite" -> {
                        findNavController().navigate(
                            R.id.action_alarmShowFragment_to_typingFragment2, bundleOf(
                                "mission" to moshiMissionAdapter.toJson(alarmConfigViewModel.missions.value!![0]),
                                "isPreview" to false
                            )
                        )
                    }
                    "Shake" -> {
                        findNavController().navigate(
                            R.id.action_alarmShowFragment_to_shakingFragment2, bundleOf(
                                "mission" to moshiMissionAdapter.toJson(alarmConfigViewModel.missions.value!![0]),
                                "isPreview" to false
                            )
                        )
                    }
                }
            } else
                findNavController().navigate(
                    R.id.completedAlarmFragment,
                    bundleOf("isPreview" to false)
                )
        }
        binding.btnSnooze.setOnClickListener {
            // Scheduling runs before navigation while the fragment is still attached, since
            // snoozeAlarm needs requireContext.
            snoozeAlarm()
            findNavController().navigate(R.id.snoozeFragment)
        }
    }

    private fun snoozeAlarm() {
        val intent = Intent(requireContext().applicationContext, SnoozeAlarmBroadcast::class.java)
        // The alarm and missions travel as JSON strings under these extra keys, so the receiver
        // gets plain strings rather than objects.
        intent.putExtra(
            "alarmData",
            moshiAdapterForAlarm.toJson(alarmConfigViewModel.alarm.value!!)
        )
        intent.putExtra(
            "missionData",
            moshiAdapterForListMission.toJson(alarmConfigViewModel.missions.value!!)
        )
        // The request code comes from the alarm's broadcastId, and FLAG_UPDATE_CURRENT makes a
        // second snooze of the same alarm replace the earlier extras instead of adding a new
        // PendingIntent.
        val pendingAlarmIntent = PendingIntent.getBroadcast(
            requireContext().applicationContext,
            alarmConfigViewModel.alarm.value!!.broadcastId.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // A fresh Calendar holds the current time, so the broadcast is set to fire now, with no
        // delay added here.
        val alarmCalendar: Calendar = Calendar.getInstance()
        // RTC_WAKEUP with setExactAndAllowWhileIdle lets the broadcast fire at that wall-clock
        // time even when the device is idle.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP, alarmCalendar.timeInMillis, pendingAlarmIntent
        )
    }
}
