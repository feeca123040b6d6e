/*
 * Lets the user edit the level, problem count and duration of the memory mission held in the
 * activity-scoped AlarmConfigViewModel. initView takes the tempMission object into mission and
 * sets the tick seek bar, level icon and both number pickers from it. addObservers then attaches
 * listeners that write each edit back into that same object, and the picker edits also repost it
 * through tempMission.
 */
package com.example.smartclock.ui.component.fragment.alarm

import androidx.fragment.app.activityViewModels
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.FragmentSetUpMemoryMissonBinding
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar
import dagger.hilt.android.AndroidEntryPoint
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SetupMemoryFragment() : Hilt_SetupMemoryFragment<FragmentSetUpMemoryMissonBinding>() {
    /**
     * Holds the object read from tempMission in initView; every listener mutates it, so it must be
     * assigned before any of them fires or the lateinit access throws.
     */
    private lateinit var mission: Mission
    private val alarmConfigViewModel: AlarmConfigViewModel by activityViewModels()
    override fun getDataBinding(): FragmentSetUpMemoryMissonBinding {
        return FragmentSetUpMemoryMissonBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Throws a NullPointerException if tempMission has no value yet, so a mission must be set
        // before this view is built.
        mission = alarmConfigViewModel.tempMission.value!!
        // Level strings map to ticks 2, 3 and 4; any other string leaves the bar and icon at their
        // layout defaults.
        when (mission.missionInfo.level) {
            "Normal" -> {
                binding.levelPicker.setProgress(3f)
                binding.imgLevel.setImageResource(R.drawable.ic_medium)
            }

            "Easy" -> {
                binding.levelPicker.setProgress(2f)
                binding.imgLevel.setImageResource(R.drawable.ic_easy)
            }

            "Hard" -> {
                binding.levelPicker.setProgress(4f)
                binding.imgLevel.setImageResource(R.drawable.ic_hard)
            }
        }
        binding.npProblem.value = mission.missionInfo.numberOfProblems
        binding.npTime.value = mission.missionInfo.duration
    }

    override fun addObservers() {
        super.addObservers()
        binding.levelPicker.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // Tick 1 is never kept: moving there snaps the bar back to 2, so Easy is the
                // lowest reachable level. Level changes only mutate mission and are not reposted.
                if (seekParams?.progress == 1) {
                    binding.levelPicker.setProgress(2f)
                } else if (seekParams?.progress == 2) {
                    binding.imgLevel.setImageResource(R.drawable.ic_easy)
                    mission.missionInfo.level = "Easy"
                } else if (seekParams?.progress == 3) {
                    // medium
                    binding.imgLevel.setImageResource(R.drawable.ic_medium)
                    mission.missionInfo.level = "Normal"
                } else if (seekParams?.progress == 4) {
                    // hard
                    binding.imgLevel.setImageResource(R.drawable.ic_hard)
                    mission.missionInfo.level = "Hard"
                }
            }

            override fun onStartTrackingTouch(p0: TickSeekBar?) {

            }

            override fun onStopTrackingTouch(p0: TickSeekBar?) {

            }

        }
        // postValue delivers on the main thread later, so observers see the updated mission after
        // this callback returns.
        binding.npProblem.setOnValueChangedListener { picker, oldVal, newVal ->
            mission.missionInfo.numberOfProblems = newVal
            alarmConfigViewModel.tempMission.postValue(mission)
        }
        binding.npTime.setOnValueChangedListener { picker, oldVal, newVal ->
            mission.missionInfo.duration = newVal
            alarmConfigViewModel.tempMission.postValue(mission)
        }
    }
}
