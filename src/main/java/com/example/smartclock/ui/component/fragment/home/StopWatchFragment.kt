/*
 * Shows a stopwatch by sending start and reset taps to an activity-scoped StopwatchViewModel and
 * copying its LiveData back into the view, where the running flag picks the start button's icon.
 */
package com.example.smartclock.ui.component.fragment.home

import androidx.fragment.app.activityViewModels
import com.example.smartclock.R
import com.example.smartclock.databinding.FragmentStopWatchBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.viewmodel.StopwatchViewModel

class StopWatchFragment : BaseFragment<FragmentStopWatchBinding>() {

    /**
     * Scoped to the host activity, so the stopwatch state outlives this fragment's view and is
     * shared with other fragments of that activity.
     */
    private val stopwatchViewModel: StopwatchViewModel by activityViewModels()

    override fun getDataBinding(): FragmentStopWatchBinding {
        return FragmentStopWatchBinding.inflate(layoutInflater)
    }
    override fun addEvent() {
        super.addEvent()

        // Every tap calls startStopwatch, whatever the current state.
        binding.btnStart.setOnClickListener {
            stopwatchViewModel.startStopwatch()
        }

        binding.btnReset.setOnClickListener {
            stopwatchViewModel.resetStopwatch()
        }
    }

    override fun addObservers() {
        super.addObservers()
        binding.apply {
            stopwatchViewModel.apply {
                // Tying observers to viewLifecycleOwner stops updates once the view is destroyed,
                // so a stale binding is never written.
                minute.observe(viewLifecycleOwner){
                    txtMinute.text = it
                }
                seconds.observe(viewLifecycleOwner){
                    txtSecond.text = it
                }
                milliSeconds.observe(viewLifecycleOwner){
                    txtMilisecond.text = it
                }
                isRunning.observe(viewLifecycleOwner){
                    updateStopWatchState(it)
                }
            }
        }
    }

    /**
     * False shows the start icon and true shows the pause icon.
     */
    private fun updateStopWatchState(isRunning: Boolean) {
        if(!isRunning){
            binding.btnStart.setImageResource(R.drawable.ic_start_timer)
        } else {
            binding.btnStart.setImageResource(R.drawable.ic_pause_timer)
        }
    }
}
