/*
 * Lets the user set up one alarm mission and then merge it into the alarm's mission list. initView
 * reads the mission being edited from tempMission in the activity-scoped AlarmConfigViewModel. It
 * then embeds a setup fragment chosen by the mission's type string. Preview encodes the mission to
 * JSON with the injected Moshi adapter and opens the matching mission screen. Done writes the
 * merged list back to the view model, clears tempMission and returns to setAlarmFragment.
 */
package com.example.smartclock.ui.component.fragment.alarm

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.FragmentSetupLevelBinding
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SetupLevelFragment : Hilt_SetupLevelFragment<FragmentSetupLevelBinding>() {


    /**
     * Assigned in initView, and every click handler in addEvent reads it.
     */
    private lateinit var mission: Mission

    private val alarmConfigViewModel: AlarmConfigViewModel by activityViewModels()

    @Inject
    lateinit var missionAdapter: JsonAdapter<Mission>

    override fun getDataBinding(): FragmentSetupLevelBinding =
        FragmentSetupLevelBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Throws if tempMission is null, so a mission must already be stored there before this
        // screen opens.
        mission = alarmConfigViewModel.tempMission.value!!
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // An unrecognised type gives null, so nothing is embedded, but the empty transaction is
        // still committed.
        val fragment = when(mission.missionInfo.type){
            "Memory" -> SetupMemoryFragment()
            "Rewrite" -> SetupTypingFragment()
            "Math" -> SetUpMathFragment()
            "Shake" -> SetupShakingFragment()
            else -> null
        }
        fragment?.let{
            fragmentTransaction.replace(R.id.missionTypeContainer, it)
        }
        fragmentTransaction.commit()
        binding.txtTitle.text = mission.missionInfo.type

    }

    override fun addEvent() {
        super.addEvent()

        binding.btnPreview.setOnClickListener {
            // Each case sends the mission as JSON plus isPreview true; a type with no case does
            // nothing.
            when(mission.missionInfo.type){
                "Memory" -> {
                    findNavController().navigate(R.id.action_setupLevelFragment_to_memoryFragment, bundleOf(
                        "mission" to missionAdapter.toJson(mission),
                        "isPreview" to true
                    ))
                }
                "Rewrite" -> {
                    findNavController().navigate(R.id.action_setupLevelFragment_to_typingFragment, bundleOf(
                        "mission" to missionAdapter.toJson(mission),
                        "isPreview" to true
                    ))
                }
                "Math" -> {
                    findNavController().navigate(R.id.action_setupLevelFragment_to_mathFragment, bundleOf(
                        "mission" to missionAdapter.toJson(mission),
                        "isPreview" to true
                    ))
                }
                "Shake" -> {
                    findNavController().navigate(R.id.action_setupLevelFragment_to_shakingFragment, bundleOf(
                        "mission" to missionAdapter.toJson(mission),
                        "isPreview" to true
                    ))
                }
            }
        }

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnDone.setOnClickListener {
            val list = mutableListOf<Mission>()
            // With no missions yet, the list holds only this mission, marked active.
            alarmConfigViewModel.missions.value!!.let {
                if(it.isEmpty()){
                    mission.missionInfo.isActive = true
                    list.add(mission)
                }
                else{
                    // Any entry with the same type is replaced by this mission, and the other
                    // entries keep their order; for example, Math and Shake with Shake edited
                    // gives Math and the edited Shake.
                    alarmConfigViewModel.missions.value!!.forEach { itemMission ->
                        if(mission.missionInfo.type == itemMission.missionInfo.type){
                            mission.missionInfo.isActive = true
                            list.add(mission)
                        }
                        else{
                            list.add(itemMission)
                        }
                    }
                }
            }
            // postValue applies the list later on the main thread, not at once.
            alarmConfigViewModel.missions.postValue(list)
            alarmConfigViewModel.tempMission.postValue(null)
            // Passing false keeps setAlarmFragment on the stack and removes the screens above it.
            findNavController().popBackStack(R.id.setAlarmFragment,false)

        }
    }


}
