/*
 * Drives a timer screen where two horizontal wheels set the minutes and seconds of an
 * activity-scoped TimerViewModel. Turning a wheel converts its turn fraction to a whole unit
 * count. That count is combined with the other unit taken from the view model's current timer
 * value, written as totalTime, and followed by a reset. Touching a wheel turns off swiping on the
 * parent's ViewPager2, and a touch outside both wheels turns it back on. Observed LiveData fill
 * the minute and second labels and switch the start button icon.
 */
package com.example.smartclock.ui.component.fragment.home

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.example.smartclock.R
import com.example.smartclock.databinding.FragmentTimerHorizontalBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.customview.wheelview.HorizontalWheelView
import com.example.smartclock.ui.component.viewmodel.ScreenStateViewModel
import com.example.smartclock.ui.component.viewmodel.TimerViewModel
import com.example.smartclock.ui.utils.EventLogger

class TimerHorizontalFragment :
    BaseFragment<FragmentTimerHorizontalBinding>() {
    private val timerViewModel: TimerViewModel by activityViewModels()
    private val screenStateViewModel: ScreenStateViewModel by activityViewModels()

    override fun getDataBinding(): FragmentTimerHorizontalBinding {
        return FragmentTimerHorizontalBinding.inflate(layoutInflater)
    }

    lateinit var viewPager: ViewPager2
    override fun initView() {
        super.initView()
        // The parent fragment's view must already exist and hold R.id.viewPager, or requireView or
        // the !! throws.
        viewPager =
            requireParentFragment().requireView().findViewById<ViewPager2>(R.id.viewPager)!!
        initStateForWheels()
    }

    private fun initStateForWheels() {
        // For example, a totalTime of 125000 ms gives 2 minutes and 5 seconds.
        totalMinute = timerViewModel.totalTime / (60 * 1000L)
        totalSecond = (timerViewModel.totalTime % (60 * 1000L)) / 1000L

        binding.txtMinute.text = String.format("%02d", totalMinute)
        binding.txtSecond.text = String.format("%02d", totalSecond)

        // One full turn of the minute wheel means 100 minutes and one full turn of the second
        // wheel means 60 seconds, so 2 minutes sets a fraction of 0.02.
        binding.wheelMinute.completeTurnFraction = totalMinute / 100f
        binding.wheelSecond.completeTurnFraction = totalSecond / 60f
    }


    override fun addEvent() {
        super.addEvent()
        binding.btnStart.setOnClickListener {
            // An already started timer toggles between pause and resume on isRunning, and
            // isRunning.value!! throws if it has no value yet; otherwise the timer starts.
            if (timerViewModel.isTimerRunning()) {
                if (timerViewModel.isRunning.value!!) {
                    timerViewModel.pauseTimer()
                } else {
                    timerViewModel.resumeTimer()
                }
            } else {
                timerViewModel.startTimer()
            }
            EventLogger.logEvent("Home_Click_Pause")
        }

        binding.btnReset.setOnClickListener {
            timerViewModel.resetTimer()

            // The labels go back to the last wheel-set or initial values held in totalMinute and
            // totalSecond.
            binding.txtMinute.text = String.format("%02d", totalMinute)
            binding.txtSecond.text = String.format("%02d", totalSecond)
        }

        binding.btnRotateScreen.setOnClickListener {
            findNavController().popBackStack()
            EventLogger.logEvent("Home_Click_Rotation")
        }


        // Re-enable pager swiping once a touch lands outside both wheels. The wheels' x offsets
        // and widths are read on each touch, after layout has placed them.
        binding.root.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                val xMinute = binding.wheelMinute.left
                val xSecond = binding.wheelSecond.left
                if ((event.x < xMinute || event.x > xMinute + binding.wheelMinute.width) && (event.x < xSecond || event.x > xSecond + binding.wheelSecond.width)) {
                    viewPager.isUserInputEnabled = true
                }
                // Returning true consumes every touch that reaches the root.
                return true
            }
        })
    }

    private var nowMinute = 0L
    private var totalMinute = 0L

    private var nowSecond = 0L
    private var totalSecond = 0L

    private var nowTotal = 0L
    override fun addObservers() {
        super.addObservers()
        timerViewModel.minuteRemaining.observe(viewLifecycleOwner, binding.txtMinute::setText)

        timerViewModel.secondRemaining.observe(viewLifecycleOwner, binding.txtSecond::setText)
        timerViewModel.isRunning.observe(viewLifecycleOwner, ::updateTimerState)

        binding.wheelMinute.setListener(object : HorizontalWheelView.Listener {
            override fun onRotationChanged(radians: Double) {
                // Turns off pager swiping so that dragging the wheel does not also change pages;
                // the root touch listener turns it back on.
                viewPager.isUserInputEnabled = false

                // For example, a fraction of 0.25 gives 25 minutes; a timerValue of 95000 keeps 35
                // seconds, so nowTotal is 1535000 ms.
                totalMinute = (binding.wheelMinute.completeTurnFraction * 100).toLong()

                nowSecond = (timerViewModel.timerValue.value!! % (60 * 1000L)) / 1000L
                nowTotal = totalMinute * 60 * 1000L + nowSecond * 1000L

                binding.txtMinute.text = String.format(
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

                // For example, a timerValue of 95000 keeps 1 minute; a fraction of 0.5 gives 30
                // seconds, so nowTotal is 90000 ms.
                nowMinute = timerViewModel.timerValue.value!! / (60 * 1000L)
                nowTotal = nowMinute * 60 * 1000L + totalSecond * 1000L

                binding.txtSecond.text = String.format(
                    "%02d",
                    (binding.wheelSecond.completeTurnFraction * 60).toInt()
                )


                updateTotalTime()
            }
        })
    }

    /**
     * Runs on every rotation callback of either wheel, so each wheel movement writes a new
     * totalTime and calls resetTimer.
     */
    private fun updateTotalTime() {
        timerViewModel.totalTime = nowTotal
        timerViewModel.resetTimer()
    }

    /**
     * Shows the start icon while stopped and the pause icon while running.
     */
    fun updateTimerState(isRunning: Boolean) {
        if (!isRunning) {
            binding.btnStart.setImageResource(R.drawable.ic_start_timer)
        } else {
            binding.btnStart.setImageResource(R.drawable.ic_pause_timer)
        }
    }
}
