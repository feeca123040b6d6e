/*
 * Drives a vertical timer screen where two horizontal wheels set the minutes and seconds of the
 * timer's total time, which is held in an activity-scoped TimerViewModel. Each wheel turn rebuilds
 * a millisecond total from the turned wheel plus the other field of the current timer value,
 * writes it to the view model and resets the timer. Buttons start, pause or resume the timer,
 * reset it, or open the horizontal screen. Turning a wheel disables swiping on the parent
 * ViewPager2, and a touch outside both wheels enables it again.
 */
package com.example.smartclock.ui.component.fragment.home

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.example.smartclock.R
import com.example.smartclock.databinding.FragmentTimerBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.customview.wheelview.HorizontalWheelView
import com.example.smartclock.ui.component.viewmodel.ScreenStateViewModel
import com.example.smartclock.ui.component.viewmodel.TimerViewModel
import com.example.smartclock.ui.utils.EventLogger

class TimerVerticalFragment : BaseFragment<FragmentTimerBinding>() {
    private val timerViewModel: TimerViewModel by activityViewModels()
    private val screenStateViewModel: ScreenStateViewModel by activityViewModels()

    /**
     * Assigned in initView; a wheel turn or root touch before that throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager2

    /**
     * Milliseconds built by the last wheel turn; nowMinute and nowSecond keep the part of the
     * running value the turned wheel does not change.
     */
    private var nowTotal: Long = 0
    private var nowMinute: Long = 0
    private var nowSecond: Long = 0
    private var totalMinute: Long = 0
    private var totalSecond: Long = 0

    override fun getDataBinding(): FragmentTimerBinding =
        FragmentTimerBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // The parent fragment's view must contain R.id.viewPager, or the !! throws.
        viewPager = requireParentFragment().requireView().findViewById<ViewPager2>(R.id.viewPager)!!

        initStateForWheels()
    }

    private fun initStateForWheels() {
        // For example, a totalTime of 125000 ms gives 2 minutes and 125000 % 60000 / 1000 = 5
        // seconds.
        totalMinute = timerViewModel.totalTime / 60000
        totalSecond = timerViewModel.totalTime % 60000 / 1000

        binding.txtMinute.text = String.format("%02d", totalMinute)
        binding.txtSecond.text = String.format("%02d", totalSecond)
        // One full turn stands for 100 minutes on the minute wheel and 60 seconds on the second
        // wheel, so 2 minutes is 0.02 of a turn.
        binding.wheelMinute.completeTurnFraction = totalMinute / 100f
        binding.wheelSecond.completeTurnFraction = totalSecond / 60f

    }

    override fun addEvent() {
        super.addEvent()
        binding.btnStart.setOnClickListener {
            if (timerViewModel.isTimerRunning()) {
                // The !! throws if isRunning has no value yet.
                if (timerViewModel.isRunning.value!!) {
                    timerViewModel.pauseTimer()
                } else {
                    timerViewModel.resumeTimer()
                }
            } else {
                timerViewModel.startTimer()
            }
            // The same event name is logged for start, pause and resume.
            EventLogger.logEvent("Home_Click_Pause")
        }

        binding.btnReset.setOnClickListener {
            timerViewModel.resetTimer()

            // The text is restored from the last wheel positions, not from the view model.
            binding.txtMinute.text = String.format("%02d", totalMinute)
            binding.txtSecond.text = String.format("%02d", totalSecond)
        }

        binding.btnRotateScreen.setOnClickListener {
            findNavController().navigate(R.id.homeHorizontalFragment, bundleOf("position" to 2))
            EventLogger.logEvent("Home_Click_Rotation")

        }

        // Give swiping back to the pager once a touch lands outside both wheels. Wheel tops are
        // read on each touch, after layout has placed them.
        binding.root.setOnTouchListener { v, event ->
            val yMinute = binding.wheelMinute.top
            val ySecond = binding.wheelSecond.top
            // For a minute wheel with top 200 and height 100, y = 250 keeps swiping off, while y =
            // 400, if also outside the second wheel, turns it back on.
            if ((event.y < yMinute || event.y > yMinute + binding.wheelMinute.height)
                && (event.y < ySecond || event.y > ySecond + binding.wheelSecond.height)
            ) {
                viewPager.isUserInputEnabled = true
            }

            // Returning true consumes every touch on the root view.
            true
        }
    }


    override fun addObservers() {
        super.addObservers()
        timerViewModel.minuteRemaining.observe(viewLifecycleOwner, binding.txtMinute::setText)
        timerViewModel.secondRemaining.observe(viewLifecycleOwner, binding.txtSecond::setText)
        timerViewModel.isRunning.observe(viewLifecycleOwner) {
            updateTimerState(it)
        }

        binding.wheelMinute.setListener(object : HorizontalWheelView.Listener {
            override fun onRotationChanged(radians: Double) {
                // Swiping stays off until a touch lands outside both wheels.
                viewPager.isUserInputEnabled = false

                // With a fraction of 0.25 and a timerValue of 95000, this gives 25 minutes and 35
                // seconds, so nowTotal is 25 * 60000 + 35000 = 1535000.
                totalMinute = (binding.wheelMinute.completeTurnFraction * 100).toLong()
                nowSecond = timerViewModel.timerValue.value!! % 60000 / 1000
                nowTotal = totalMinute * 60 * 1000 + nowSecond * 1000
                binding.txtMinute.text =
                    String.format(
                        "%02d",
                        (binding.wheelMinute.completeTurnFraction * 100).toInt()
                    )
                updateTotalTime()
            }
        })

        binding.wheelSecond.setListener(object : HorizontalWheelView.Listener {
            override fun onRotationChanged(radians: Double) {
                viewPager.isUserInputEnabled = false

                totalSecond = (binding.wheelSecond.completeTurnFraction * 60).toLong()
                // With a timerValue of 125000 and a fraction of 0.5, this gives 2 minutes and 30
                // seconds, so nowTotal is 150000.
                nowMinute = timerViewModel.timerValue.value!! / 60000
                nowTotal = nowMinute * 1000 * 60 + totalSecond * 1000
                binding.txtSecond.text =
                    String.format(
                        "%02d",
                        (binding.wheelSecond.completeTurnFraction * 60).toInt()
                    )
                updateTotalTime()
            }
        })
    }

    private fun updateTotalTime() {
        timerViewModel.totalTime = nowTotal
        // totalTime is set before resetTimer, so the reset uses the new duration.
        timerViewModel.resetTimer()
    }

    fun updateTimerState(isRunning: Boolean) {
        // Shows the start icon when not running and the pause icon while running.
        if (!isRunning) {
            binding.btnStart.setImageResource(R.drawable.ic_start_timer)
        } else {
            binding.btnStart.setImageResource(R.drawable.ic_pause_timer)
        }
    }
}
