/*
 * Shows a two-column grid of alarm missions to choose from: one default mission for each of the
 * math, memory, shake and typing kinds, with any kind already configured in the activity-scoped
 * AlarmConfigViewModel shown as its configured mission instead. initView builds the defaults
 * before the grid is filled, because the filtering reads them. Tapping an item stores it as
 * tempMission on the shared view model and moves to the level setup screen.
 */
package com.example.smartclock.ui.component.fragment.alarm

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.MathMission
import com.example.smartclock.data.database.entity.MemoryMission
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.data.database.entity.ShakeMission
import com.example.smartclock.data.database.entity.TypingMission
import com.example.smartclock.databinding.FragmentAllMissionBinding
import com.example.smartclock.ui.component.adapter.AllMissionsAdapter
import com.example.smartclock.ui.component.adapter.ItemOffsetDecoration
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemMissionEventListener
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AllMissionFragment : Hilt_AllMissionFragment<FragmentAllMissionBinding>(), OnItemMissionEventListener {

    @Inject
    lateinit var moshiMissionAdapter: JsonAdapter<Mission>
    private val alarmConfigViewModel: AlarmConfigViewModel by activityViewModels()
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var allMissionAdapter: AllMissionsAdapter
    private lateinit var allMissions: List<Mission>
    override fun getDataBinding(): FragmentAllMissionBinding {
        return FragmentAllMissionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Must run before displayAllMissions, since filterActiveMissions reads the lateinit
        // allMissions and would throw if it were still unset.
        initDefaultData()
        displayAllMissions()

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initDefaultData() {
        val mathMission = Mission(0,0, MathMission())
        val memoryMission = Mission(0,0, MemoryMission())
        val shakeMission = Mission(0,0, ShakeMission())
        val typingMission = Mission(0,0, TypingMission())
        allMissions = listOf(mathMission, memoryMission, shakeMission, typingMission)
    }

    override fun onItemMissionClick(mission: Mission) {
        // postValue hands the value to observers later on the main thread, not right away, and
        // navigation proceeds at once.
        alarmConfigViewModel.tempMission.postValue(mission)
        findNavController().navigate(R.id.action_allMissionFragment_to_setupLevelFragment)
    }

    override fun onMissionDelete(mission: Mission) {}
    override fun onAddMissionClick() {}

    private fun displayAllMissions() {
        layoutManager = GridLayoutManager(requireContext(), 2)
        allMissionAdapter = AllMissionsAdapter(this)
        binding.rcvAllMission.layoutManager = layoutManager
        binding.rcvAllMission.adapter = allMissionAdapter

        val spacing = resources.getDimensionPixelSize(R.dimen.mission_spacing)
        binding.rcvAllMission.addItemDecoration(ItemOffsetDecoration(spacing))


        Timber.d(alarmConfigViewModel.missions.value!!.toString())
        // Requires the view model's missions LiveData to already hold a list; the !! throws a
        // NullPointerException when it is null.
        val activeMissions = alarmConfigViewModel.missions.value!!

        allMissionAdapter.updateData(filterActiveMissions(activeMissions))
    }

    // Default missions whose type is not already configured, followed by the configured ones
    private fun filterActiveMissions(activeMissions: List<Mission>): List<Mission> {
        // With nothing configured, the four defaults are returned in their fixed order.
        if (activeMissions.isEmpty()) return allMissions
        val activeTypes = activeMissions.map { it.missionInfo.type }.toSet()
        // For example, if only a typing mission is configured, this keeps the math, memory and
        // shake defaults, and the configured typing mission is then added at the end. Two
        // configured missions of the same type are both kept.
        val finalMissions = allMissions.filterNot { it.missionInfo.type in activeTypes }.toMutableList()
        finalMissions.addAll(activeMissions)
        return finalMissions
    }
}
