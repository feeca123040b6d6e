/*
 * Runs a typing mission: it decodes a JSON mission and a preview flag from the arguments, shows a
 * random word picked by the mission level, and counts down the mission duration. initView sets
 * things up in a fixed order because the word choice and the timer both read missionInfo.
 * TimerViewModel drives the seek bar, and when it reaches zero the screen pops back. A matching
 * entry leads to the completed screen, and a wrong one briefly flashes a fail banner.
 */
package com.example.smartclock.ui.component.mission

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.data.database.entity.TypingMission
import com.example.smartclock.databinding.FragmentTypingMissionBinding
import com.example.smartclock.ui.component.viewmodel.TimerViewModel
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class TypingFragment : Hilt_TypingFragment<FragmentTypingMissionBinding>() {

    private val timerViewModel: TimerViewModel by viewModels()
    @Inject
    lateinit var moshiMissionAdapter: JsonAdapter<Mission>
    private lateinit var mission: Mission
    private var isPreview: Boolean = false
    private lateinit var wordToCheck: String
    /**
     * A main-looper handler holds the delayed navigation, so onDestroyView can cancel it without
     * touching other views' callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val easyWords = listOf("Wake Up", "Haste", "Pride", "Royal", "Bliss")
    private val normalWords = listOf("Ambiguous", "Protopia", "Leo Messi", "Paradoxes", "Clark Kent")
    private val hardWords = listOf("Responsibility", "Extraordinary", "Accomplishment", "Self-determination", "Enthusiastically")

    lateinit var missionInfo: TypingMission

    override fun getDataBinding(): FragmentTypingMissionBinding {
        return FragmentTypingMissionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Must come first, because generateWords and initTimer read the lateinit missionInfo and
        // would throw if it were unset.
        loadMissionInfo()
        generateWords()
        initTimer()
    }

    private fun generateWords() {
        // Only the exact strings "Hard" and "Normal" pick those lists; any other value, including
        // "hard", falls through to the easy words.
        wordToCheck = when (missionInfo.level) {
            "Hard" -> hardWords.random()
            "Normal" -> normalWords.random()
            else -> easyWords.random()
        }
        binding.txtWordToCheck.text = wordToCheck
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnSend.setOnClickListener { handleResult() }
        binding.toolbarMission.btCloseMission.setOnClickListener { findNavController().popBackStack() }
    }

    private fun handleResult() {
        val userInput = binding.edtUserInput.text.toString().trim()
        // Only the input is trimmed, and the match is case-sensitive: "  Wake Up " matches "Wake
        // Up", but "wake up" does not.
        if (userInput == wordToCheck) {
            binding.llSuccess.visibility = View.VISIBLE
            // The success banner shows for 1.5 s before leaving, and isPreview is passed on to the
            // completed screen. Send is off meanwhile, so the screen is left once.
            binding.btnSend.isEnabled = false
            handler.postDelayed({
                findNavController().navigate(R.id.action_typingFragment_to_completedAlarmFragment,
                    bundleOf("isPreview" to isPreview)
                )
            }, 1500)
        } else {
            binding.llFail.visibility = View.VISIBLE
            // Each wrong send posts its own hide after 1 s, so quick repeats may hide the banner
            // earlier than 1 s after the latest try.
            binding.llFail.postDelayed({binding.llFail.visibility = View.GONE }, 1000)
        }
    }

    override fun addObservers() {
        super.addObservers()
        timerViewModel.timerValue.observe(viewLifecycleOwner){
            binding.seekbarTimer.progress = it.toInt()
            // The check uses <= so the screen still leaves if the value jumps past zero.
            if (it <= 0){
                findNavController().popBackStack()
            }
        }
    }

    private fun initTimer() {
        // Duration is in seconds and the timer in milliseconds, so a duration of 30 gives 30000,
        // which matches the seek bar max set below.
        timerViewModel.totalTime = (missionInfo.duration)*1000L
        timerViewModel.startTimer()
        // The timer bar is display-only; swallow touches so it can't be dragged
        binding.seekbarTimer.setOnTouchListener { _, _ -> true }
        binding.seekbarTimer.max = (missionInfo.duration)*1000
        binding.seekbarTimer.progress = (missionInfo.duration)*1000
    }

    override fun onDestroyView() {
        // A pending leave would navigate from this screen once it is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun loadMissionInfo() {
        val missionString = requireArguments().getString("mission", "")
        // A null decode result throws here through !!, and the cast below throws if missionInfo is
        // not a TypingMission.
        mission = moshiMissionAdapter.fromJson(missionString)!!
        missionInfo = mission.missionInfo as TypingMission
        isPreview = requireArguments().getBoolean("isPreview", false)
    }
}
