/*
 * Shows a stopwatch in a landscape layout by wiring its buttons to activity-scoped view models and
 * mirroring the stopwatch's minute, second, millisecond and running state into text views and the
 * start button icon. Button taps go to the stopwatch view model, the rotate button leaves by
 * popping the navigation back stack, and a tap on the background asks the screen-state view model
 * to update the main UI.
 */
package com.example.smartclock.ui.component.fragment.home

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.databinding.FragmentStopWatchHorizontalBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.viewmodel.ScreenStateViewModel
import com.example.smartclock.ui.component.viewmodel.StopwatchViewModel
import com.example.smartclock.ui.utils.EventLogger

class StopwatchHorizontalFragment :
    BaseFragment<FragmentStopWatchHorizontalBinding>() {

    /**
     * Scoped to the host activity, so this fragment reads the same stopwatch state as any other
     * fragment of that activity, and the state outlives this fragment's back-stack pop.
     */
    private val stopwatchViewModel: StopwatchViewModel by activityViewModels()
    private val screenStateViewModel: ScreenStateViewModel by activityViewModels()

    override fun getDataBinding(): FragmentStopWatchHorizontalBinding {
        return FragmentStopWatchHorizontalBinding.inflate(layoutInflater)
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnStart.setOnClickListener {
            stopwatchViewModel.startStopwatch()
            EventLogger.logEvent("Home_Click_Pause")
        }
        binding.btnReset.setOnClickListener {
            stopwatchViewModel.resetStopwatch()
        }
        binding.btnRotateScreen.setOnClickListener {
            findNavController().popBackStack()
            EventLogger.logEvent("Home_Click_Rotation")
        }
        binding.root.setOnClickListener {
            screenStateViewModel.updateMainUIShow()
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so no update reaches a binding that no longer exists.
        stopwatchViewModel.minute.observe(viewLifecycleOwner, binding.txtMinute::setText)
        stopwatchViewModel.seconds.observe(viewLifecycleOwner, binding.txtSecond::setText)
        stopwatchViewModel.milliSeconds.observe(viewLifecycleOwner, binding.txtMilisecond::setText)
        stopwatchViewModel.isRunning.observe(viewLifecycleOwner, ::updateStopWatchState)
    }

    /**
     * A running stopwatch shows the pause icon and a stopped one shows the start icon, so false
     * gives ic_start_timer and true gives ic_pause_timer.
     */
    private fun updateStopWatchState(isRunning: Boolean) {
        if(!isRunning) {
            binding.btnStart.setImageResource(R.drawable.ic_start_timer)
        }else{
            binding.btnStart.setImageResource(R.drawable.ic_pause_timer)
        }
    }

}
