/*
 * Shows one timer full screen and sends its controls to the timers broadcast receiver. The timer
 * id comes from the fragment arguments. The observer keeps the last non-null timer from the view
 * model, and the start button uses it to choose between pause and start. Start, pause and reset go
 * out as broadcasts carrying the id. Delete goes through the shared view model before the screen
 * is popped.
 */
package com.example.smartclock.ui.component.fragment.settings

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.data.timers.TimerEntity
import com.example.smartclock.data.timers.TimersBroadcastReceiver
import com.example.smartclock.data.timers.TimersService
import com.example.smartclock.databinding.FragmentTimerFullScreenBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.viewmodel.MultipleTimersViewModel
import com.example.smartclock.ui.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class TimerFullScreenFragment : Hilt_TimerFullScreenFragment<FragmentTimerFullScreenBinding>() {
    // Activity-scoped, so a delete outlives this screen being popped.
    private val timerViewModel: MultipleTimersViewModel by activityViewModels()
    /**
     * Last timer the flow delivered. It is null until the first emission, and taps on start are
     * ignored until then.
     */
    private var timer: TimerEntity? = null
    /**
     * Read on each use. requireArguments throws if the fragment has no arguments, and getLong
     * gives 0 when the key is absent.
     */
    private val timerId get() = requireArguments().getLong("timerId")

    override fun getDataBinding(): FragmentTimerFullScreenBinding {
        return FragmentTimerFullScreenBinding.inflate(layoutInflater)
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnStartTimer.setOnClickListener {
            val current = timer ?: return@setOnClickListener
            sendTimerAction(if (current.isRunning) TimersService.ACTION_PAUSE_TIMER else TimersService.ACTION_START_TIMER)
        }
        binding.btnReset.setOnClickListener {
            sendTimerAction(TimersService.ACTION_RESET_TIMER)
        }
        binding.btnDeleteTimer.setOnClickListener {
            timerViewModel.deleteTimerById(timerId)
            findNavController().popBackStack()
        }
        binding.btnDismiss.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun addObservers() {
        super.addObservers()
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the screen is not updated
            // while it is hidden.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null emission leaves both the stored timer and the screen as they were.
                timerViewModel.getTimerById(timerId).collect { data ->
                    timer = data ?: return@collect
                    binding.txtTimestamp.text = TimeUtils.getTimeStringWithHoursMinutesAndSeconds(data.timeRemaining)
                    binding.btnStartTimer.setImageResource(
                        if (data.isRunning) R.drawable.ic_pause_timer else R.drawable.ic_start_timer
                    )
                }
            }
        }
    }

    private fun sendTimerAction(action: String) {
        // Each control is an explicit broadcast to TimersBroadcastReceiver, carrying the action
        // and this screen's timer id.
        val intent = Intent(requireActivity(), TimersBroadcastReceiver::class.java)
        intent.action = action
        intent.putExtra(TimersService.EXTRA_TIMER_ID, timerId)
        requireActivity().sendBroadcast(intent)
    }
}
