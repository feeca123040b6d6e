/*
 * Lets the user set how many shakes the shake mission in the activity-scoped AlarmConfigViewModel
 * requires. initView loads the shared mission and fills the picker, then addEvent writes each
 * picker change back into it and reposts it through tempMission.
 */
package com.example.smartclock.ui.component.fragment.alarm

import androidx.fragment.app.activityViewModels
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.data.database.entity.ShakeMission
import com.example.smartclock.databinding.FragmentSetUpShakingMissionBinding
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SetupShakingFragment () : Hilt_SetupShakingFragment<FragmentSetUpShakingMissionBinding>() {
    private val alarmConfigViewModel: AlarmConfigViewModel by activityViewModels()
    private lateinit var mission : Mission
    override fun getDataBinding(): FragmentSetUpShakingMissionBinding {
        return FragmentSetUpShakingMissionBinding.inflate(layoutInflater)
    }
    override fun initView() {
        mission = alarmConfigViewModel.tempMission.value!!
        // The cast throws a ClassCastException if missionInfo is not a ShakeMission, so only shake
        // missions may reach this screen.
        binding.npShakingTimes.value = (mission.missionInfo as ShakeMission).numberOfShake
    }
    override fun addEvent() {
        super.addEvent()
        // Relies on initView having assigned mission first.
        binding.npShakingTimes.setOnValueChangedListener { picker, oldVal, newVal ->
            (mission.missionInfo as ShakeMission).numberOfShake = newVal
            alarmConfigViewModel.tempMission.postValue(mission)
        }
    }
}
