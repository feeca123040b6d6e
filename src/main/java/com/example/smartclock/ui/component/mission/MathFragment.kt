/*
 * Runs an alarm's arithmetic mission. It reads a JSON-encoded mission and a preview flag from the
 * fragment arguments, then shows a series of random problems that the user answers on a numeric
 * keypad. initView decodes the mission first, because initTimer and loadRandom read missionInfo's
 * duration, level and problem count. Each new problem restarts the fragment's TimerViewModel
 * countdown, and each digit or delete press resets and resumes it; when the observed value reaches
 * zero the fragment pops back. A correct answer waits 1.5 s on the main-thread handler, then loads
 * the next problem or navigates to the completed screen.
 */
package com.example.smartclock.ui.component.mission

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.MathMission
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.FragmentMissionMathBinding
import com.example.smartclock.ui.component.viewmodel.TimerViewModel
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import com.example.smartclock.ui.base.BaseFragment

/**
 * Hilt injects moshiMissionAdapter through the Hilt_MathFragment base, which extends BaseFragment
 * as named in the annotation argument.
 */
@AndroidEntryPoint(BaseFragment::class)
class MathFragment : Hilt_MathFragment<FragmentMissionMathBinding>() {
    /**
     * Codes stored in operation; generateOperationText and getResult both switch on them, so the
     * symbol and the answer stay in step.
     */
    companion object {
        const val SUM = 0
        const val SUBTRACT = 1
        const val MULTI = 2
    }

    @Inject
    lateinit var moshiMissionAdapter: JsonAdapter<Mission>
    /**
     * viewModels() scopes the timer to this fragment instance.
     */
    private val timerViewModel: TimerViewModel by viewModels()
    lateinit var missionInfo: MathMission
    private lateinit var mission: Mission
    private var isPreview = false
    /**
     * Posts to the main looper, so delayed callbacks may touch views; its queue is cleared in
     * onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One-based index of the shown problem, advanced only after a correct answer.
     */
    private var countProblem = 1

    // data for problem
    private var numA = 0
    private var numB = 0
    private var operation = 0
    private var operationText = "+"
    private var result = 0

    override fun getDataBinding(): FragmentMissionMathBinding {
        return FragmentMissionMathBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // load mission info
        loadMissionInfo()

        // init timer
        initTimer()

        // load random
        loadRandom()
    }

    private fun initTimer() {
        // Returning true consumes every touch, so the seekbar cannot be dragged and only displays
        // the remaining time.
        binding.seekbarTimer.setOnTouchListener { v, event -> true }
        // Uses the same units as timerValue. For example, duration 30 gives max 30000, and the bar
        // starts full.
        binding.seekbarTimer.max = missionInfo.duration * 1000
        binding.seekbarTimer.progress = missionInfo.duration * 1000
    }

    override fun addObservers() {
        super.addObservers()

        // The value is a Long that counts down. Zero or below leaves the mission by popping back,
        // without reaching the completed screen.
        timerViewModel.timerValue.observe(viewLifecycleOwner) {
            binding.seekbarTimer.progress = it.toInt()
            // leave the mission when time runs out
            if (it <= 0L) {
                findNavController().popBackStack()
            }
        }
    }

    private fun loadMissionInfo() {
        val missionJson = requireArguments().getString("mission", "")
        // A null decode result throws here, and the cast below throws if missionInfo is not a
        // MathMission.
        mission = moshiMissionAdapter.fromJson(missionJson)!!
        missionInfo = mission.missionInfo as MathMission

        // get preview mode
        isPreview = requireArguments().getBoolean("isPreview", false)
    }

    private fun loadRandom() {
        // init timer
        timerViewModel.totalTime = missionInfo.duration * 1000L
        timerViewModel.startTimer()
        // reset status
        hideStatus()
        // Re-enables the check button, which a correct answer disabled.
        binding.btCheck.isEnabled = true

        // set mission info
        binding.tvCurrentMission.text = countProblem.toString()
        binding.tvNumMission.text = missionInfo.numberOfProblems.toString()

        // generate problem
        generateNumber()
        // Must follow generateNumber, since the choice compares numA and numB; the text and the
        // result then depend on operation.
        generateOperation()
        generateOperationText()
        result = getResult()

        // show problem
        binding.tvOperation.text = "$numA $operationText $numB"
        binding.tvResult.text = "?"
    }

    private fun generateOperationText() {
        operationText = when (operation) {
            SUM -> "+"
            SUBTRACT -> "-"
            MULTI -> "X"
            else -> "error"
        }
    }

    private fun generateOperation() {
        // level = Easy or Normal -> + or - (- only when the result stays non-negative)
        // level = Hard -> *
        when (missionInfo.level) {
            "Easy", "Normal" -> {
                operation = SUM
                // nextInt(0, 2) yields 0 or 1, meaning SUM or SUBTRACT. With 45 and 30 the answer
                // is 75 or 15; with 20 and 30 it is always 75... no, always the sum 50.
                if (numA >= numB) operation = Random.nextInt(0, 2)
            }
            "Hard" -> operation = MULTI
        }
    }

