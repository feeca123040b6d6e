/*
 * Runs the portrait stopwatch screen by sending button taps to an activity-scoped
 * StopwatchViewModel and showing what it publishes. The view model emits minute, second and
 * millisecond values plus a running flag, and this fragment copies each into the bound views.
 * Because the view models come from the activity, other fragments of the same activity get the
 * same instances.
 */
package com.example.smartclock.ui.component.fragment.home

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.databinding.FragmentStopWatchBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.viewmodel.ScreenStateViewModel
import com.example.smartclock.ui.component.viewmodel.StopwatchViewModel
import com.example.smartclock.ui.utils.EventLogger

class StopwatchVerticalFragment : BaseFragment<FragmentStopWatchBinding>() {

    override fun getDataBinding() = FragmentStopWatchBinding.inflate(layoutInflater)
    /**
     * Activity scope means the horizontal screen reached by the rotate button works with this same
     * view model instance.
     */
    private val stopwatchViewModel: StopwatchViewModel by activityViewModels()
    private val screenStateViewModel: ScreenStateViewModel by activityViewModels()

    override fun addEvent() {
        super.addEvent()

        // The button icon is not changed here; it follows the isRunning observer once the view
        // model updates.
        binding.btnStart.setOnClickListener {
            stopwatchViewModel.startStopwatch()
            EventLogger.logEvent("Home_Click_Pause")
        }

        binding.btnReset.setOnClickListener {
            stopwatchViewModel.resetStopwatch()
        }

        binding.btnRotateScreen.setOnClickListener {
            // Passes the argument "position" with value 1 to the horizontal destination.
            findNavController().navigate(R.id.homeHorizontalFragment, bundleOf("position" to 1))
            EventLogger.logEvent("Home_Click_Rotation")
        }

    }

    override fun addObservers() {
        super.addObservers()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched after that.
        stopwatchViewModel.minute.observe(viewLifecycleOwner, binding.txtMinute::setText)
        stopwatchViewModel.seconds.observe(viewLifecycleOwner, binding.txtSecond::setText)
        stopwatchViewModel.milliSeconds.observe(viewLifecycleOwner, binding.txtMilisecond::setText)
        stopwatchViewModel.isRunning.observe(viewLifecycleOwner, ::updateStopWatchState)
    }

    /**
     * A true value shows the pause icon and false shows the start icon.
     */
    private fun updateStopWatchState(isRunning: Boolean) {
        when {
            !isRunning -> {
                binding.btnStart.setImageResource(R.drawable.ic_start_timer)
            }
            else -> {
                binding.btnStart.setImageResource(R.drawable.ic_pause_timer)
            }
        }
    }
}
