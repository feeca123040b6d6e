/*
 * Stops the ringing alarm, shows the snooze length, and on Dismiss sends the user to the first
 * pending mission or to the completed screen. initView broadcasts the stop request and fills both
 * texts from the stored snooze duration. The Dismiss handler reads the missions list from the
 * activity-scoped AlarmConfigViewModel. It picks a navigation action by the first mission's type
 * and passes that mission as JSON with isPreview false.
 */
package com.example.smartclock.ui.component.fragment.alarm

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.FragmentSnoozeBinding
import com.example.smartclock.ui.component.broadcast.StopAlarmBroadcast
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SnoozeFragment: Hilt_SnoozeFragment<FragmentSnoozeBinding>() {
    private val alarmConfigViewModel: AlarmConfigViewModel by activityViewModels()

    /**
     * Turns a Mission into a JSON string so that it can travel in a navigation Bundle.
     */
    @Inject
    lateinit var moshiMissionAdapter: JsonAdapter<Mission>
    override fun getDataBinding(): FragmentSnoozeBinding {
        return FragmentSnoozeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // This runs every time initView runs, not only the first time.
        stopAlarmService()
        // Both texts show the same preference value; for example, 5 gives "5min" and "This alarm
        // will ring in next 5 minutes".
        binding.txtSnoozeDuration.text = "${SharedPreferencesExt.snoozeDuration}min"
        binding.txtRemainingTime.text = "This alarm will ring in next ${SharedPreferencesExt.snoozeDuration} minutes"
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnDismiss.setOnClickListener {
            // Handle navigate
            val missions = alarmConfigViewModel.missions.value!!
            // The !! on the line above throws if missions is null. Only missions[0] is used. Its
            // type string selects the destination; for example, "Shake" opens the shaking screen
            // with that mission's JSON. A type outside the four listed leaves the button doing
            // nothing.
            if (missions.isNotEmpty()) {
                when(missions[0].missionInfo.type) {
                    "Math" -> findNavController().navigate(
                        R.id.action_snoozeFragment_to_mathFragment2,
                        bundleOf("mission" to moshiMissionAdapter.toJson(missions[0]), "isPreview" to false))

                    "Shake" -> findNavController().navigate(
                        R.id.action_snoozeFragment_to_shakingFragment2,
                        bundleOf("mission" to moshiMissionAdapter.toJson(missions[0]), "isPreview" to false))

                    "Memory" -> findNavController().navigate(
                        R.id.action_snoozeFragment_to_memoryFragment2,
                        bundleOf("mission" to moshiMissionAdapter.toJson(missions[0]), "isPreview" to false))

                    "Rewrite" -> findNavController().navigate(
                        R.id.action_snoozeFragment_to_typingFragment2,
                        bundleOf("mission" to moshiMissionAdapter.toJson(missions[0]), "isPreview" to false))
                }
            } else {
                // An empty list means there is no mission to solve, so the completed screen opens
                // directly.
                findNavController().navigate(
                    R.id.completedAlarmFragment,
                    bundleOf("isPreview" to false))
            }
        }
    }

    // ------------ Service functions ------------
    private fun stopAlarmService() {
        // This is an explicit intent to the StopAlarmBroadcast receiver. The action string is what
        // that receiver gets to match on.
        val intent = Intent(requireActivity(), StopAlarmBroadcast::class.java).apply {
            action = "STOP_ALARM_SERVICE"
        }
        requireActivity().sendBroadcast(intent)
    }
}