    private fun generateNumber() {
        when (missionInfo.level) {
            "Easy", "Hard" -> {
                // Upper bounds are exclusive, so values are 10 to 98 here and 100 to 998 for
                // Normal.
                numA = Random.nextInt(10, 99)
                numB = Random.nextInt(10, 99)
            }
            "Normal" -> {
                numA = Random.nextInt(100, 999)
                numB = Random.nextInt(100, 999)
            }
        }
    }

    private fun getResult(): Int {
        return when (operation) {
            SUM -> numA + numB
            // Any other code, in practice MULTI, multiplies; Hard's largest answer is 98 × 98 =
            // 9604.
            SUBTRACT -> numA - numB
            else -> numA * numB
        }
    }

    override fun addEvent() {
        addMissionEvents()

        binding.toolbarMission.btCloseMission.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun addMissionEvents() {
        binding.btCheck.setOnClickListener {
            executeCheckResult()
        }

        binding.btDelete.setOnClickListener {
            deleteNumber()
            timerViewModel.resetTimer()
            timerViewModel.resumeTimer()
        }

        binding.btNum0.setOnClickListener {
            addNumber(0)
            timerViewModel.resetTimer()
            timerViewModel.resumeTimer()
        }

        binding.btNum1.setOnClickListener {
            addNumber(1)
            timerViewModel.resetTimer()
            timerViewModel.resumeTimer()
        }

        binding.btNum2.setOnClickListener {
            addNumber(2)
            timerViewModel.resetTimer()
            timerViewModel.resumeTimer()
        }

        binding.btNum3.setOnClickListener {
            addNumber(3)
            timerViewModel.resetTimer()
            timerViewModel.resumeTimer()
        }

        binding.btNum4.setOnClickListener {
            addNumber(4)
            timerViewModel.resetTimer()
            timerViewModel.resumeTimer()
        }

        binding.btNum5.setOnClickListener {
            addNumber(5)
            timerViewModel.resetTimer()
            timerViewModel.resumeTimer()
        }

        binding.btNum6.setOnClickListener {
            addNumber(6)
            timerViewModel.resetTimer()
            timerViewModel.resumeTimer()
        }

        binding.btNum7.setOnClickListener {
            addNumber(7)
            timerViewModel.resetTimer()
            timerViewModel.resumeTimer()
        }

        binding.btNum8.setOnClickListener {
            addNumber(8)
            timerViewModel.resetTimer()
            timerViewModel.resumeTimer()
        }

        binding.btNum9.setOnClickListener {
            addNumber(9)
            timerViewModel.resetTimer()
            timerViewModel.resumeTimer()
        }
    }

    private fun executeCheckResult() {
        // Text that does not parse, such as "?" or an empty string, counts as 0.
        val textResult = try {
            binding.tvResult.text.toString().toInt()
        } catch (e: Exception) {
            0
        }
        if (textResult == result) {
            // success status; the answer is checked once, so one problem counts once
            binding.llSuccess.visibility = View.VISIBLE
            binding.btCheck.isEnabled = false
            // The check button stays disabled during the delay, so repeated taps cannot queue
            // another advance. With three problems, the third success makes countProblem 4, which
            // exceeds 3 and triggers gameOver.
            handler.postDelayed({
                countProblem++
                if (countProblem > missionInfo.numberOfProblems) {
                    gameOver()
                    return@postDelayed
                }
                // load random for next mission
                loadRandom()
            }, 1500)
        } else {
            // fail status
            binding.llFail.visibility = View.VISIBLE
            // The check button stays enabled on failure. After one second the answer is cleared to
            // empty rather than "?", which addNumber handles.
            handler.postDelayed({
                binding.tvResult.text = ""
                hideStatus()
            }, 1000)
        }
    }

    private fun deleteNumber() {
        val deleteNumber = removeLastChar(binding.tvResult.text.toString())
        if (deleteNumber != null) {
            // Deleting the last digit restores the "?" placeholder. Deleting from "?" itself also
            // yields empty, which shows "?" again.
            if (deleteNumber.isEmpty()) {
                binding.tvResult.text = "?"
            } else {
                binding.tvResult.text = deleteNumber
            }
        }
    }

    private fun removeLastChar(str: String): String? {
        val length = str.length
        // Returns null only for empty text, and deleteNumber then leaves the view unchanged.
        return if (length != 0) {
            str.substring(0, length - 1)
        } else null
    }

    private fun addNumber(number: Int) {
        // Stripping "?" makes the first digit replace the placeholder: "?" then 7 gives "7", and 8
        // more gives "78".
        val oldNumber = binding.tvResult.text.toString().replace("?", "")
        binding.tvResult.text = oldNumber + number
    }

    private fun gameOver() {
        // Passes the preview flag on to the completed screen.
        findNavController().navigate(R.id.completedAlarmFragment, bundleOf("isPreview" to isPreview))
    }

    private fun hideStatus() {
        // Hides all three status panels, including the default one.
        binding.llSuccess.visibility = View.INVISIBLE
        binding.llFail.visibility = View.INVISIBLE
        binding.llDefault.visibility = View.INVISIBLE
    }

    override fun onDestroyView() {
        // A pending next problem or game over would touch this view or navigate once it is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
