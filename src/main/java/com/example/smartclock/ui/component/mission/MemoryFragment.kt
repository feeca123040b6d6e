/*
 * Runs a tile-memory game on a square grid. The Mission JSON from the arguments is decoded with
 * Moshi; its level sets the grid size and how many tiles to remember, and its problem count sets
 * the number of rounds. initView must run setUpMissionData first, because loadMission and
 * loadTimer read the fields it fills. Each round marks random distinct tiles, clears them after a
 * delay, and then onClickItem checks each tap against selectedList, which holds the round's
 * answer. When the TimerViewModel value reaches zero the fragment pops back; after the last round
 * it navigates to completedAlarmFragment.
 */
package com.example.smartclock.ui.component.mission

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.MemoryMission
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.FragmentMissionMemoryBinding
import com.example.smartclock.ui.component.adapter.MemoryAdapter
import com.example.smartclock.ui.component.viewmodel.TimerViewModel
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class MemoryFragment : Hilt_MemoryFragment<FragmentMissionMemoryBinding>(), MemoryAdapter.ICallBack {

    /**
     * One MemoryModel per grid cell in row-major order; a tile is identified by its index here,
     * and that index is what selectedList stores.
     */
    private val list: MutableList<MemoryModel> = ArrayList()
    /**
     * Indices of the tiles to remember this round, kept distinct by checkExist.
     */
    private val selectedList: MutableList<Int> = ArrayList()
    private var tilePerRow = 0
    private var numTileToSelect = 0
    /**
     * numGame is the total number of rounds; countGame counts the rounds already won.
     */
    private var numGame = 0
    private var countGame = 0
    private var isPreview = false

    private lateinit var adapter: MemoryAdapter
    /**
     * Bound to the main looper so that delayed steps can touch views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val timerViewModel: TimerViewModel by viewModels()
    private lateinit var mission: Mission
    lateinit var missionInfo: MemoryMission
    @Inject
    lateinit var moshiMissionAdapter: JsonAdapter<Mission>

    override fun getDataBinding(): FragmentMissionMemoryBinding {
        return FragmentMissionMemoryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setUpMissionData()
        loadMission()
        loadTimer()
    }

    override fun addEvent() {
        binding.toolbarMission.btCloseMission.setOnClickListener {
           findNavController().popBackStack()
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Progress shares the bar's scale of duration * 1000, so a 30-second mission starts at
        // 30000.
        timerViewModel.timerValue.observe(viewLifecycleOwner,{
            binding.seekbarTimer.progress = it.toInt()
            if (it <= 0){
                findNavController().popBackStack()
            }
        })
    }

    private fun loadTimer() {
        timerViewModel.totalTime = missionInfo.duration * 1000L
        timerViewModel.startTimer()
        // Returning true consumes every touch, so the user cannot drag the timer bar.
        binding.seekbarTimer.setOnTouchListener { _, _ -> true }
        binding.seekbarTimer.max = missionInfo.duration * 1000
        binding.seekbarTimer.progress = missionInfo.duration * 1000
    }

    private fun setUpMissionData() {
        mission = moshiMissionAdapter.fromJson(requireArguments().getString("mission", ""))!!
        missionInfo = (mission.missionInfo as MemoryMission)
        isPreview = requireArguments().getBoolean("isPreview", false)
        numGame = missionInfo.numberOfProblems
        // Easy gives a 4x4 grid with 4 tiles to remember, Normal 5x5 with 6, and Hard 6x6 with 8.
        // Any other level string leaves both values at 0.
        if (missionInfo.level == "Easy"){
            tilePerRow = 4
            numTileToSelect = 4
        } else if (missionInfo.level == "Normal"){
            tilePerRow = 5
            numTileToSelect = 6
        } else if (missionInfo.level == "Hard"){
            tilePerRow = 6
            numTileToSelect = 8
        }
    }

    private fun loadMission() {
        // Builds tilePerRow squared cells, for example 25 for Normal. The list is never cleared,
        // so this runs only once.
        for (i in 0 until (tilePerRow * tilePerRow)){
            list.add(MemoryModel())
        }
        binding.rvMemory.layoutManager = GridLayoutManager(context,tilePerRow)
        adapter = MemoryAdapter(list,this)
        binding.rvMemory.adapter = adapter
        loadSelectedItem()
        binding.tvNumMission.text = numGame.toString()
    }

    private fun loadSelectedItem() {
        hideStatus()
        binding.llDefault.visibility = View.VISIBLE
        resetData()
        selectedList.clear()
        var count = 0
        // Draws random cells until numTileToSelect distinct indices are found. This always ends,
        // because every level asks for fewer tiles than it has cells.
        while (count < numTileToSelect){
            val r = Random.nextInt(tilePerRow * tilePerRow)
            if (!checkExist(r)){
                selectedList.add(r)
                count++
            }
        }
        selectedList.forEach {
            list[it].selected = true
        }
        adapter.notifyDataSetChanged()

        // Show the tiles to remember, then hide them and let the user pick
        handler.postDelayed({
            // Clearing the flags lets selected mean "already found" while the user picks.
            resetData()
            adapter.clickable = true
            adapter.notifyDataSetChanged()
        },4000)
    }

    private fun resetData() {
        list.forEach {
            it.selected = false
            it.wrong = false
        }
    }

    /**
     * A linear scan over at most 8 indices.
     */
    private fun checkExist(pos: Int): Boolean {
        selectedList.forEach {
            if (it == pos){
                return true
            }
        }
        return false
    }

    override fun onClickItem(memoryModel: MemoryModel) {
        timerViewModel.resetTimer()
        timerViewModel.resumeTimer()
        // MemoryModel has no equals override, so indexOf finds this exact object's cell.
        if (checkExist(list.indexOf(memoryModel))){
            // A repeat tap on a found tile returns early, so checkSuccess never counts it twice.
            if (memoryModel.selected) return
            memoryModel.selected = true
            // During picking, only correct tiles get selected, so reaching numTileToSelect means
            // all of them were found.
            if (checkSuccess()) {
                hideStatus()
                binding.llSuccess.visibility = View.VISIBLE
                adapter.clickable = false
                handler.postDelayed({
                    // With numGame 3, the third win makes countGame 3 and ends the game. Earlier
                    // wins show the next round number, countGame + 1, and deal new tiles.
                    countGame++
                    if (countGame == numGame){
                        gameOver()
                    } else {
                        binding.tvCurrentMission.text = (countGame + 1).toString()
                        binding.tvNumMission.text = numGame.toString()
                        loadSelectedItem()
                    }
                },1000)
            }
        } else {
            hideStatus()
            binding.llFail.visibility = View.VISIBLE
            // After a wrong tap, the delayed resetData also clears tiles already found, so the
            // user restarts picking against the same selectedList.
            memoryModel.wrong = true
            adapter.clickable = false
            handler.postDelayed({
                hideStatus()
                binding.llDefault.visibility = View.VISIBLE
                resetData()
                adapter.notifyDataSetChanged()
                adapter.clickable = true
            },1000)
        }
        adapter.notifyItemChanged(list.indexOf(memoryModel))

    }

    private fun checkSuccess() : Boolean{
        var count = 0
        list.forEach {
            if (it.selected){
                count++
            }
        }
        return count == numTileToSelect
    }

    private fun gameOver() {
        // Forwards isPreview to the completion screen.
        findNavController().navigate(R.id.completedAlarmFragment, bundleOf("isPreview" to isPreview))
    }

    /**
     * Callers hide all three status panels, then show one.
     */
    private fun hideStatus() {
        binding.llSuccess.visibility = View.GONE
        binding.llFail.visibility = View.GONE
        binding.llDefault.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Pending round steps would touch this view or navigate once the mission is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
