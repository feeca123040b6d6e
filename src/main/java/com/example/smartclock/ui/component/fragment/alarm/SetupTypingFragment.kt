/*
 * Lets the user choose the difficulty level of the mission being edited, shared with other screens
 * through the activity-scoped AlarmConfigViewModel. initView takes the mission from tempMission
 * and checks the box that matches its level. addEvent installs listeners that keep the three boxes
 * mutually exclusive, write the chosen level into the mission and post it back. The listeners rely
 * on mission having been set by initView.
 */
package com.example.smartclock.ui.component.fragment.alarm

import androidx.fragment.app.activityViewModels
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.FragmentSetUpTypingMissionBinding
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SetupTypingFragment: Hilt_SetupTypingFragment<FragmentSetUpTypingMissionBinding>() {
    private val alarmConfigViewModel: AlarmConfigViewModel by activityViewModels()
    lateinit var mission: Mission

    override fun getDataBinding(): FragmentSetUpTypingMissionBinding {
        return FragmentSetUpTypingMissionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The !! throws if tempMission holds null when the view is set up.
        mission = alarmConfigViewModel.tempMission.value!!

        // A level other than these three strings leaves every box unchecked.
        when(mission.missionInfo.level) {
            "Easy" -> {
                binding.cbEasy.isChecked = true
            }
            "Normal" -> {
                binding.cbNormal.isChecked = true
            }
            "Hard" -> {
                binding.cbHard.isChecked = true
            }
        }
    }

    override fun addEvent() {
        super.addEvent()
        // Checking one box unchecks the other two, and their listeners then run with isChecked
        // false and do nothing. Example: tapping Hard while Easy is checked clears Easy, sets the
        // level to "Hard" and posts the mission. Unchecking the only checked box leaves none
        // checked and keeps the old level.
        binding.cbEasy.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding.cbHard.isChecked = false
                binding.cbNormal.isChecked = false
                mission.missionInfo.level = "Easy"
                // postValue hands the update to the main thread later, so observers do not see it
                // at once.
                alarmConfigViewModel.tempMission.postValue(mission)
            }
        }

        binding.cbNormal.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding.cbEasy.isChecked = false
                binding.cbHard.isChecked = false
                mission.missionInfo.level = "Normal"
                alarmConfigViewModel.tempMission.postValue(mission)
            }
        }

        binding.cbHard.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding.cbEasy.isChecked = false
                binding.cbNormal.isChecked = false
                mission.missionInfo.level = "Hard"
                alarmConfigViewModel.tempMission.postValue(mission)
            }
        }
    }
}
