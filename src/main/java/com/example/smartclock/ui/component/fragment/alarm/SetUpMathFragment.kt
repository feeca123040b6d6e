/*
 * Lets the user edit the difficulty level, problem count and time of the mission held in the
 * activity-shared view model. initView reads that mission once and sets the level picker, level
 * icon and two number pickers from it. addObservers then attaches listeners that write changes
 * into the same Mission object, so they rely on initView having set mission first.
 */
package com.example.smartclock.ui.component.fragment.alarm

import androidx.fragment.app.activityViewModels
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.FragmentSetUpMathMissionBinding
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar
import dagger.hilt.android.AndroidEntryPoint
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SetUpMathFragment : Hilt_SetUpMathFragment<FragmentSetUpMathMissionBinding>() {

    /**
     * activityViewModels gives this fragment the instance owned by the host activity, shared with
     * its other fragments.
     */
    private val alarmConfigViewModel: AlarmConfigViewModel by activityViewModels()
    private lateinit var mission: Mission

    override fun getDataBinding(): FragmentSetUpMathMissionBinding {
        return FragmentSetUpMathMissionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The !! throws if tempMission holds null; mission is the LiveData's own object, so later
        // edits change it in place.
        mission = alarmConfigViewModel.tempMission.value!!

        // Levels map to ticks 2, 3 and 4; any other string leaves the picker and icon at their
        // layout defaults.
        when(mission.missionInfo.level) {
            "Easy" -> {
                binding.levelPicker.setProgress(2f)
                binding.imgLevel.setImageResource(R.drawable.ic_easy)
            }

            "Normal" -> {
                binding.levelPicker.setProgress(3f)
                binding.imgLevel.setImageResource(R.drawable.ic_medium)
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

        binding.levelPicker.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // A null seekParams matches no branch; for example, dragging to tick 3 shows the
                // medium icon and stores "Normal".
                when(seekParams?.progress) {
                    // The first tick is not a selectable level; snap back to Easy
                    1 -> {
                        binding.levelPicker.setProgress(2f)
                    }
                    2 -> {
                        binding.imgLevel.setImageResource(R.drawable.ic_easy)
                        // Level changes are not posted, so tempMission observers are not notified,
                        // though the shared object still holds the new level.
                        mission.missionInfo.level = "Easy"
                    }

                    3 -> {
                        binding.imgLevel.setImageResource(R.drawable.ic_medium)
                        mission.missionInfo.level = "Normal"
                    }

                    4 -> {
                        binding.imgLevel.setImageResource(R.drawable.ic_hard)
                        mission.missionInfo.level = "Hard"
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: TickSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: TickSeekBar?) {

            }

        })

        binding.npProblem.setOnValueChangedListener { _, _, newVal ->
            mission.missionInfo.numberOfProblems = newVal
            // Posting the same mutated object re-notifies observers with the updated count.
            alarmConfigViewModel.tempMission.postValue(mission)
        }

        binding.npTime.setOnValueChangedListener { _, _, newVal ->
            mission.missionInfo.duration = newVal
            alarmConfigViewModel.tempMission.postValue(mission)
        }

    }


}
